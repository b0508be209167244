// Stand-in for the platform font loader Compose text's resolver starts from, under the name
// TaggedValue (kind tells which loader).
package unnamed;

public final class TaggedValue {
    public final int kind;

    public TaggedValue(int kind) {
        this.kind = kind;
    }
}
