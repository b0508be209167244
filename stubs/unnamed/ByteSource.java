// Stand-in for okio's InputStreamSource under the name ByteSource: reads from an InputStream,
// checking its timeout (Options) before each read.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class ByteSource implements Closeable {
    private final InputStream input;
    private final Options timeout;

    public ByteSource(InputStream input, Options timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    /** Reads up to byteCount bytes into sink at offset; -1 at the end of the stream. */
    public int read(byte[] sink, int offset, int byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (byteCount == 0) {
            return 0;
        }
        timeout.throwIfReached();
        return input.read(sink, offset, byteCount);
    }

    public Options timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public String toString() {
        return "source(" + input + ")";
    }
}
