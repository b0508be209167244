// Stand-in for Compose runtime's CompositionLocal as a key under the name CompositionKey (LocalKey
// implements it).
package unnamed;

public interface CompositionKey {
}
