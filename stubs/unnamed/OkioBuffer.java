// Stand-in for okio's Buffer: a growable byte queue written at the end and
// read from the front; size is the number of bytes it holds.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class OkioBuffer {
    private byte[] data = new byte[32];
    private int head;
    /** The number of bytes readable. */
    public long size;

    private void ensure(int more) {
        int tail = head + (int) size;
        if (tail + more > data.length) {
            if (head > 0) {
                System.arraycopy(data, head, data, 0, (int) size);
                head = 0;
                tail = (int) size;
            }
            if (tail + more > data.length) {
                data = Arrays.copyOf(data, Math.max(data.length * 2, tail + more));
            }
        }
    }

    /** writeByte. */
    public OkioBuffer writeByte(int b) {
        ensure(1);
        data[head + (int) size] = (byte) b;
        size++;
        return this;
    }

    private void write(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, head + (int) size, bytes.length);
        size += bytes.length;
    }

    /** writeUtf8(string, begin, end). */
    public OkioBuffer writeUtf8(int begin, int end, String string) {
        write(string.substring(begin, end).getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** writeUtf8(string). */
    public OkioBuffer writeUtf8(String string) {
        write(string.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** writeUtf8CodePoint: one to four UTF-8 bytes (a lone surrogate as '?'). */
    public OkioBuffer writeUtf8CodePoint(int codePoint) {
        if (codePoint >= 0xD800 && codePoint <= 0xDFFF) {
            return writeByte('?');
        }
        write(new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** exhausted: no bytes left to read. */
    public boolean exhausted() {
        return size == 0;
    }

    public byte readByte() {
        if (size == 0) {
            throw new java.util.NoSuchElementException();
        }
        byte b = data[head++];
        size--;
        return b;
    }

    /** readString(byteCount, charset): removes byteCount bytes and decodes them. */
    public String readString(long byteCount, Charset charset) {
        if (byteCount < 0 || byteCount > size) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        String s = new String(data, head, (int) byteCount, charset);
        head += (int) byteCount;
        size -= byteCount;
        return s;
    }
}
