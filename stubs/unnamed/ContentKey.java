// Stand-in for the target state of a Crossfade (ItemComposables.content) under the name
// ContentKey; it keys the item, so it is a TransitionKey.
package unnamed;

public interface ContentKey extends TransitionKey {
}
