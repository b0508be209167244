// Stand-in for Compose animation's Easing: maps a fraction of an animation's time to a fraction
// of its progress.
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
