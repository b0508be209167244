// Stand-in for navigation's NavigatorProvider: the navigators of a graph by type (a composable
// navigator is made on first request).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NavigatorProvider {
    private final Map<Class<?>, Object> navigators = new HashMap<>();

    public Object getNavigator(kotlin.reflect.KClass<?> type) {
        Class<?> javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
        Object navigator = navigators.get(javaClass);
        if (navigator == null && javaClass == ComposableNavigator.class) {
            navigator = new ComposableNavigator();
            navigators.put(javaClass, navigator);
        }
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + javaClass.getSimpleName() + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
