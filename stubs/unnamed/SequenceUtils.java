// Stand-in for kotlin.sequences.Sequence { iterator } under the name SequenceUtils.
package unnamed;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static NodeSequence of(IteratorSupplier supplier) {
        return new NodeSequence(supplier);
    }
}
