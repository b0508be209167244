// Stand-in (short name jz3) for a placement holder whose t is the layer (z index) its child is
// placed in (MultiAction kind 7).
package unnamed;

public class jz3 {
    public float t;
}
