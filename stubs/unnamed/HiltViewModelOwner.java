// Stand-in for a ViewModelStoreOwner that Hilt's hiltViewModel() accepts (a navigation back-stack
// entry or a component activity): its default ViewModel factory (getSource).
package unnamed;

public interface HiltViewModelOwner {
    ResolverSource getSource();
}
