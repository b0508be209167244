// Stand-in for kotlinx.serialization's SerialDescriptorImpl under the name Descriptor: serial name,
// kind, element count, type parameters and the builder that added the elements.
package unnamed;

import java.util.List;

public class Descriptor {
    public final String serialName;
    public final Object kind;
    public final int elementsCount;
    public final List typeParameters;
    public final Object builder;

    public Descriptor(String serialName, Object kind, int elementsCount, List typeParameters, Object builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }
}
