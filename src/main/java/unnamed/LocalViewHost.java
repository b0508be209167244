package unnamed;

/** The composition local through which ReaderUtils.viewHost gives its content the ViewHost (null outside one). */
public final class LocalViewHost {
    private LocalViewHost() {
    }

    public static final CompositionLocalRef LOCAL = new CompositionLocalRef((kotlin.jvm.functions.Function0<Object>) () -> null);
}
