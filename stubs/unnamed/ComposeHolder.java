// Stand-in for a value paired with its source under the name ComposeHolder (Layouts.EMPTY_STATE
// holds no value and a DefaultHolderSource); no caller reads it.
package unnamed;

public final class ComposeHolder {
    public final Object value;
    public final Object source;

    public ComposeHolder(Object value, Object source) {
        this.value = value;
        this.source = source;
    }
}
