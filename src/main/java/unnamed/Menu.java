/*
 * Serializable singleton marker: every Menu equals every other Menu, with a fixed toString and
 * hash. Its serializer comes from a PUBLICATION-mode lazy built from Initializer(1) and is read on
 * each serializer() call.
 */
package unnamed;

@SerializableEntity
public final class Menu {
    public static final Menu INSTANCE = new Menu();
    public static final Lazy serializerLazy = Bits.lazy(LazyMode.PUBLICATION, new Initializer(1));
    public final EntitySerializer serializer() {
        return (EntitySerializer) serializerLazy.getValue();
    }
    @Override
    public final String toString() {
        return "Menu";
    }

    @Override
    public final int hashCode() {
        return 1919467638;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Menu)) {
            return false;
        }
        return true;
    }
}
