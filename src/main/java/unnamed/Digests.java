/*
 * Computes message digests through the JDK's MessageDigest, by algorithm name or as MD5. An
 * algorithm the platform lacks becomes an unchecked IllegalStateException.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Message digests for the PDF security handler (the JDK's MessageDigest). */
public final class Digests {
    private Digests() {
    }

    public static byte[] md5(byte[] data) {
        return digest("MD5", data);
    }

    public static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
