// Stand-in for Compose UI's OffsetMapping for a text shown as it is (or with a fixed length) under
// the name LengthMapping: offsets map to themselves, clamped to the other text's length.
package unnamed;

public final class LengthMapping {
    public final int originalLength;
    public final int transformedLength;

    public LengthMapping(int originalLength, int transformedLength) {
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
    }

    public int originalToTransformed(int offset) {
        return Math.min(Math.max(offset, 0), transformedLength);
    }

    public int transformedToOriginal(int offset) {
        return Math.min(Math.max(offset, 0), originalLength);
    }
}
