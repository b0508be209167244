// Stand-in for the storage of Compose's MutableScatterSet/linked map under the name
// IdentityEntries: keys in slots, linked in insertion order. links[i] holds the next slot in bits
// 31 to 61 and the previous one in bits 0 to 30; Integer.MAX_VALUE ends the chain.
package unnamed;

public class IdentityEntries {
    static final long NONE = Integer.MAX_VALUE;

    public Object[] keys = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
    public int tail = Integer.MAX_VALUE;
}
