// Stand-in for kotlinx.serialization's SerialDescriptor (SerialDescriptorBase is the same descriptor under
// its other name): serial name, kind, and the elements' names and descriptors.
package unnamed;

public interface SerialDescriptor extends SerialDescriptorBase {
    default String serialName() {
        return getSerialName();
    }

    default int elementsCount() {
        return getElementsCount();
    }

    SerialDescriptor getElementDescriptor(int index);

    Object kind();
}
