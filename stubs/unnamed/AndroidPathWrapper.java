// Stand-in for Compose's AndroidPath under the name AndroidPathWrapper: a graphics Path wrapped
// for the vector path parser.
package unnamed;

public final class AndroidPathWrapper {
    public final android.graphics.Path path;

    public AndroidPathWrapper() {
        this(new android.graphics.Path());
    }

    public AndroidPathWrapper(android.graphics.Path path) {
        this.path = path;
    }

    /** Clears the contours and keeps the internal structures for reuse. */
    public void rewind() {
        path.rewind();
    }
}
