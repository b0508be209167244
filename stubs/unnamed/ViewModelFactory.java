// Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory under the name ViewModelFactory.
package unnamed;

public interface ViewModelFactory extends ResolverSource {
}
