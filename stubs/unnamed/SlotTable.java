// Stand-in for Compose runtime's SlotTable as the source-information iterator (RegexMatchIterator
// mode 1) reads it: version counts the table's changes, so an iterator made at one version can
// tell that the table changed under it.
package unnamed;

public class SlotTable {
    public int version;
}
