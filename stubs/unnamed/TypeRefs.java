// Stand-in for kotlin's Reflection.getOrCreateKotlinClass under the name MathUtils calls.
package unnamed;

public final class TypeRefs {
    private TypeRefs() {
    }

    public static TypeRef of(Class klass) {
        return new TypeRef(klass);
    }
}
