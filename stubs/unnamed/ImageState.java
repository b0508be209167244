// Stand-in for the image state that MathUtils keeps in its static field imageState (shared by all
// callers). Nothing in the code reads or writes a member of it, so it has none.
package unnamed;

public class ImageState {
}
