// Stand-in for kotlin's LazyThreadSafetyMode under the name LazyThreadMode.
package unnamed;

public enum LazyThreadMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
