/*
 * A key map that copies every entry of a given map, or of KeyMaps.EMPTY by default, and answers
 * get with a direct lookup.
 */
package unnamed;

public final class LinkedKeyMap extends AbstractKeyMap {
    public LinkedKeyMap() {
        this(KeyMaps.EMPTY);
    }

    public LinkedKeyMap(AbstractKeyMap initial) {
        super();
        entries.putAll(initial.entries);
    }

    @Override
    public final Object get(Key key) {
        return entries.get(key);
    }
}
