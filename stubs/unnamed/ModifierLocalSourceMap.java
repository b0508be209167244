// Stand-in for the table of modifier-local sources a node keeps, by key: get looks
// one up.
package unnamed;

public class ModifierLocalSourceMap {
    public final java.util.Map<ModifierLocalKey, ModifierLocalSource> sources = new java.util.HashMap<>();

    public Object get(ModifierLocalKey key) {
        return sources.get(key);
    }
}
