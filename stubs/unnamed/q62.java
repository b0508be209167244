// Stand-in for a Compose UI integer mapping under the short name q62: a value to pixels and back
// (toPixels, toDp).
package unnamed;

public interface q62 {
    int toPixels(int value);

    int toDp(int value);
}
