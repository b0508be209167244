// Stand-in for the key of a Crossfade item (its target state) under the name TransitionKey.
package unnamed;

public interface TransitionKey {
}
