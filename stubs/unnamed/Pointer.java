// Stand-in for Compose UI's DragAndDropEvent under the name Pointer: the platform drag event, at a
// position in the root's coordinates.
package unnamed;

public final class Pointer {
    public final android.view.DragEvent event;

    public Pointer(android.view.DragEvent event) {
        this.event = event;
    }

    /** The event's position (packed offset). */
    public long getPosition() {
        return PackedOffset.pack(event.getX(), event.getY());
    }
}
