package unnamed;

import java.util.Arrays;

/**
 * The state of a deflate decode (CommonUtilsKt's inflater): the input and its position, the bit
 * buffer (consumed from bit 0 up) and its bit count, and the output, which grows up to maxOutput
 * bytes.
 */
public final class InflateState {
    public final byte[] input;
    public int inputPos;
    public int bitBuffer;
    public int bitCount;
    public byte[] output;
    public int outputPos;
    public final int maxOutput;

    public InflateState(byte[] input, int inputPos, int maxOutput) {
        this.input = input;
        this.inputPos = inputPos;
        this.maxOutput = maxOutput;
        this.output = new byte[Math.max(16, Math.min(maxOutput, input.length * 4))];
    }

    /** The next input byte, 0..255; callers test that one is left. */
    public int readByte() {
        return input[inputPos++] & 0xFF;
    }

    /** The next count bits (0 to 16), least significant first. */
    public int readBits(int count) throws DataException {
        int buffer = bitBuffer;
        while (bitCount < count) {
            if (inputPos >= input.length) {
                throw new DataException("deflate input ends early");
            }
            buffer |= readByte() << bitCount;
            bitCount += 8;
        }
        bitBuffer = buffer >>> count;
        bitCount -= count;
        return buffer & ((1 << count) - 1);
    }

    /** Makes room for count more output bytes; past maxOutput throws DataException. */
    public void ensureOutput(int count) throws DataException {
        long needed = (long) outputPos + count;
        if (needed > maxOutput) {
            throw new DataException("inflated data exceeds " + maxOutput + " bytes");
        }
        if (needed > output.length) {
            output = Arrays.copyOf(output, (int) Math.min(maxOutput, Math.max(needed, output.length * 2L)));
        }
    }
}
