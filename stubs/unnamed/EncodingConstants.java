// Stand-in for protobuf's Internal charset constants under the name EncodingConstants.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EncodingConstants {
    private EncodingConstants() {
    }

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
