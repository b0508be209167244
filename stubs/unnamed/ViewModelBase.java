// Stand-in for lifecycle-viewmodel's ViewModel under the name ViewModelBase (Resolver is the class).
package unnamed;

public abstract class ViewModelBase {
}
