package unnamed;

/**
 * Stand-in for a class the code's R8 build merged from several small classes, told apart by
 * kind: the Compose runtime's Composer.Empty marker is one (see Marker); CommonUtilsKt and
 * Layouts make others with new Pending2(kind), MathUtils a rememberSaveable update with
 * new Pending2(holder, saver, registry, key, value, inputs, kind).
 */
public class Pending2 {
    /** The empty placeholder that InsetsCache's shared reference starts as (kind 0). */
    public static final Pending2 EMPTY = new Pending2(0);

    public final int kind;

    public Pending2(int kind) {
        this.kind = kind;
    }
}
