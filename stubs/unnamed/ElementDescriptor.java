// Stand-in for kotlinx.serialization's SerialDescriptor (an element's descriptor) under the name
// ElementDescriptor: its serial name.
package unnamed;

public class ElementDescriptor {
    public final String serialName;

    public ElementDescriptor(String serialName) {
        this.serialName = serialName;
    }
}
