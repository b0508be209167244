// Stand-in for kotlinx.serialization's SerialDescriptor: a serial name and named elements.
package unnamed;

/** Stand-in for kotlinx.serialization's SerialDescriptor: a serial name and named elements. */
public interface RouteSerialDescriptor {
    String getSerialName();

    int getElementsCount();

    String getElementName(int index);

    /** The element's index, or -3 (UNKNOWN_NAME) when there is none of that name. */
    int getElementIndex(String name);
}
