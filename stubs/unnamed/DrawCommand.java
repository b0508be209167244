// Stand-in for Compose foundation's SelectionHandleInfo under the name DrawCommand: which handle,
// where (packed offset), which side it hangs from, and whether it is shown.
package unnamed;

public final class DrawCommand {
    public final HandleKind handle;
    public final long position;
    public final Side anchor;
    public final boolean visible;

    public DrawCommand(HandleKind handle, long position, Side anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawCommand)) {
            return false;
        }
        DrawCommand o = (DrawCommand) other;
        return handle == o.handle && position == o.position && anchor == o.anchor && visible == o.visible;
    }

    @Override
    public int hashCode() {
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 31 + Boolean.hashCode(visible);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + new PackedOffset(position) + ", anchor=" + anchor + ", visible="
                + visible + ")";
    }
}
