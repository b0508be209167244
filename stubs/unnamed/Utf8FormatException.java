// Stand-in for protobuf's InvalidProtocolBufferException under the name Utf8FormatException: a
// message held bytes that are not valid UTF-8.
package unnamed;

import java.io.IOException;

public class Utf8FormatException extends IOException {
    public Utf8FormatException(String message) {
        super(message);
    }

    public static Utf8FormatException invalidUtf8() {
        return new Utf8FormatException("Protocol message had invalid UTF-8.");
    }
}
