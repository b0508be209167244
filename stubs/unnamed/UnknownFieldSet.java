// Stand-in for protobuf-lite's UnknownFieldSetLite: fields a message kept without knowing them,
// as parallel arrays of wire tags and values.
package unnamed;

public final class UnknownFieldSet {
    public int count;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int count, int[] tags, Object[] values) {
        this.count = count;
        this.tags = tags;
        this.values = values;
    }
}
