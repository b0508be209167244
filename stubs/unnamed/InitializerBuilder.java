// Stand-in for lifecycle-viewmodel's InitializerViewModelFactoryBuilder: view model initializers by class, built into a factory.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class InitializerBuilder {
    private final Map<Class, Object> initializers = new LinkedHashMap<>();

    public InitializerBuilder(int flags) {
    }

    /** Adds the initializer (a function of the creation extras) for the class; a second one for the same class throws. */
    public void add(KClassRef type, Object initializer) {
        Class klass = type.getJClass();
        if (initializers.containsKey(klass)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + klass.getName() + ".");
        }
        initializers.put(klass, initializer);
    }

    /** The factory: a class's view model is made by its initializer, given the creation extras. */
    public ResolverSource build() {
        final Map<Class, Object> copy = new LinkedHashMap<>(initializers);
        return (type, extras) -> {
            Object initializer = copy.get(type.getJClass());
            if (initializer == null) {
                throw new IllegalArgumentException("No initializer set for given class " + type.getJClass().getName());
            }
            return (Resolver) Functions.invoke1(initializer, extras);
        };
    }
}
