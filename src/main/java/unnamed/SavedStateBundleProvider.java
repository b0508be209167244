/*
 * A saved-state provider whose output depends on which constructor built it. The MainActivity form
 * calls the activity's onSaveState and returns a new Bundle. The TaggedHolder form keeps an
 * insertion-ordered set of class names and registers itself with the holder under the
 * "androidx.savedstate.Restarter" key. When it saves, it writes that set as a string list named
 * "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import dev.tulis.readbear.MainActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateBundleProvider implements SavedStateProvider {
    public final int kind;
    public final Object payload;
    /** The kind-1 set of class names (TaggedHolder.registerRecreator adds to it). */
    public Object classNames;

    public SavedStateBundleProvider(MainActivity mainActivity) {
        this.kind = 0;
        this.payload = mainActivity;
    }

    @Override // unnamed.SavedStateProvider
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.payload;
        // Kind 0 is set only by the MainActivity constructor. Every other kind, which here means
        // kind 1, takes the default branch.
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ((MainActivity) obj).onSaveState();
                return bundle;
            default:
                AfmFontEntry[] afmFontEntryArr = new AfmFontEntry[0];
                // bundleOf is given an empty pair array, so the bundle starts empty before the
                // list is added.
                Bundle restoreBundle = Bundles.bundleOf(Arrays.copyOf(afmFontEntryArr, 0));
                // The class names are written in the order they were added, because the set is a
                // LinkedHashSet.
                CoroutineUtils.putStringList(restoreBundle, "classes_to_restore", ListUtils.toList((LinkedHashSet) obj));
                return restoreBundle;
        }
    }

    public SavedStateBundleProvider(TaggedHolder taggedHolder) {
        this.kind = 1;
        this.payload = new LinkedHashSet();
        // classNames and payload refer to the same set, so names added through classNames are the
        // ones saveState writes.
        this.classNames = this.payload;
        taggedHolder.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }
}
