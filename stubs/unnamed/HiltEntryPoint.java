// Stand-in for Hilt's ViewModelFactoriesEntryPoint under the name HiltEntryPoint: the entry point
// cast from an activity's component.
package unnamed;

public interface HiltEntryPoint {
}
