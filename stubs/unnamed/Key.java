// Stand-in for a typed key (lifecycle-viewmodel's CreationExtras.Key): identity is the key.
package unnamed;

/** Stand-in for a typed key (lifecycle-viewmodel's CreationExtras.Key): identity is the key. */
public interface Key {
}
