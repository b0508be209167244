// Stand-in for kotlin's LazyThreadSafetyMode.
package unnamed;

/** Stand-in for kotlin's LazyThreadSafetyMode. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
