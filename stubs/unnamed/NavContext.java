// Stand-in for the context a navigation back-stack entry is made with (NavBackStackEntry.create's
// context).
package unnamed;

public interface NavContext {
}
