package unnamed;

/** How a composite font's string splits into character codes. */
public abstract class CodeSpace {
    /** The number of bytes (1..4) of the code that starts at offset. */
    public abstract int codeLength(byte[] bytes, int offset);
}
