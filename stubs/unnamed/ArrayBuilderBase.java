// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder under the name ArrayBuilderBase.
package unnamed;

public abstract class ArrayBuilderBase extends PrimitiveArrayBuilder {
    /** Room for one more element at position (ensureAdditionalCapacity). */
    public static void ensureSpace(PrimitiveArrayBuilder builder) {
        ensureAdditionalCapacity(builder);
    }
}
