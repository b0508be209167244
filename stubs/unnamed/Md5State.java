// Stand-in for the MD5 state of the app's digest (GraphicsUtils.md5) under the name Md5State: the
// four state words, the partial block buffer, bytes taken in and whether padding was added.
package unnamed;

public final class Md5State {
    public int stateA = 0x67452301;
    public int stateB = 0xefcdab89;
    public int stateC = 0x98badcfe;
    public int stateD = 0x10325476;
    public final byte[] buffer = new byte[64];
    public int bufferLength;
    public long totalBytes;
    public boolean finished;

    /** Runs the 64 MD5 steps over the block data[offset, offset + 64). */
    public void processBlock(int offset, byte[] data) {
        int[] words = new int[16];
        for (int i = 0; i < 16; i++) {
            int p = offset + i * 4;
            words[i] = (data[p] & 0xff) | (data[p + 1] & 0xff) << 8 | (data[p + 2] & 0xff) << 16 | (data[p + 3] & 0xff) << 24;
        }
        int a = stateA;
        int b = stateB;
        int c = stateC;
        int d = stateD;
        for (int i = 0; i < 64; i++) {
            int f;
            int g;
            if (i < 16) {
                f = (b & c) | (~b & d);
                g = i;
            } else if (i < 32) {
                f = (d & b) | (~d & c);
                g = (5 * i + 1) & 15;
            } else if (i < 48) {
                f = b ^ c ^ d;
                g = (3 * i + 5) & 15;
            } else {
                f = c ^ (b | ~d);
                g = (7 * i) & 15;
            }
            int sum = a + f + GraphicsUtils.md5Constants[i] + words[g];
            a = d;
            d = c;
            c = b;
            b = b + Integer.rotateLeft(sum, GraphicsUtils.md5Shifts[i]);
        }
        stateA += a;
        stateB += b;
        stateC += c;
        stateD += d;
    }
}
