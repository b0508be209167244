// Stand-in for Compose UI and foundation helpers under the name LayoutHelpers: materializing a
// modifier, and LazyLayoutItemProvider.findIndexByKey.
package unnamed;

import java.util.Objects;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * The item's index now: lastKnownIndex while the key is still there, else the index of key
     * (-1 when gone); a null key keeps lastKnownIndex.
     */
    public static int findIndexByKey(int lastKnownIndex, LazyItemProvider provider, Object key) {
        if (key == null || provider.itemCount() == 0) {
            return lastKnownIndex;
        }
        if (lastKnownIndex < provider.itemCount() && Objects.equals(key, provider.getKey(lastKnownIndex))) {
            return lastKnownIndex;
        }
        int index = provider.getIndex(key);
        return index != -1 ? index : lastKnownIndex;
    }
}
