package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the PDF security handler: CBC decryption through javax.crypto, and the single-block
 * building blocks (key expansion, S-box, ShiftRows, MixColumns tables) that the revision 6 hash
 * runs itself. State and round keys are 16 ints in column order (index = column * 4 + row).
 */
public final class AesCipher {
    private AesCipher() {
    }

    public static final int[] SBOX = new int[256];
    public static final int[] MUL2 = new int[256];
    public static final int[] MUL3 = new int[256];

    static {
        // S-box from the multiplicative inverse in GF(2^8) and the affine map (FIPS-197 5.1.1).
        int p = 1;
        int q = 1;
        do {
            p = p ^ ((p << 1) & 0xff) ^ ((p & 0x80) != 0 ? 0x1B : 0);
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xff;
            if ((q & 0x80) != 0) {
                q ^= 0x09;
            }
            int x = q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4);
            SBOX[p] = (x ^ 0x63) & 0xff;
        } while (p != 1);
        SBOX[0] = 0x63;
        for (int i = 0; i < 256; i++) {
            int twice = ((i << 1) ^ ((i & 0x80) != 0 ? 0x1B : 0)) & 0xff;
            MUL2[i] = twice;
            MUL3[i] = twice ^ i;
        }
    }

    private static int rotl8(int x, int shift) {
        return ((x << shift) | (x >>> (8 - shift))) & 0xff;
    }

    /** Round keys for a 16- or 32-byte key: 11 or 15 keys of 16 bytes each. */
    public static int[][] expandKey(byte[] key) {
        int nk = key.length / 4;
        int rounds = nk + 6;
        int words = 4 * (rounds + 1);
        int[][] w = new int[words][4];
        for (int i = 0; i < nk; i++) {
            for (int r = 0; r < 4; r++) {
                w[i][r] = key[4 * i + r] & 0xff;
            }
        }
        int rcon = 1;
        for (int i = nk; i < words; i++) {
            int[] t = w[i - 1].clone();
            if (i % nk == 0) {
                int first = t[0];
                t[0] = SBOX[t[1]] ^ rcon;
                t[1] = SBOX[t[2]];
                t[2] = SBOX[t[3]];
                t[3] = SBOX[first];
                rcon = MUL2[rcon];
            } else if (nk > 6 && i % nk == 4) {
                for (int r = 0; r < 4; r++) {
                    t[r] = SBOX[t[r]];
                }
            }
            for (int r = 0; r < 4; r++) {
                w[i][r] = w[i - nk][r] ^ t[r];
            }
        }
        int[][] roundKeys = new int[rounds + 1][16];
        for (int round = 0; round <= rounds; round++) {
            for (int c = 0; c < 4; c++) {
                for (int r = 0; r < 4; r++) {
                    roundKeys[round][c * 4 + r] = w[round * 4 + c][r];
                }
            }
        }
        return roundKeys;
    }

    public static void addRoundKey(int[] state, int[] roundKey) {
        for (int i = 0; i < 16; i++) {
            state[i] ^= roundKey[i];
        }
    }

    /** Row r moves r columns to the left. */
    public static void shiftRows(int[] state) {
        int[] old = state.clone();
        for (int c = 0; c < 4; c++) {
            for (int r = 1; r < 4; r++) {
                state[c * 4 + r] = old[((c + r) % 4) * 4 + r];
            }
        }
    }

    /**
     * Decrypts data laid out as a 16-byte IV followed by the ciphertext. With removePadding the
     * PKCS#5 padding of the last block is dropped (kept when it is not valid padding). Data shorter
     * than one block after the IV gives an empty result.
     */
    public static byte[] decryptCbc(byte[] key, byte[] data, boolean removePadding) {
        if (data.length < 32) {
            return new byte[0];
        }
        int length = (data.length - 16) / 16 * 16;
        byte[] plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
            plain = cipher.doFinal(data, 16, length);
        } catch (GeneralSecurityException e) {
            throw new PdfException("AES decryption failed", e);
        }
        if (removePadding && plain.length > 0) {
            int pad = plain[plain.length - 1] & 0xff;
            if (pad >= 1 && pad <= 16 && pad <= plain.length) {
                boolean valid = true;
                for (int i = plain.length - pad; i < plain.length; i++) {
                    if ((plain[i] & 0xff) != pad) {
                        valid = false;
                        break;
                    }
                }
                if (valid) {
                    return java.util.Arrays.copyOf(plain, plain.length - pad);
                }
            }
        }
        return plain;
    }
}
