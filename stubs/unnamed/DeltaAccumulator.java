// Stand-in for a delta accumulator: accumulated is the amount gathered since it was last
// handed on (MultiAction kind 2 hands it on and zeroes it).
package unnamed;

public class DeltaAccumulator {
    public float accumulated;
}
