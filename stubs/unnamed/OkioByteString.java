// Stand-in for okio's ByteString, as okio's path code keeps its
// separators (see OkioPathInternals): immutable bytes.
package unnamed;

public final class OkioByteString {
    private final byte[] bytes;

    public OkioByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public String utf8() {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
