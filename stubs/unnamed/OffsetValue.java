// Stand-in for Compose's IntSize as a boxed value under the name OffsetValue: a PackedSize.
package unnamed;

public class OffsetValue extends PackedSize {
    public OffsetValue(long packed) {
        super(packed);
    }
}
