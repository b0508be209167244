// Stand-in for a node's animation registration under the name AnimationState: disposable is the
// handle of the current registration (null when none).
package unnamed;

public class AnimationState {
    public Disposable disposable;
}
