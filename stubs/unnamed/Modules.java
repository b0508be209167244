// Stand-in for kotlinx.serialization's EmptySerializersModule under the name Modules: a module
// with no contextual or polymorphic serializers.
package unnamed;

public final class Modules {
    private Modules() {
    }

    public static final java.util.Map<Class<?>, Object> EMPTY = java.util.Collections.emptyMap();
}
