// Stand-in for Hilt's HiltViewModelFactory: a view model of a class that is not one of the
// @HiltViewModel keys is made by the delegate factory; Hilt's own components are not part of
// this build, so a keyed class cannot be made.
package unnamed;

import java.util.Set;

public final class HiltViewModelFactory implements ViewModelFactory {
    public final Set<String> keys;
    public final ResolverSource delegate;
    public final ComponentBuilder componentBuilder;

    public HiltViewModelFactory(Set<String> keys, ResolverSource delegate, ComponentBuilder componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public Resolver create(KClassRef type, LinkedKeyMap extras) {
        if (keys != null && keys.contains(type.getJClass().getName())) {
            throw new IllegalStateException("No Hilt ViewModel component for " + type.getJClass().getName());
        }
        return delegate.create(type, extras);
    }
}
