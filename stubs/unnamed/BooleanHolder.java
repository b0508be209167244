// Stand-in for a boxed boolean constant holder under the name BooleanHolder.
package unnamed;

public final class BooleanHolder {
    public final Boolean value;

    public BooleanHolder(Boolean value) {
        this.value = value;
    }
}
