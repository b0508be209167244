// Stand-in for kotlinx.serialization's SerialDescriptor (an element's descriptor) under the name
// ElementDescriptor: its serial name.
package unnamed;

public class ElementDescriptor extends Descriptor {
    public final String serialName;

    public ElementDescriptor(String serialName) {
        super(serialName, null, 0, java.util.Collections.emptyList(), null);
        this.serialName = serialName;
    }

    /** The descriptors of this descriptor's elements (a value class has one), as ImageDecoder2 reads them. */
    public final java.util.List<Descriptor> elementDescriptors = new java.util.ArrayList<>();

    /** The descriptor of element index. */
    public Descriptor elementAt(int index) {
        return elementDescriptors.get(index);
    }
}
