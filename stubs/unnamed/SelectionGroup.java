// Stand-in for a slot-table group reader position under the name SelectionGroup: the buffer of
// group fields and the current group's offset in it (negative when there is no current group).
package unnamed;

public class SelectionGroup {
    public int[] buffer;
    public int offset;

    public SelectionGroup(int[] buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    /** The group index stored at offset in buffer. */
    public int indexAt(int[] buffer, int offset) {
        return buffer[offset];
    }
}
