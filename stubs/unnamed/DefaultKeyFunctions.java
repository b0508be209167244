// Stand-in for the crossfade's default contentKey ({ it }) under the name DefaultKeyFunctions.
package unnamed;

public final class DefaultKeyFunctions {
    public static final kotlin.jvm.functions.Function1 identity = value -> value;

    private DefaultKeyFunctions() {
    }
}
