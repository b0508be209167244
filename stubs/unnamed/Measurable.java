// Stand-in for Compose UI's Measurable: a child (or inner layer) that can be measured under
// constraints, giving the placeable its parent places.
package unnamed;

public interface Measurable extends IntrinsicMeasurable {
    Placeable measure(long constraints);

    /** The value this child carries for its parent's layout (its parent data). */
    default Object currentValue() {
        return getParentData();
    }
}
