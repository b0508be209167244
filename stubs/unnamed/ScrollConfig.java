// Stand-in for the pointer-input configuration of a scroll gesture (its touch slop in px).
package unnamed;

public final class ScrollConfig {
    public final float touchSlop;

    public ScrollConfig(float touchSlop) {
        this.touchSlop = touchSlop;
    }
}
