// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor under the name PrimitiveDescriptor:
// a serial name and a primitive kind, with no elements.
package unnamed;

import java.util.Collections;

public class PrimitiveDescriptor extends Descriptor implements SerialDescriptorBase {
    public PrimitiveDescriptor(String serialName, Object kind) {
        super(serialName, kind, 0, Collections.emptyList(), null);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String elementName(int index) {
        throw new IndexOutOfBoundsException("Primitive descriptor " + serialName + " has no elements");
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
