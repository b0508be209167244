/*
 * Reads unsigned little-endian integers and byte runs from an array, advancing the public
 * position. Every read or skip first calls need, which throws before any byte is touched, so a
 * failed call leaves position unchanged.
 */
package unnamed;

/**
 * A cursor over bytes with little-endian reads (the BMP decoder's reader). Reads and skips past
 * the end throw TruncatedInputException; format is kept for callers that pass one (2: checked).
 */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public final int format;

    public ByteReader(byte[] data, int position, int format) {
        this.data = data;
        this.position = position;
        this.format = format;
    }

    public int remaining() {
        return data.length - position;
    }

    private void need(int count) {
        // A negative count or position is rejected too; remaining can be negative when position is
        // past the end, so the message clamps it to zero.
        if (count < 0 || position < 0 || remaining() < count) {
            throw new TruncatedInputException("truncated input: need " + count + " more byte(s) at offset " + position
                    + ", have " + Math.max(0, remaining()), null);
        }
    }

    public int readUnsignedByte() {
        need(1);
        return data[position++] & 0xFF;
    }

    public int readUInt16() {
        need(2);
        // The first byte is the low one: bytes 0x34, 0x12 give 0x1234.
        int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8;
        position += 2;
        return value;
    }

    public long readUInt32() {
        need(4);
        // Masking with long keeps a top byte of 0x80 or more positive, so the result runs up to
        // 0xFFFFFFFF.
        long value = (data[position] & 0xFFL) | (data[position + 1] & 0xFFL) << 8 | (data[position + 2] & 0xFFL) << 16
                | (data[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }

    public byte[] readBytes(int count) {
        need(count);
        byte[] bytes = java.util.Arrays.copyOfRange(data, position, position + count);
        position += count;
        return bytes;
    }

    public void skip(int count) {
        need(count);
        position += count;
    }
}
