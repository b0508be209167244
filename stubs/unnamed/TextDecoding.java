// Stand-in for Kotlin's ByteArray.decodeToString() under the name TextDecoding: UTF-8 decoding
// with malformed input replaced.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextDecoding {
    private TextDecoding() {
    }

    public static String decodeToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
