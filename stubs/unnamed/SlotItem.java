// Stand-in for Compose UI's Measurable as a lazy layout's subcomposed item under the name SlotItem:
// measured under constraints to a placeable, carrying its parent data.
package unnamed;

public interface SlotItem extends Measurable {
}
