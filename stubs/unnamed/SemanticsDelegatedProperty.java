// Stand-in for kotlin.reflect.KProperty under the short name SemanticsDelegatedProperty (the delegated semantics
// properties' metadata).
package unnamed;

public class SemanticsDelegatedProperty {
    public final String name;

    public SemanticsDelegatedProperty(String name) {
        this.name = name;
    }
}
