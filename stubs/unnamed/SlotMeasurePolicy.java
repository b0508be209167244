// Stand-in for the measure policy of the material3 top app bar layout that TripleSlotLayout's
// placement block is made in; the block keeps no use of it.
package unnamed;

public interface SlotMeasurePolicy {
}
