/*
 * A growable byte array with one cursor, `position`, which both writes and reads share. Writes
 * grow `data` through `ensureCapacity` and advance the cursor. Reads decode unsigned, signed,
 * big-endian and little-endian values from the cursor. The `format` field sets how `readU8`,
 * `readUnsignedShort`, `readUnsignedInt`, `readSignedByte`, `seek` and `skip` react when bytes run
 * out. Format 2 throws through `ensureAvailable`. Formats 3 and 4 index the array with no check.
 * Other values log through ErrorLog and yield 0 or leave the cursor in place.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryBuffer {
    public byte[] data;
    /**
     * A write lands at the cursor, so writing after reads overwrites bytes that follow the read
     * ones.
     */
    public int   position;


    public BinaryBuffer() {
        this(64);
    }

    public BinaryBuffer(int initialCapacity) {
        if (initialCapacity < 0) Checks.invalidArgument("initialCapacity must be >= 0");
        // The capacity is at least 16, so new BinaryBuffer(0) gets a 16-byte array.
        this.data     = new byte[Math.max(16, initialCapacity)];
        this.position = 0;
    }

    // The byte parameter only tells this constructor apart from (byte[], int, int).
    public BinaryBuffer(byte[] bytes, int format, byte tag) {
        this.format = format;
        // The caller's array is kept as is, not copied, until a write grows it and replaces
        // `data`. The position stays 0.
        this.data   = bytes;
    }


    public void advance(int n) {
        int target = this.position + n;
        // A negative n moves back. An out-of-range target only logs and leaves the cursor
        // unchanged. A sum that overflows to a negative number is caught by the same test.
        if (target < 0 || target > this.data.length) {
            ErrorLog.error("Advance out of bounds: " + target);
            return;
        }
        this.position = target;
    }

    public void writeByte(byte b) {
        ensureCapacity(1);
        this.data[this.position++] = b;
    }

    public void writeBytes(byte[] src, int offset, int length) {
        // Comparing against `src.length - length` avoids the overflow that `offset + length` could
        // cause.
        if (offset < 0 || length < 0 || offset > src.length - length) {
            Checks.invalidArgument("offset/length are outside the source array");
            return;
        }

        if (length == 0) return;

        ensureCapacity(length);

        ArraysKt.copyInto(this.position, offset, offset + length, src, this.data);

        // Moving past the copied bytes makes the next write append after them.
        this.position += length;
    }

    public byte[] readBytes(int length) {
        // The check comes before the copy, so a short buffer throws instead of returning a partial
        // array.
        this.ensureAvailable(length);

        byte[] result = ArraysKt.copyOfRange(this.data, this.position, this.position + length);
        this.position += length;
        return result;
    }

    public int remaining() {
        // This counts up to the array's end, including spare capacity from growth. After new
        // BinaryBuffer() and three writes it returns 61.
        return this.data.length - this.position;
    }

    public int indexOf(int startIndex, byte[] pattern) {
        // An empty pattern matches at once, at the start clamped to 0.
        if (pattern.length == 0) return startIndex < 0 ? 0 : startIndex;

        int start = startIndex < 0 ? 0 : startIndex;
        // The scan covers the whole array and ignores the cursor. For data {1,2,3} and pattern
        // {2,3}, i runs from 0 to 1 and the result is 1.
        for (int i = start; i <= this.data.length - pattern.length; i++) {
            if (this.matchesAt(i, pattern)) return i;
        }

        return -1;
    }

    public boolean matchesAt(int index, byte[] pattern) {
        if (index + pattern.length > this.data.length) return false;

        for (int i = 0; i < pattern.length; i++) {
            if (this.data[index + i] != pattern[i]) {
                return false;
            }
        }

        return true;
    }

    public int peekUnsignedByte() {
        // The mask maps the byte to 0–255, so the -1 for end of data cannot be confused with a
        // stored 0xFF.
        return this.position >= this.data.length ? -1 : this.data[this.position] & 0xFF;
    }

    public int readUnsignedByte() {
        // The cursor advances only when a byte is returned.
        return this.position >= this.data.length ? -1 : this.data[this.position++] & 0xFF;
    }

    // The PDF parser's names: peek() is peekUnsignedByte(), skip() steps over one byte.
    public int peek() {
        return peekUnsignedByte();
    }

    public void skip() {
        // This goes through `skip(int)`, so the format's bounds rule applies.
        skip(1);
    }


    public void ensureAvailable(int required) {
        int available = this.remaining();
        // For 12-byte data at offset 10 needing 4, the message reports "have 2".
        if (available < required)
            throw sneakyThrow(new TruncatedInputException("truncated input: need " + required + " more byte(s) at offset " + this.position + ", have " + available, null));
    }

    public void ensureCapacity(int additional) {
        int current = this.position;
        // Capacity is measured from the cursor, not from the array length. The test is done before
        // adding so the sum cannot overflow.
        if (additional > Integer.MAX_VALUE - current) {
            Checks.limitExceeded("byte buffer exceeds the platform array limit");
            return;
        }

        int required = current + additional;
        if (required > this.data.length) {
            // Growth doubles in long arithmetic, capped at Integer.MAX_VALUE. For length 64,
            // position 60 and 10 more bytes, required is 70 and the new capacity is 128.
            int newCapacity = this.data.length < 16 ? 16 : this.data.length;
            while (newCapacity < required) {
                long doubled = (long) newCapacity * 2L;
                newCapacity = doubled >= Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) doubled;
            }

            this.data = Arrays.copyOf(this.data, newCapacity);
        }
    }


    // Selects which variant of the read, seek and skip methods applies.
    public int format = 0;

    /**
     * Wraps the array at the given cursor. The format set here overrides the field's default of 0.
     */
    public BinaryBuffer(byte[] data, int position, int format) {
        this.format   = format;
        this.data     = data;
        this.position = position;
    }


    public int readShort() {
        int v = this.readUnsignedShort();
        // Sign-extends 16 bits: 0xFFFE gives 65534 − 65536 = −2.
        if ((v & 0x8000) != 0) v -= 65536;
        return v;
    }

    public int readSignedByte() {
        switch (format) {
            case 3: {
                int b = readU8();
                // Format 3 converts from unsigned, so 200 becomes −56. The default path uses
                // Java's signed byte directly, and at the end it returns 0 without advancing.
                return (b >= 128) ? b - 256 : b;
            }

            default:
                if (position < data.length) {
                    return data[position++];
                } else {
                    ErrorLog.error("TTF EOF at " + position);
                    return 0;
                }
        }
    }


    public void seek(int offset) {
        switch (format) {
            case 1:
                // An offset equal to the length is allowed and means end of data. Out-of-range
                // offsets only log and keep the cursor.
                if (offset < 0 || offset > data.length) {
                    ErrorLog.error("Seek out of bounds: " + offset +
                            " (size=" + data.length + ")");
                } else {
                    position = offset;
                }
                break;

            default:
                if (offset < 0 || offset > data.length) {
                    ErrorLog.error("TTF seek out of bounds: " + offset + " (size=" + data.length + ")");
                } else {
                    position = offset;
                }
        }
    }

    public void skip(int count) {
        switch (format) {
            case 2:
                // Format 2 throws on overrun. Every other format goes through `seek`, which logs
                // and stays put.
                ensureAvailable(count);
                position += count;
                break;

            default:
                seek(position + count);
        }
    }

    public byte[] slice(int offset, int length) {
        // The offset is absolute: the cursor is neither used nor moved. Out of range returns null.
        if (offset < 0 || offset + length > data.length) {
            ErrorLog.error("TTF slice OOB: offset=" + offset + " length=" + length);
            return null;
        }
        return ArraysKt.copyOfRange(data, offset, offset + length);
    }

    public byte[] toByteArray() {
        // Copies bytes 0 to position, that is, what was written or what has been consumed.
        return Arrays.copyOf(data, position);
    }

    public int readUnsignedShort() {
        switch (format) {
            case 3:
            case 4: {
                // Formats 3 and 4 index directly, so reading past the end throws
                // ArrayIndexOutOfBoundsException before the cursor moves. Bytes 0x12 0x34 give
                // 4660.
                int result = ((data[position] & 0xff) << 8) | (data[position + 1] & 0xff);
                position += 2;
                return result;
            }

            default: {
                // The default path uses two `readU8` calls, so each missing byte counts as 0.
                int hi = readU8();
                int lo = readU8();
                return (hi << 8) | lo;
            }
        }
    }

    public int readUnsignedShortBE() {
        int s = readU8() << 8;
        s |= readU8();
        return s;
    }

    public int readUnsignedShortLE() {
        // Low byte first: 0x34 0x12 gives 0x1234.
        int s = readU8();
        s |= readU8() << 8;
        return s;
    }

    public long readUnsignedInt() {
        switch (format) {
            case 3: {
                // Long arithmetic keeps a high bit from turning the value negative: FF FF FF FF
                // gives 4294967295.
                long result = ((data[position] & 0xffL) << 24) | ((data[position + 1] & 0xffL) << 16)
                        | ((data[position + 2] & 0xffL) << 8) | (data[position + 3] & 0xffL);
                position += 4;
                return result;
            }

            default: {
                long b0 = readU8();
                long b1 = readU8();
                long b2 = readU8();
                long b3 = readU8();
                return (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
            }
        }
    }

    public long readUnsignedIntBE() {
        long i = (long) readUnsignedShortBE() << 16;
        i |= readUnsignedShortBE();
        return i;
    }

    public int readInt() {
        long value = ArrithmeticUtils.readUInt32(position, data);
        position += 4;
        // The cast keeps the low 32 bits, so values above Integer.MAX_VALUE come out negative.
        return (int) value;
    }

    public long readUnsignedIntLE() {
        long i = readUnsignedShortLE();
        i |= (long) readUnsignedShortLE() << 16;
        return i;
    }

    public int readU8() {
        // Three bounds rules apply here: format 2 throws, formats 3 and 4 read unchecked, and the
        // rest log and return 0 without advancing.
        switch (format) {
            case 2:
                ensureAvailable(1);
                return data[position++] & 0xFF;

            case 3:
            case 4:
                return data[position++] & 0xFF;

            default:
                if (position < data.length) {
                    return data[position++] & 0xFF;
                } else {
                    ErrorLog.error("TTF EOF at " + position);
                    return 0;
                }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
