// Stand-in (short name l41) for a ModifierLocal key a node provides (its element's key).
package unnamed;

public class l41 {
}
