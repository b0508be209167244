// Stand-in for Compose animation's Transition as AnimatedContentRestart keeps it, under the name
// ScopeState (AnimatedContent's and AnimatedVisibility's transition; no members are called on it here).
package unnamed;

public interface ScopeState {
}
