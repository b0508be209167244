/*
 * Turns named Type 1 charstrings into Glyph objects on demand and caches each outcome by glyph
 * name. loadGlyph decrypts the stored bytes, drops the first lenIv bytes and hands the rest to
 * CharStringDecoder. The decoder also gets the glyph name list and a reference to seacCharstring,
 * which it can call to fetch a charstring by StandardEncoding code.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontCharStrings {
   public final List glyphNames;
   public final Map charStrings;
   public final String[] subrNames;
   public final int lenIv;
   public final HashMap cache;

   public FontCharStrings(
           List glyphNames,
           Map charStrings,
           String[] subrNames,
           int lenIv
   ) {
      this.glyphNames = glyphNames;
      this.charStrings = charStrings;
      this.subrNames = subrNames;
      this.lenIv = lenIv;
      this.cache = new HashMap();
   }

   public final Glyph loadGlyph(String name) {
      HashMap cache = this.cache;
      if(cache.containsKey(name)) {
         return (Glyph)cache.get(name);
      }
      byte[] data = (byte[])this.charStrings.get(name);
      Glyph glyph = null;
      Object cached = null;
      if(data != null) {
         Object result;
         try {
            int lenIv = this.lenIv;
            // 4330 is the Type 1 charstring key
            byte[] decrypted = Type1Parser.decrypt(4330, data);
            // skip the lenIV leading bytes
            byte[] charString = decrypted.length > lenIv ? ArrayUtils.copyOfRange(decrypted, lenIv, decrypted.length) : new byte[0];
            List glyphNames = this.glyphNames;
            FunctionReference seacCharstring = new FunctionReference(1, this, FontCharStrings.class, "seacCharstring", "seacCharstring(I)[B", 0, 6);
            result = new CharStringDecoder(charString, glyphNames, seacCharstring).decode();
         } catch (Throwable e) {
            // Any decoding error is caught and wrapped in a Failure, which is then cached as null
            // instead of being thrown.
            result = new Failure(e);
         }

         if(!(result instanceof Failure)) {
            cached = result;
         }

         glyph = (Glyph)cached;
         cached = glyph;
      }

      // The name is stored even when the value is null. Because of this, a later call for a
      // missing or failed name hits containsKey and returns null without decrypting again.
      cache.put(name, cached);
      return glyph;
   }

   /**
    * The charstring (decrypted, lenIV bytes dropped) of the StandardEncoding glyph with the given
    * code, as seac names its base and accent; null when the font has no such glyph.
    */
   public final byte[] seacCharstring(int code) {
      // Codes outside 0 to 255 have no StandardEncoding entry, so for example code 300 returns
      // null without looking up a charstring.
      String name = code >= 0 && code < 256 ? FontDefaults.STANDARD[code] : null;
      byte[] data = name != null ? (byte[]) this.charStrings.get(name) : null;
      return data != null ? Type1Parser.charStringOf(data, this.lenIv) : null;
   }
}
