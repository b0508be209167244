// Stand-in for the image loader's Scale: FILL (both sides reach the target) or FIT (both sides fit).
package unnamed;

public enum SizeMode {
    FILL,
    FIT
}
