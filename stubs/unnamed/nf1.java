// Stand-in for kotlin.reflect.KProperty under the short name nf1 (the delegated semantics
// properties' metadata).
package unnamed;

public class nf1 {
    public final String name;

    public nf1(String name) {
        this.name = name;
    }
}
