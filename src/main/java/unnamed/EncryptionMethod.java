package unnamed;

/** How a PDF crypt filter encrypts strings or streams. */
public enum EncryptionMethod {
    NONE,
    RC4,
    AESV2
}
