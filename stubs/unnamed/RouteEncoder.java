// Stand-in for navigation's RouteEncoder: runs a route's serializer and keeps each element's value as route-string values under the element's name, written by its argument type.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for navigation's RouteEncoder: runs a route's serializer and keeps each element's value
 * as route-string values under the element's name, written by its argument type.
 */
public final class RouteEncoder implements CompositeEncoder {
    public final KSerializer serializer;
    public final Map<String, ArgumentType> typeMap;
    private final Map<String, List<String>> values = new LinkedHashMap<>();
    private int elementIndex = -1;

    public RouteEncoder(KSerializer serializer, Map<String, ArgumentType> typeMap) {
        this.serializer = serializer;
        this.typeMap = typeMap;
    }

    public Map<String, List<String>> encode(Object route) {
        serializer.serialize(this, route);
        return new LinkedHashMap<>(values);
    }

    @Override
    public boolean encodeElement(int index, RouteSerialDescriptor desc) {
        elementIndex = index;
        return true;
    }

    @Override
    public void encodeLong(long value) {
        store(value);
    }

    private void store(Object value) {
        String name = serializer.getDescriptor().getElementName(elementIndex);
        ArgumentType type = typeMap.get(name);
        if (type == null) {
            throw new IllegalStateException("Cannot find NavType for argument " + name + ". Please provide NavType through typeMap.");
        }
        List<String> list = new ArrayList<>();
        list.add(type.toStringValue(value));
        values.put(name, list);
    }
}
