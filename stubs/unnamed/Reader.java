// Stand-in for a lazily loaded value under the name Reader: the loader runs on the first load and
// its result is kept.
package unnamed;

public class Reader {
    public Computable loader;
    private Object value;
    private boolean loaded;
    /** Where a Reader is a popup layout (ActionDispatcher case 4): where it goes. */
    public PositionProvider positionProvider;

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    /** Places the popup again after its position provider changed; a popup layout overrides it. */
    public void update() {
    }

    public static Object load(Reader reader) {
        if (!reader.loaded) {
            reader.value = reader.loader.compute();
            reader.loaded = true;
        }
        return reader.value;
    }
}
