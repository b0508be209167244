// Stand-in for kotlin.text.Charsets under the name TextCharsets; DEFAULT is UTF-8, kotlin's default.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    private TextCharsets() {
    }

    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
