/*
 * Reads unsigned 8-, 16- and 32-bit values from a byte array at given offsets, in the byte order
 * chosen at construction.
 */
package unnamed;

public final class TiffReader {
    public Object data;
    public final boolean littleEndian;

    public TiffReader(String data, boolean littleEndian) {
        this.littleEndian = littleEndian;
        this.data = data;
    }

    public TiffReader(LinkedKeyMap source) {
        this.littleEndian = true;
        this.data = source;
    }

    public TiffReader(byte[] data, boolean littleEndian) {
        data.getClass();
        this.data = data;
        this.littleEndian = littleEndian;
    }

    public final int readUnsignedShort(int offset) {
        // Little-endian puts the first byte in the low position: bytes 1, 2 give 513 little-endian
        // and 258 big-endian.
        return this.littleEndian ? readUnsignedByte(offset) | (readUnsignedByte(offset + 1) << 8) : (readUnsignedByte(offset) << 8) | readUnsignedByte(offset + 1);
    }

    /**
     * Joins two 16-bit reads in the same byte order, widened to long so values above 2^31 stay
     * positive.
     */
    public final long readUnsignedInt(int offset) {
        if (this.littleEndian) {
            long low = readUnsignedShort(offset);
            return (((long) readUnsignedShort(offset + 2)) << 16) | low;
        }
        long high = ((long) readUnsignedShort(offset)) << 16;
        return high | readUnsignedShort(offset + 2);
    }

    public final int readUnsignedByte(int offset) {
        // A negative offset or one past the end throws TiffException naming that offset, so a
        // wider read that runs off the end also throws.
        if (offset >= 0) {
            byte[] bArr = (byte[]) this.data;
            if (offset < bArr.length) {
                return bArr[offset] & 255;
            }
        }
        throw new TiffException("TIFF: " + ("truncated at offset " + offset), null);
    }
}
