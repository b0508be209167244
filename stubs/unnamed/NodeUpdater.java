package unnamed;

import java.util.Objects;

/**
 * Stand-in for the Compose runtime's Updater (set/update on the node just started): the value
 * sits in the node group's slots; when inserting or when it differs from the one remembered,
 * it is remembered and the setter runs on the node (setter(node, value)).
 */
public final class NodeUpdater {
    /** The setter for a node's composite key hash, when the UI registers one (2-argument forms). */
    public static volatile Object compositeKeyHashSetter;

    private NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void update(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Remembers value and applies it (the body of an inlined set whose check the caller made). */
    public static void apply(Object value, Composer composer, Object setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    /** Sets the composite key hash through the registered setter. */
    public static void updateCompositeKeyHash(Composer composer, int hash) {
        Object setter = compositeKeyHashSetter;
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            if (setter != null) {
                composer.apply(hash, setter);
            }
        }
    }

    /** Marks the end of the setters that come before the modifier; nothing to do here. */
    public static void prepare(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void finishKeyUpdate(Composer composer) {
    }
}
