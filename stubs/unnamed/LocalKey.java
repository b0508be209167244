package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocal under the name LocalKey: a key into the
 * locals map whose value is what the innermost provider gave, else the default. Made with
 * staticCompositionLocalOf / compositionLocalOf (a function giving the default).
 */
public class LocalKey implements CompositionKey {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean defaultKnown;
    /** compositionLocalOf: a provided value is held in a state, so only its readers recompose on a change. */
    private final boolean dynamic;

    public LocalKey(Object defaultFactory) {
        this(defaultFactory, false);
    }

    public LocalKey(Object defaultFactory, boolean dynamic) {
        this.defaultFactory = defaultFactory;
        this.dynamic = dynamic;
    }

    public static LocalKey staticCompositionLocalOf(Object defaultFactory) {
        return new LocalKey(defaultFactory);
    }

    public static LocalKey compositionLocalOf(Object defaultFactory) {
        return new LocalKey(defaultFactory, true);
    }

    /** The value used where nothing provides this local (the factory runs once). */
    public synchronized Object getDefaultValue() {
        if (!defaultKnown) {
            defaultValue = defaultFactory == null ? null : Functions.invoke0(defaultFactory);
            defaultKnown = true;
        }
        return defaultValue;
    }

    public final ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value, true);
    }

    public final ProvidedLocal providesDefault(Object value) {
        return new ProvidedLocal(this, value, false);
    }

    /**
     * The holder for a provided value. Static: the previous one while the value is equal, else a
     * new one. Dynamic: the previous state holder, its state set to the value.
     */
    public LocalValue updatedStateOf(ProvidedLocal provided, LocalValue previous) {
        if (dynamic) {
            if (previous instanceof DynamicValueHolder && ((DynamicValueHolder) previous).state instanceof SnapshotMutableState) {
                ((SnapshotMutableState) ((DynamicValueHolder) previous).state).setValue(provided.value);
                return previous;
            }
            return new DynamicValueHolder(new SnapshotMutableState(provided.value));
        }
        if (previous instanceof ValueSource && previous.getClass() == ValueSource.class
                && java.util.Objects.equals(((ValueSource) previous).value, provided.value)) {
            return previous;
        }
        return new ValueSource(provided.value);
    }

    /**
     * The holders for provided values, each kept from previous while its value is equal (see
     * updatedStateOf); a value that may not override is left out where the parent scope already
     * has its local.
     */
    public static PersistentHashMap mergeProvided(ProvidedLocal[] values, LocalValueMap parentScope, LocalValueMap previous) {
        PersistentHashMap result = PersistentHashMap.EMPTY;
        for (ProvidedLocal provided : values) {
            LocalKey local = provided.compositionLocal;
            if (!provided.canOverride && parentScope.containsKey(local)) {
                continue;
            }
            LocalValue old = (LocalValue) previous.get(local);
            result = result.put(local, local.updatedStateOf(provided, old));
        }
        return result;
    }
}
