/*
 * Renders a Message as indented text by reflection. printMessage gathers the setter names and the
 * public no-argument has/get methods of the message's class and decides which fields to print. It
 * hands each name and value to printField, which writes one line per value and recurses into
 * nested messages, map entries, lists and maps. Unknown fields are printed last, named by field
 * number. appendIndent supplies indentation from a shared 80-space buffer, and each nesting level
 * adds two spaces.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
  /**
   * Filled with spaces once in the static block and only read afterwards, as a source to copy
   * indentation from.
   */
  public static final char[] SPACES = new char[80];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public static void appendIndent(int indentBase, StringBuilder output) {
    // Copies at most 80 spaces per step, e.g. an indent of 170 appends 80, 80, then 10; zero or a
    // negative indent appends nothing.
    for (int amount = indentBase; amount > 0; amount -= SPACES.length) {
      int currentStep = amount <= SPACES.length ? amount : SPACES.length;
      output.append(SPACES, 0, currentStep);
    }
  }

  public static void printField(StringBuilder output, int indentBase, String name, Object value) {
    // A list prints one field per element under the same name, and a map one entry block per
    // entry, so an empty list or map prints nothing at all.
    if (value instanceof List) {
      List<?> listValue = (List<?>) value;
      for (Object item : listValue) {
        printField(output, indentBase, name, item);
      }
      return;
    } else if (value instanceof Map) {
      Map<?, ?> mapValue = (Map<?, ?>) value;
      for (Entry<?, ?> entry : mapValue.entrySet()) {
        printField(output, indentBase, name, entry);
      }
      return;
    }

    output.append('\n');
    appendIndent(indentBase, output);
    if (!name.isEmpty()) {
      // Format the name with underscores:
      StringBuilder fixedName = new StringBuilder();
      // The first character is only lowercased, and each later uppercase letter gets an underscore
      // before it: "FooBar" becomes "foo_bar" and "URL" becomes "u_r_l"; an empty name is printed
      // as is.
      fixedName.append(Character.toLowerCase(name.charAt(0)));
      for (int i = 1; i < name.length(); ++i) {
        char ch = name.charAt(i);
        if (Character.isUpperCase(ch)) {
          fixedName.append("_");
        }
        fixedName.append(Character.toLowerCase(ch));
      }
      name = fixedName.toString();
    }
    output.append(name);
    if (value instanceof String) {
      output.append(": \"");
      // Strings are encoded to UTF-8 bytes first so they go through the same escaping as
      // ByteString values.
      output.append(TextEscaper.escape(new ByteString(((String) value).getBytes(ProtoInternal.UTF_8))));
      output.append('"');
    } else if (value instanceof ByteString) {
      output.append(": \"");
      output.append(TextEscaper.escape((ByteString) value));
      output.append('"');
    } else if (value instanceof Message) {
      // Nested messages are simple, just append and indent.
      output.append(" {");
      printMessage((Message)value, output, indentBase + 2);
      output.append("\n");
      appendIndent(indentBase, output);
      output.append("}");
    } else if (value instanceof Entry) {
      output.append(" {");
      final Entry<?, ?> entry = (Entry<?, ?>)value;

      // An entry prints as a block with key and value lines two spaces deeper than the entry's own
      // line.
      printField(output, indentBase + 2, "key", entry.getKey());
      printField(output, indentBase + 2, "value", entry.getValue());

      output.append("\n");
      appendIndent(indentBase, output);
      output.append("}");
    } else {
      // Just assume everything else is toString-able:
      output.append(": ");
      // A null value also reaches here, since it fails every instanceof test, and prints as
      // "null".
      output.append(String.valueOf(value));
    }
  }

  public static void printMessage(Message message, StringBuilder output, int indentBase) {
    // Collect setter names and the public no-argument has/get methods:
    final Set<String> setterSet = new HashSet<String>();
    final Map<String, Method> hassers = new HashMap<String, Method>();
    // A TreeMap keeps getters sorted by name, so fields print in alphabetical order of their
    // getter names.
    final Map<String, Method> getters = new TreeMap<String, Method>();
    // Only methods declared directly on the message's own class are considered; inherited ones are
    // not seen.
    for (Method method : message.getClass().getDeclaredMethods()) {
      if (Modifier.isStatic(method.getModifiers())) {
        continue;
      } else if (method.getName().length() < 3) {
        continue;
      }
      // Setters are recorded by name alone, whatever their visibility or parameters; they only
      // serve to confirm that a getter matches a field.
      if (method.getName().startsWith("set")) {
        setterSet.add(method.getName());
      } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
        if(method.getName().startsWith("has")) {
          hassers.put(method.getName(), method);
        } else if (method.getName().startsWith("get")) {
          getters.put(method.getName(), method);
        }
      }
    }
    // Print all fields via reflection:
    for (Entry<String, Method> pair : getters.entrySet()) {
      String suffix = pair.getKey().substring(3);
      // A getter such as getItemsList returning List prints as repeated "items" fields; names
      // ending in OrBuilderList and a bare getList take the normal path instead.
      if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
        Method listGetter = pair.getValue();
        if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
          // Trim off "List".
          suffix = suffix.substring(0, suffix.length() - "List".length());
          printField(output, indentBase, suffix, Message.invokeGetter(listGetter, message));
          continue;
        }
      } else if (suffix.endsWith("Map") && !suffix.equals("Map")) {
        Method dictionaryMethod = pair.getValue();
        if (dictionaryMethod != null && dictionaryMethod.getReturnType().equals(Map.class) &&
            !dictionaryMethod.isAnnotationPresent(Deprecated.class) &&
            Modifier.isPublic(dictionaryMethod.getModifiers())) {
          suffix = suffix.substring(0, suffix.length() - "Map".length());
          printField(output, indentBase, suffix, Message.invokeGetter(dictionaryMethod, message));
          continue;
        }
      }
      // Other getters count only when a matching setter exists, e.g. getName needs setName;
      // getNameBytes is skipped when getName exists, so such a field is not printed twice.
      if (!setterSet.contains("set" + suffix)) {
        continue;
      } else if (suffix.endsWith("Bytes") && getters.containsKey("get" + suffix.substring(0, suffix.length() - "Bytes".length()))) {
        continue;
      }
      
      Method getter = pair.getValue();
      Method hasser = hassers.get("has" + suffix);
      if (getter == null) {
        continue;
      }
      Object value = Message.invokeGetter(getter, message);
      // Optional fields are always printed if they exist. Other values are printed if they're non-default.
      boolean shouldPrint;
      // Without a has method, a value prints only when it differs from its default: false, 0, an
      // empty string or bytes, enum ordinal 0, or zero raw bits. For that last case -0.0 still
      // prints while 0.0 does not.
      if (hasser == null) {
        if (value instanceof Boolean) {
          shouldPrint = ((Boolean) value).booleanValue();
        } else if (value instanceof Integer) {
          shouldPrint = ((Integer) value).intValue() != 0;
        } else if (value instanceof Float) {
          shouldPrint = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
        } else if (value instanceof Double) {
          shouldPrint = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0;
        } else if (value instanceof String) {
          shouldPrint = !((String) value).equals("");
        } else if (value instanceof ByteString) {
          shouldPrint = !value.equals(ByteString.EMPTY);
        } else if (value instanceof LazyField) {
          // A lazy field prints unless it is the very instance returned by its dynamicMethod(6).
          shouldPrint = (value != (Message) ((Message) (LazyField) value).dynamicMethod(6));
        } else if (value instanceof Enum) {
          shouldPrint = (((Enum<?>) value).ordinal() != 0);
        } else {
          shouldPrint = true;
        }
      } else {
        // When a has method exists, its result alone decides, so a set field holding a default
        // value still prints.
        shouldPrint = ((Boolean) Message.invokeGetter(hasser, message)).booleanValue();
      }

      if (shouldPrint) {
        printField(output, indentBase, suffix, value);
      }
    }

    // Print all unknown fields by field number:
    UnknownFieldSet unknownFields = message.unknownFields;
    if (unknownFields != null) {
      // The tag is shifted right by three bits, so a tag of 10 prints under the name "1".
      for(int i = 0; i < unknownFields.count; i++) {
        int tag = unknownFields.tags[i];
        printField(output, indentBase, String.valueOf(tag >>> 3), unknownFields.values[i]);
      }
    }
  }
}
