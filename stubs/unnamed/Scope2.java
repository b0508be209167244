// Stand-in for a scope object under the name Scope2, as a Provider's source holds it in a state.
package unnamed;

public interface Scope2 {
}
