// Stand-in for navigation's BundleArgStore decoder (toRoute): gives a route's serializer the elements found in the arguments bundle, in element order, each read by its argument type.
package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for navigation's BundleArgStore decoder (toRoute): gives a route's serializer the
 * elements found in the arguments bundle, in element order, each read by its argument type.
 */
public class BundleDecoder implements CompositeDecoder, ValueDecoder {
    public final Bundle bundle;
    public final Map typeMap;
    private int elementIndex = -1;
    private String elementName;

    public BundleDecoder(Bundle bundle, Map typeMap) {
        this.bundle = bundle;
        this.typeMap = typeMap;
    }

    @Override
    public int decodeElementIndex(RouteSerialDescriptor desc) {
        int index = elementIndex;
        while (true) {
            index++;
            if (index >= desc.getElementsCount()) {
                return -1;
            }
            String name = desc.getElementName(index);
            if (bundle.containsKey(name)) {
                elementIndex = index;
                elementName = name;
                return index;
            }
        }
    }

    @Override
    public long decodeLong() {
        return (Long) decodeValue();
    }

    public Object decodeValue() {
        ArgumentType type = (ArgumentType) typeMap.get(elementName);
        if (type == null) {
            throw new IllegalStateException("Cannot find NavType for argument " + elementName);
        }
        return type.get(bundle, elementName);
    }
}
