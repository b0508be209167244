// Stand-in for a ModifierLocal key a node provides (its element's key).
package unnamed;

public class ModifierLocalKey {
}
