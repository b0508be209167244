// Stand-in for Compose foundation's SnapLayoutInfoProvider under the name SnapController: the
// offset a fling settles at.
package unnamed;

public interface SnapController {
    float approachOffset(float velocity, float decayOffset);

    float snapOffset(float velocity);
}
