// Stand-in for Compose animation's AnimationVector as returned for a play time (no members are called).
package unnamed;

public interface FrameVector {
}
