// Stand-in for kotlinx.serialization's SerialDescriptor under the name SerialDescriptorBase: a serial name and
// the names of its elements (elementName(i), i < elementsCount).
package unnamed;

public interface SerialDescriptorBase {
    String getSerialName();

    int getElementsCount();

    String elementName(int index);

    /** Whether element index may be left out (it has a default value); none may unless a descriptor says so. */
    default boolean isOptional(int index) {
        return false;
    }
}
