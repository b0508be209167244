// Stand-in for the context a navigation back-stack entry is made with (NavBackStackEntry.create's
// context) under the short name NavContext.
package unnamed;

public interface NavContext {
}
