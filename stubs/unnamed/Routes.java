// Stand-in for navigation's typed-route helpers (serializer lookup, route pattern, route string, toRoute).
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for navigation's typed-route helpers (serializer lookup, route pattern, route string, toRoute). */
public final class Routes {
    private Routes() {
    }

    /** The serializer of a route class: its Companion's serializer(), its INSTANCE's serializer(), or a static serializer(). */
    public static KSerializer serializerOf(Class<?> routeClass) {
        try {
            for (String holder : new String[]{"Companion", "INSTANCE"}) {
                Field f;
                try {
                    f = routeClass.getField(holder);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                Object target = f.get(null);
                Method m = target.getClass().getMethod("serializer");
                return (KSerializer) m.invoke(target);
            }
            Method m = routeClass.getMethod("serializer");
            return (KSerializer) m.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Serializer for class '" + routeClass.getSimpleName() + "' is not found. Please ensure that class is marked as '@Serializable'", e);
        }
    }

    /** The argument types of the serializer's elements, by element name. */
    public static Map<String, ArgumentType> argumentTypes(KSerializer serializer) {
        Map<String, ArgumentType> map = new LinkedHashMap<>();
        RouteSerialDescriptor desc = serializer.getDescriptor();
        if (desc.getElementsCount() == 0) {
            return map;
        }
        KSerializer[] children = ((GeneratedSerializer) serializer).b();
        for (int i = 0; i < desc.getElementsCount(); i++) {
            map.put(desc.getElementName(i), ArgumentType.forSerialName(children[i].getDescriptor().getSerialName()));
        }
        return map;
    }

    /** The route pattern: the serial name, then "/{name}" for each element. */
    public static String routePattern(KSerializer serializer) {
        RouteSerialDescriptor desc = serializer.getDescriptor();
        RouteBuilder builder = new RouteBuilder(serializer, desc.getSerialName());
        for (int i = 0; i < desc.getElementsCount(); i++) {
            builder.addPath("{" + desc.getElementName(i) + "}");
        }
        return builder.build();
    }

    /** The route string of a route object: the pattern with each element's value filled in. */
    public static String routeOf(Object route) {
        KSerializer serializer = serializerOf(route.getClass());
        Map<String, List<String>> values = new RouteEncoder(serializer, argumentTypes(serializer)).encode(route);
        RouteSerialDescriptor desc = serializer.getDescriptor();
        RouteBuilder builder = new RouteBuilder(serializer, desc.getSerialName());
        for (int i = 0; i < desc.getElementsCount(); i++) {
            List<String> v = values.get(desc.getElementName(i));
            if (v == null || v.size() != 1) {
                throw new IllegalArgumentException("Missing value for argument " + desc.getElementName(i) + " of " + route);
            }
            builder.addPath(android.net.Uri.encode(v.get(0)));
        }
        return builder.build();
    }

    /** toRoute: the route object from an entry's arguments bundle. */
    public static Object decode(KSerializer serializer, Bundle arguments) {
        return serializer.deserialize(new BundleDecoder(arguments == null ? new Bundle() : arguments, argumentTypes(serializer)));
    }
}
