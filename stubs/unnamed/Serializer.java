// Stand-in for kotlinx.serialization's PolymorphicSerializer under the name Serializer: the base
// class whose subclasses it serializes.
package unnamed;

public class Serializer {
    public final Object baseClass;

    public Serializer(Object baseClass) {
        this.baseClass = baseClass;
    }
}
