// Stand-in for lifecycle-viewmodel's CreationExtras.Empty.
package unnamed;

/** Stand-in for lifecycle-viewmodel's CreationExtras.Empty. */
public abstract class KeyMaps {
    public static final AbstractKeyMap EMPTY = new AbstractKeyMap() {
        @Override
        public Object get(Key key) {
            return null;
        }
    };
}
