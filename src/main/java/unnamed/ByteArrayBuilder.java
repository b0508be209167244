package unnamed;

import java.io.ByteArrayOutputStream;

/** A growing byte array (kotlin's ByteArrayOutputStream use) with append for one byte. */
public final class ByteArrayBuilder extends ByteArrayOutputStream {
    public ByteArrayBuilder(int capacity) {
        super(capacity);
    }

    public final void append(byte value) {
        write(value);
    }
}
