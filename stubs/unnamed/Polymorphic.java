// Stand-in for kotlinx.serialization's context-aware descriptor under the name Polymorphic: a
// descriptor tied to the class it was built for.
package unnamed;

public class Polymorphic {
    public final Object original;
    public final Object baseClass;

    public Polymorphic(Object original, Object baseClass) {
        this.original = original;
        this.baseClass = baseClass;
    }
}
