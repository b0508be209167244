// Stand-in for the shared empty long array (androidx.collection's EmptyLongArray) under the name EmptyLongs.
package unnamed;

public final class EmptyLongs {
    public static final long[] EMPTY = new long[0];

    private EmptyLongs() {
    }
}
