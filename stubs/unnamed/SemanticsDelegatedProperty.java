// Stand-in for kotlin.reflect.KProperty (the delegated semantics
// properties' metadata).
package unnamed;

public class SemanticsDelegatedProperty {
    public final String name;

    public SemanticsDelegatedProperty(String name) {
        this.name = name;
    }
}
