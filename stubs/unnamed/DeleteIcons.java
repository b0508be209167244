// Stand-in for material-icons' Icons.Filled.Delete under the name DeleteIcons; the app builds it
// in RoomInsertAdapter.createDeleteIcon.
package unnamed;

public final class DeleteIcons {
    private DeleteIcons() {
    }

    public static VectorIcon deleteIcon() {
        return RoomInsertAdapter.createDeleteIcon();
    }
}
