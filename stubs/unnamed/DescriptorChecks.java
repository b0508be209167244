// Stand-in for kotlinx.serialization's SerialDescriptor.isInline check under the name
// DescriptorChecks: a descriptor of a value (inline) class has the kind INLINE.
package unnamed;

public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    /** The kind a value class's descriptor is made with. */
    public static final Object INLINE = new Object() {
        @Override
        public String toString() {
            return "INLINE";
        }
    };

    public static boolean isValueClass(Descriptor descriptor) {
        return descriptor != null && descriptor.kind == INLINE;
    }
}
