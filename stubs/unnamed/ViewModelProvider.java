// Stand-in for lifecycle-viewmodel's ViewModelProvider: the view model of a class from a store, made by the factory (with the creation extras) the first time and kept in the store after.
package unnamed;

/**
 * Stand-in for lifecycle-viewmodel's ViewModelProvider: the view model of a class from a store,
 * made by the factory (with the creation extras) the first time and kept in the store after.
 */
public class ViewModelProvider {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";
    public final ViewModelStore store;
    public final ResolverSource factory;
    public final AbstractKeyMap extras;

    public ViewModelProvider(ViewModelStore store, ResolverSource factory, AbstractKeyMap extras) {
        this.store = store;
        if (factory == null) {
            throw new NullPointerException("factory");
        }
        this.factory = factory;
        this.extras = extras == null ? KeyMaps.EMPTY : extras;
    }

    public ViewModelProvider(StoreOwner owner, ResolverSource factory) {
        this(owner.getViewModelStore(), factory, owner instanceof CreationExtrasOwner ? ((CreationExtrasOwner) owner).getDefaultCreationExtras() : KeyMaps.EMPTY);
    }

    public <T extends Resolver> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    public <T extends Resolver> T get(String key, Class<T> modelClass) {
        Resolver existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        LinkedKeyMap keyed = new LinkedKeyMap(extras);
        keyed.entries.put(ViewModelKey.INSTANCE, key);
        Resolver created = factory.create(KClassRef.of(modelClass), keyed);
        store.put(key, created);
        return modelClass.cast(created);
    }

    /** The key under which the extras carry the view model's store key. */
    public static final class ViewModelKey implements Key {
        public static final ViewModelKey INSTANCE = new ViewModelKey();
    }
}
