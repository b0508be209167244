// Stand-in for Compose UI's PointerIcon: the android pointer icon type it stands for.
package unnamed;

public interface PointerIconValue {
    /** The android.view.PointerIcon type (PointerIcon.TYPE_*). */
    int getType();
}
