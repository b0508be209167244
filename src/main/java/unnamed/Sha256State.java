/*
 * Holds the SHA-256 chaining state and mixes one 64-byte block at a time into it through
 * processBlock. The hash words carry over between calls, so blocks must be fed in message order.
 * processBlock reads and writes only hash and w; the buffer, length, count and finished fields are
 * left to other code.
 */
package unnamed;

/**
 * The running state of a SHA-256 computation (FIPS 180-4): the eight hash words, the 64-byte
 * block buffer, how many bytes it holds, the total byte count, and whether padding was added.
 */
public final class Sha256State {
    /**
     * One round constant per round: round t adds K[t] into t1.
     */
    private static final int[] K = {
        0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
        0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
        0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
        0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
        0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
        0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

    /**
     * Starting hash words. Each processBlock adds its result into them, so after the last block
     * they hold the digest words.
     */
    public final int[] hash = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    public final byte[] buffer = new byte[64];
    public int bufferLength;
    public long byteCount;
    public boolean finished;

    /**
     * Message-schedule scratch reused by every call, so calls on one instance must not overlap.
     */
    private final int[] w = new int[64];

    /** Mixes the 64-byte block at data[offset] into the hash words. */
    public void processBlock(int offset, byte[] data) {
        // Reads data[offset] to data[offset + 63]; the array must have that many bytes from
        // offset.
        for (int t = 0; t < 16; t++) {
            int i = offset + t * 4;
            // Big-endian: bytes 01 02 03 04 give word 0x01020304. The & 0xff stops negative bytes
            // from sign-extending over the higher bits.
            w[t] = (data[i] & 0xff) << 24 | (data[i + 1] & 0xff) << 16 | (data[i + 2] & 0xff) << 8 | (data[i + 3] & 0xff);
        }
        for (int t = 16; t < 64; t++) {
            int s0 = Integer.rotateRight(w[t - 15], 7) ^ Integer.rotateRight(w[t - 15], 18) ^ (w[t - 15] >>> 3);
            int s1 = Integer.rotateRight(w[t - 2], 17) ^ Integer.rotateRight(w[t - 2], 19) ^ (w[t - 2] >>> 10);
            // int addition wraps, which gives the sums modulo 2^32 that the algorithm uses.
            w[t] = w[t - 16] + s0 + w[t - 7] + s1;
        }
        int a = hash[0], b = hash[1], c = hash[2], d = hash[3], e = hash[4], f = hash[5], g = hash[6], h = hash[7];
        for (int t = 0; t < 64; t++) {
            int s1 = Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25);
            int ch = (e & f) ^ (~e & g);
            int t1 = h + s1 + ch + K[t] + w[t];
            int s0 = Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22);
            int maj = (a & b) ^ (a & c) ^ (b & c);
            int t2 = s0 + maj;
            // Shifts the working words down one slot; only e and a take newly computed values.
            h = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }
        // Feed-forward: adds the rounds' result to the previous hash words, again wrapping modulo
        // 2^32.
        hash[0] += a;
        hash[1] += b;
        hash[2] += c;
        hash[3] += d;
        hash[4] += e;
        hash[5] += f;
        hash[6] += g;
        hash[7] += h;
    }
}
