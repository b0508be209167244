package unnamed;

/** A codespace range as a parsed CMap lists it. */
public final class CodespaceRange extends CodeRange {
    public CodespaceRange(int length, int[] low, int[] high) {
        super(length, low, high);
    }
}
