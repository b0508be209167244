// Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory: creates a ViewModel of a class with creation extras.
package unnamed;

/** Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory: creates a ViewModel of a class with creation extras. */
public interface ResolverSource {
    Resolver create(KClassRef type, LinkedKeyMap extras);
}
