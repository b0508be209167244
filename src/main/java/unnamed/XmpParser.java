/*
 * Extracts XMP metadata values from raw XML text by string searching. parseLangAlt, also reached
 * through findProperty, finds the first element with the given name. When that element holds an
 * rdf:Alt, rdf:Seq or rdf:Bag container, it returns the text of each rdf:li item with its xml:lang
 * attribute; otherwise the trimmed content is a single value. When no such element is found, it
 * falls back to an attribute of that name on an rdf:Description tag. findAttribute parses
 * attribute text, and unescapeXml decodes entities in the returned values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class XmpParser {
   /**
    * The four characters treated as whitespace, used to end names and to skip gaps between
    * attributes.
    */
   public static final Set WHITESPACE = ArrayUtils.toSet(new Character[]{' ', '\t', '\n', '\r'});
   // The properties the catalog reader looks up, and findProperty, parseLangAlt by that name.
   public static final Set KNOWN_PROPERTIES = ArrayUtils.toSet(new String[]{"dc:title", "dc:creator", "dc:description", "dc:subject",
         "pdf:Keywords", "pdf:Producer", "pdf:PDFVersion", "xmp:CreatorTool", "xmp:CreateDate", "xmp:ModifyDate", "xmp:MetadataDate"});

   public static XmpProperty findProperty(String xml, String name) {
      return parseLangAlt(xml, name);
   }

   /**
    * Tried in this order against the start of the trimmed element content.
    */
   public static final List RDF_CONTAINER_TYPES = CharTest.listOf(new String[]{"rdf:Alt", "rdf:Seq", "rdf:Bag"});

   /**
    * Text without '&' is returned as is. The five named entities and decimal or hex numeric ones
    * are decoded, so "&#65;" and "&#x41;" both become 'A'. A numeric code is cast to char.
    */
   public static String unescapeXml(String text) {
      if (!KotlinTextHelpers.contains(text, '&')) {
         return text;
      }
      StringBuilder builder = new StringBuilder(text.length());
      int index = 0;
      while (index < text.length()) {
         char ch = text.charAt(index);
         if (ch != '&') {
            builder.append(ch);
            index++;
            continue;
         }
         index++;
         // The search for ';' starts just after the '&'; if none is left, the '&' is kept
         // literally and the loop resumes at the next character.
         int end = KotlinTextHelpers.indexOf(text, ';', index, 4);
         if (end < 0) {
            builder.append(ch);
            continue;
         }
         String entity = text.substring(index, end);
         Character decoded;
         if (entity.equals("lt")) {
            decoded = '<';
         } else if (entity.equals("gt")) {
            decoded = '>';
         } else if (entity.equals("amp")) {
            decoded = '&';
         } else if (entity.equals("apos")) {
            decoded = '\'';
         } else if (entity.equals("quot")) {
            decoded = '"';
         } else if (!Strings.startsWith(entity, "#x", false) && !Strings.startsWith(entity, "#X", false)) {
            if (Strings.startsWith(entity, "#", false)) {
               Integer code = Strings.parseIntOrNull(entity.substring(1), 10);
               if (code != null) {
                  decoded = (char) code.intValue();
               } else {
                  decoded = null;
               }
            } else {
               decoded = null;
            }
         } else {
            Integer code = Strings.parseIntOrNull(entity.substring(2), 16);
            if (code != null) {
               decoded = (char) code.intValue();
            } else {
               decoded = null;
            }
         }
         if (decoded != null) {
            builder.append(decoded.charValue());
            // Scanning resumes right after the ';', e.g. "a&lt;b" appends 'a' and '<', then
            // continues at 'b'.
            index = end + 1;
            continue;
         }
         // Unknown entity: keep the '&' and go on with the following text as is
         builder.append(ch);
      }
      return builder.toString();
   }

   public static LangAlt parseLangAlt(String xml, String name) {
      int searchFrom = 0;
      String content;
      // Look for an element <name ...>...</name> or a self-closing <name .../>
      while (true) {
         searchFrom = KotlinTextHelpers.indexOf(xml, "<".concat(name), searchFrom, false, 4);
         if (searchFrom >= 0) {
            // Moving one past the '<' means the next search starts later, so a rejected match is
            // not found again.
            searchFrom++;
            int afterName = name.length() + searchFrom;
            Character next = KotlinTextHelpers.charOrNull(xml, afterName);
            if (next != null) {
               char nextChar = next;
               // The name must be followed by whitespace, '>' or '/', so a search for dc:title
               // skips an element named dc:titleX.
               if (!WHITESPACE.contains(next) && nextChar != '>' && nextChar != '/') {
                  continue;
               }
               int tagEnd = KotlinTextHelpers.indexOf(xml, '>', afterName, 4);
               if (tagEnd >= 0) {
                  // A '/' right before '>' marks a self-closing element such as <dc:title/>, whose
                  // content is empty and still yields a single empty value.
                  if (xml.charAt(tagEnd - 1) == '/') {
                     content = "";
                     break;
                  }
                  String closingTag = StringConcat.concat("</", name, ">");
                  tagEnd++;
                  int closeStart = KotlinTextHelpers.indexOf(xml, closingTag, tagEnd, false, 4);
                  if (closeStart >= 0) {
                     // The content runs from just after the opening tag's '>' to the first closing
                     // tag of that name after it.
                     content = xml.substring(tagEnd, closeStart);
                     break;
                  }
               }
            }
         }
         // Reached when no match is left or the match ends the text. It is also reached when the
         // first properly named tag lacks a '>' or a closing tag, and in that case later
         // occurrences are not tried.
         content = null;
         break;
      }
      if (content != null) {
         String trimmed = KotlinTextHelpers.trimWhitespace(content).toString();
         Iterator iterator = RDF_CONTAINER_TYPES.iterator();
         String items;
         while (true) {
            if (iterator.hasNext()) {
               String container = (String) iterator.next();
               if (!Strings.startsWith(trimmed, "<" + container, false)) {
                  continue;
               }
               // The first '>' in the trimmed text ends the container's opening tag, and the last
               // closing tag of that container type ends its body.
               int openEnd = KotlinTextHelpers.indexOf(trimmed, '>', 0, 6);
               if (openEnd >= 0) {
                  int closeStart = KotlinTextHelpers.lastIndexOf(trimmed, "</" + container + ">");
                  if (closeStart >= 0) {
                     openEnd++;
                     items = trimmed.substring(openEnd, closeStart);
                     break;
                  }
               }
            }
            // Reached when no container prefix matches, or the matching one lacks a '>' or a
            // closing tag; the content is then read as plain text.
            items = null;
            break;
         }
         if (items != null) {
            ArrayList values = new ArrayList<>();
            ArrayList languages = new ArrayList<>();
            int from = 0;
            while (true) {
               int itemStart = KotlinTextHelpers.indexOf(items, "<rdf:li", from, false, 4);
               if (itemStart >= 0) {
                  // 7 is the length of "<rdf:li", so the item's attribute text starts right after
                  // it.
                  itemStart += 7;
                  int itemTagEnd = KotlinTextHelpers.indexOf(items, '>', itemStart, 4);
                  if (itemTagEnd >= 0) {
                     // The language is null when the item's tag has no xml:lang attribute.
                     String language = findAttribute(items.substring(itemStart, itemTagEnd), "xml:lang");
                     // A self-closing item adds an empty value, e.g. <rdf:li xml:lang="en"/> adds
                     // "" with language "en".
                     if (items.charAt(itemTagEnd - 1) == '/') {
                        values.add("");
                        languages.add(language);
                        from = itemTagEnd + 1;
                        continue;
                     }
                     itemTagEnd++;
                     int itemEnd = KotlinTextHelpers.indexOf(items, "</rdf:li>", itemTagEnd, false, 4);
                     if (itemEnd >= 0) {
                        values.add(unescapeXml(KotlinTextHelpers.trimWhitespace(items.substring(itemTagEnd, itemEnd)).toString()));
                        languages.add(language);
                        // 9 is the length of "</rdf:li>", so the next search starts after this
                        // item.
                        from = itemEnd + 9;
                        continue;
                     }
                  }
               }
               // A missing "<rdf:li", '>' or closing tag ends the list and returns the items found
               // so far, so an empty container yields two empty lists.
               return new LangAlt(values, languages);
            }
         }
         // Plain content becomes a single value whose language is null.
         return new LangAlt(CharTest.singletonList(unescapeXml(trimmed)), CharTest.singletonList(null));
      }
      // Fall back to an attribute of an rdf:Description element
      int from = 0;
      String attribute;
      while (true) {
         int descriptionStart = KotlinTextHelpers.indexOf(xml, "<rdf:Description", from, false, 4);
         if (descriptionStart >= 0) {
            // 16 is the length of "<rdf:Description"; each such tag is checked in turn until one
            // carries the attribute.
            descriptionStart += 16;
            int descriptionEnd = KotlinTextHelpers.indexOf(xml, '>', descriptionStart, 4);
            if (descriptionEnd >= 0) {
               attribute = findAttribute(xml.substring(descriptionStart, descriptionEnd), name);
               if (attribute != null) {
                  break;
               }
               from = descriptionEnd + 1;
               continue;
            }
         }
         attribute = null;
         break;
      }
      if (attribute == null) {
         // Null means that neither an element nor an rdf:Description attribute of that name was
         // found.
         return null;
      }
      return new LangAlt(CharTest.singletonList(attribute), CharTest.singletonList(null));
   }

   /**
    * Walks name=value pairs in a tag's attribute text and returns the unescaped value of the first
    * attribute called name, e.g. for ` lang="en" id='x'` and name id it skips lang and returns
    * "x".
    */
   public static String findAttribute(String attributes, String name) {
      int index = 0;
      while (index < attributes.length()) {
         Set whitespace;
         while (true) {
            int length = attributes.length();
            whitespace = XmpParser.WHITESPACE;
            if (index >= length || !whitespace.contains(attributes.charAt(index))) {
               break;
            }
            index++;
         }
         int nameEnd;
         for (nameEnd = index; nameEnd < attributes.length() && attributes.charAt(nameEnd) != '=' && !whitespace.contains(attributes.charAt(nameEnd)); nameEnd++) {}
         // An empty name, as when the text at this point starts with '=', ends the scan with null.
         if (nameEnd == index) {
            return null;
         }
         String attributeName = attributes.substring(index, nameEnd);
         for (; nameEnd < attributes.length() && whitespace.contains(attributes.charAt(nameEnd)); nameEnd++) {}
         // Whitespace is allowed on both sides of '=', so id = 'x' still matches.
         if (nameEnd < attributes.length() && attributes.charAt(nameEnd) == '=') {
            do {
               nameEnd++;
            } while (nameEnd < attributes.length() && whitespace.contains(attributes.charAt(nameEnd)));
            Character quote = KotlinTextHelpers.charOrNull(attributes, nameEnd);
            if (quote != null) {
               char quoteChar = quote;
               // A value must open with a single or double quote; anything else ends the scan with
               // null, even if the wanted attribute comes later.
               if (quoteChar != '"' && quoteChar != '\'') {
                  return null;
               }
               nameEnd++;
               // Without a closing quote, the rest of the text becomes the value.
               for (index = nameEnd; index < attributes.length() && attributes.charAt(index) != quoteChar; index++) {}
               String value = attributes.substring(nameEnd, index);
               if (index < attributes.length()) {
                  index++;
               }
               if (attributeName.equals(name)) {
                  return unescapeXml(value);
               }
               continue;
            }
            // An '=' with nothing after it also ends the scan with null.
            return null;
         }
         // Attribute without a value
         if (attributeName.equals(name)) {
            return "";
         }
         // Scanning continues after the bare name and any whitespace that follows it.
         index = nameEnd;
      }
      return null;
   }
}
