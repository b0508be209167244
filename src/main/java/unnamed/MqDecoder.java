/*
 * Decodes arithmetic-coded bits one at a time from a byte range. The code register is split into
 * chigh (upper 16 bits) and clow (lower 16 bits), and a is the current interval width. The
 * constructor fills the register and sets a to 0x8000. decodeBit compares chigh with the context's
 * Qe to choose a symbol, moves the context to its next state and renormalizes. During
 * renormalization, byteIn is called whenever ct, the count of bits still waiting in clow, reaches
 * zero. Callers own the context array and must keep each entry in the form state << 1 | mps.
 */
package unnamed;

/**
 * The MQ arithmetic decoder of JBIG2 (ITU-T T.88 Annex E) over data[start, end). A context is an
 * int holding its probability state index shifted left by one and its more probable symbol in bit 0.
 */
public final class MqDecoder {
    // Qe, next index after MPS, next index after LPS, switch flag
    private static final int[][] QE = {
        {0x5601, 1, 1, 1}, {0x3401, 2, 6, 0}, {0x1801, 3, 9, 0}, {0x0AC1, 4, 12, 0}, {0x0521, 5, 29, 0},
        {0x0221, 38, 33, 0}, {0x5601, 7, 6, 1}, {0x5401, 8, 14, 0}, {0x4801, 9, 14, 0}, {0x3801, 10, 14, 0},
        {0x3001, 11, 17, 0}, {0x2401, 12, 18, 0}, {0x1C01, 13, 20, 0}, {0x1601, 29, 21, 0}, {0x5601, 15, 14, 1},
        {0x5401, 16, 14, 0}, {0x5101, 17, 15, 0}, {0x4801, 18, 16, 0}, {0x3801, 19, 17, 0}, {0x3401, 20, 18, 0},
        {0x3001, 21, 19, 0}, {0x2801, 22, 19, 0}, {0x2401, 23, 20, 0}, {0x2201, 24, 21, 0}, {0x1C01, 25, 22, 0},
        {0x1801, 26, 23, 0}, {0x1601, 27, 24, 0}, {0x1401, 28, 25, 0}, {0x1201, 29, 26, 0}, {0x1101, 30, 27, 0},
        {0x0AC1, 31, 28, 0}, {0x09C1, 32, 29, 0}, {0x08A1, 33, 30, 0}, {0x0521, 34, 31, 0}, {0x0441, 35, 32, 0},
        {0x02A1, 36, 33, 0}, {0x0221, 37, 34, 0}, {0x0141, 38, 35, 0}, {0x0111, 39, 36, 0}, {0x0085, 40, 37, 0},
        {0x0049, 41, 38, 0}, {0x0025, 42, 39, 0}, {0x0015, 43, 40, 0}, {0x0009, 44, 41, 0}, {0x0005, 45, 42, 0},
        {0x0001, 45, 43, 0}, {0x5601, 46, 46, 0},
    };

    private final byte[] data;
    private final int end;
    private int position;
    private int chigh;
    private int clow;
    private int ct;
    private int a;

    public MqDecoder(byte[] data, int start, int end) {
        this.data = data;
        // end is clamped to the array length, so byteAt never reads past data.
        this.end = Math.min(end, data.length);
        this.position = start;
        this.chigh = byteAt(start);
        this.clow = 0;
        byteIn();
        // After the first byteIn, the register is shifted left 7 bits and ct drops by 7. This
        // leaves the first decodable bits aligned in chigh.
        chigh = ((chigh << 7) & 0xFFFF) | ((clow >> 9) & 0x7F);
        clow = (clow << 7) & 0xFFFF;
        ct -= 7;
        a = 0x8000;
    }

    /** Bytes past the end read as 0xFF, as the decoder's end-of-data convention wants. */
    private int byteAt(int index) {
        return index < end ? data[index] & 0xFF : 0xFF;
    }

    private void byteIn() {
        // A 0xFF byte followed by a byte above 0x8F is a marker. In that case position stays put
        // and 1-bits (0xFF00) are fed in, so every later read sees the marker again.
        if (byteAt(position) == 0xFF) {
            if (byteAt(position + 1) > 0x8F) {
                clow += 0xFF00;
                ct = 8;
            } else {
                // Otherwise the byte after 0xFF is bit-stuffed and carries only 7 bits, so it is
                // shifted by 9 and ct is set to 7.
                position++;
                clow += byteAt(position) << 9;
                ct = 7;
            }
        } else {
            position++;
            clow += position < end ? byteAt(position) << 8 : 0xFF00;
            ct = 8;
        }
        // A carry out of clow's 16 bits is moved into chigh.
        if (clow > 0xFFFF) {
            chigh += clow >> 16;
            clow &= 0xFFFF;
        }
    }

    /** Decodes one bit with contexts[index], updating that context. */
    public int decodeBit(int[] contexts, int index) {
        int state = contexts[index] >> 1;
        int mps = contexts[index] & 1;
        int[] row = QE[state];
        int qe = row[0];
        int bit;
        int a = this.a - qe;
        // chigh below Qe means the code value lies in the lower, Qe-sized subinterval. When a - qe
        // < qe, that lower part is the larger one and decodes as the MPS: this is the conditional
        // exchange.
        if (chigh < qe) {
            if (a < qe) {
                a = qe;
                bit = mps;
                state = row[1];
            } else {
                a = qe;
                bit = 1 ^ mps;
                // A switch-flagged state flips the MPS when an LPS is decoded.
                if (row[3] == 1) {
                    mps = bit;
                }
                state = row[2];
            }
        } else {
            chigh -= qe;
            // If the upper subinterval still has bit 0x8000 set, no renormalization is needed and
            // the context is left unchanged.
            if ((a & 0x8000) != 0) {
                this.a = a;
                return mps;
            }
            if (a < qe) {
                bit = 1 ^ mps;
                if (row[3] == 1) {
                    mps = bit;
                }
                state = row[2];
            } else {
                bit = mps;
                state = row[1];
            }
        }
        // The interval is doubled until bit 0x8000 is set, and each step moves one code bit from
        // clow into chigh. For example, a = 0x2000 takes two shifts.
        do {
            if (ct == 0) {
                byteIn();
            }
            a <<= 1;
            chigh = ((chigh << 1) & 0xFFFF) | ((clow >> 15) & 1);
            clow = (clow << 1) & 0xFFFF;
            ct--;
        } while ((a & 0x8000) == 0);
        this.a = a;
        contexts[index] = state << 1 | mps;
        return bit;
    }
}
