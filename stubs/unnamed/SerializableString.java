// Stand-in for kotlin's Intrinsics.areEqual under the name SerializableString (see Equality).
package unnamed;

public final class SerializableString {
    private SerializableString() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
