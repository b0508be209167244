package unnamed;

/**
 * Stand-in for a class the code's R8 build merged from several small classes, told apart by
 * kind: the Compose runtime's Composer.Empty marker is one (see Marker); CommonUtilsKt and
 * Layouts make others with new MergedComputable(kind), MathUtils a rememberSaveable update with
 * new MergedComputable(holder, saver, registry, key, value, inputs, kind).
 */
public class MergedComputable implements Computable {
    /** The empty placeholder that InsetsCache's shared reference starts as (kind 0). */
    public static final MergedComputable EMPTY = new MergedComputable(0);

    public final int kind;

    private Pending holder;
    private KeyFunction saver;
    private Object registry;
    private String key;
    private Object value;
    private Object[] inputs;

    public MergedComputable(int kind) {
        this.kind = kind;
    }

    /** rememberSaveable's update: after composition the holder takes the current saver, registry, key, value and inputs. */
    public MergedComputable(Pending holder, KeyFunction saver, Object registry, String key, Object value, Object[] inputs, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object compute() {
        if (holder != null) {
            holder.saver = saver;
            holder.registry = registry;
            holder.key = key;
            holder.value = value;
            holder.inputs = inputs;
        }
        return kotlin.Unit.INSTANCE;
    }
}
