// Stand-in for Compose UI's PointerInputChange as a pointer lookup reads it under the name
// TrackedPointer: the pointer's id and whether it is pressed.
package unnamed;

public class TrackedPointer {
    public final long id;
    public final boolean pressed;

    public TrackedPointer(long id, boolean pressed) {
        this.id = id;
        this.pressed = pressed;
    }
}
