// Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory: creates a ViewModel of a class with creation extras.
package unnamed;

/** Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory: creates a ViewModel of a class with creation extras. */
public interface ResolverSource {
    Resolver create(Context3 type, LinkedKeyMap extras);
}
