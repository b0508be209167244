package unnamed;

/** A read position in a byte array. current is the byte at the position, or -1 at the end. */
public final class ByteCursor {
    public final byte[] data;
    public int position;
    public int current;

    /** A cursor at the start of data (the second and third arguments are the defaults marker). */
    public ByteCursor(byte[] data, int defaultsMask, byte marker) {
        this(data, 0);
    }

    public ByteCursor(byte[] data, int position) {
        this.data = data;
        seek(position);
    }

    public void seek(int newPosition) {
        position = newPosition;
        current = newPosition >= 0 && newPosition < data.length ? data[newPosition] & 0xff : -1;
    }

    public void skip(int count) {
        seek(position + count);
    }

    /** The byte at the position (0..255, -1 at the end), then moves past it. */
    public int read() {
        int value = current;
        if (value >= 0) {
            seek(position + 1);
        }
        return value;
    }

    public int peek(int ahead) {
        int at = position + ahead;
        return at >= 0 && at < data.length ? data[at] & 0xff : -1;
    }

    public boolean atEnd() {
        return position >= data.length;
    }
}
