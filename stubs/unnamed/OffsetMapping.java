// Stand-in for Compose text's OffsetMapping: maps offsets between the original text and the text
// as transformed for display (a VisualTransformation's mapping). identity maps each offset to itself.
package unnamed;

public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    OffsetMapping identity = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };
}
