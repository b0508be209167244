// Stand-in for the storage of Compose's ScatterSet under the name SwissTable: keys in slots and the
// control words (eight one-byte slot tags per word; a byte below 128 marks a full slot).
package unnamed;

public class SwissTable {
    public Object[] keys;
    public long[] control;

    public SwissTable(Object[] keys, long[] control) {
        this.keys = keys;
        this.control = control;
    }
}
