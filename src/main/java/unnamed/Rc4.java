/*
 * Applies the RC4 keystream to data and returns a new array, without writing to the input.
 */
package unnamed;

/** RC4 stream cipher: encrypting and decrypting are the same operation. */
public final class Rc4 {
    private Rc4() {
    }

    public static byte[] crypt(byte[] key, byte[] data) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            // In the key schedule the key bytes repeat cyclically over the 256 swaps, so the key
            // must be non-empty or i % key.length throws.
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        int i = 0;
        j = 0;
        for (int n = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            // Each data byte is XORed with the next keystream byte.
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }
}
