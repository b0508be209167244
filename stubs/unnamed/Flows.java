// Holder of static helpers under the name Flows; collectNameTree is the app's own PDF name-tree reader.
package unnamed;

import java.util.HashSet;
import java.util.Map;

public final class Flows {
    private Flows() {
    }

    /** Puts every (key, value) of the name tree at node into out, in tree order (keys as text). */
    public static void collectNameTree(ReadOnlyObjectMap node, PageTreeLoader document, Map out) {
        collectNameTree(node, document, out, new HashSet(), 0);
    }

    private static void collectNameTree(ReadOnlyObjectMap node, PageTreeLoader document, Map out, HashSet visited, int depth) {
        if (depth > 64) {
            return;
        }
        PdfArray names = node.getArrayValue("Names", document);
        if (names != null) {
            for (int i = 0; i + 1 < names.size(); i += 2) {
                PdfObject key = names.get(i).resolve(document);
                PdfObject value = names.get(i + 1);
                if (value instanceof PdfReference) {
                    value = document.resolveReference((PdfReference) value);
                }
                if (key instanceof PdfString && value != null) {
                    out.put(((PdfString) key).getText(), value);
                }
            }
        }
        PdfArray kids = node.getArrayValue("Kids", document);
        if (kids != null) {
            for (PdfObject kid : kids) {
                if (kid instanceof PdfReference && !visited.add(((PdfReference) kid).objectNumber)) {
                    continue;
                }
                PdfObject resolved = kid.resolve(document);
                if (resolved instanceof ReadOnlyObjectMap) {
                    collectNameTree((ReadOnlyObjectMap) resolved, document, out, visited, depth + 1);
                }
            }
        }
    }

    /** kotlin's Regex.find: the first match of matcher in input at or after from, or null. */
    public static RegexMatch collect(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return RegexMatch.find(matcher, from, input);
    }

    /** kotlinx.coroutines' Flow.buffer(capacity) (-1: conflated, keep only the latest value). */
    public static kotlinx.coroutines.flow.Flow buffer(kotlinx.coroutines.flow.Flow flow, int capacity) {
        return kotlinx.coroutines.flow.FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /** Composer.materialize(modifier): composed modifiers expanded (see ModifierMaterializer). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return (Modifier) ModifierMaterializer.materialize(composer, modifier);
    }

    /** Composer.materialize(modifier) where the modifier is named Flow. */
    public static Flow wrapWith(Composer composer, Flow modifier) {
        return (Flow) ModifierMaterializer.materialize(composer, modifier);
    }

    /** Composer.materialize(modifier) where the modifier is named Flow, keeping that type. */
    public static Flow materialize(Composer composer, Flow modifier) {
        return (Flow) ModifierMaterializer.materialize(composer, modifier);
    }

    /** Modifier.then(element) as a Modifier (Layouts' clickable and combinedClickable made from a node factory). */
    /** modifier.then(element) (ReadWriteEffect's drag source). */
    public static Flow wrap(Flow modifier, UiModifier element) {
        return modifier.then(element);
    }

    public static Modifier chain(UiModifier modifier, UiModifier element) {
        return (Modifier) modifier.then(element);
    }

    /** The app's export screen (see AppScreens.exportScreen). */
    public static void exportScreen(String title, ExportOptions options, java.io.File file, Computable done, Composer composer, int changed) {
        AppScreens.exportScreen(title, options, file, done, composer, changed);
    }

    /** Composer.materializeModifier under the name PopupSupport calls (see materialize). */
    public static Flow materializeModifier(Composer composer, Flow modifier) {
        return materialize(composer, modifier);
    }

    /**
     * Compose foundation's HorizontalPager(state, modifier, contentPadding, pageSize, flingBehavior,
     * key, reverseLayout, alignment, snapPosition, nestedScroll, pageContent) as the comic reader calls
     * it: see PagerLayout (the other arguments are the defaults it always passes).
     */
    public static void pager(TextLayoutResultHolder state, UiModifier modifier, Object contentPadding, Object pageSize, Object flingBehavior, Object key,
            boolean reverseLayout, Object alignment, Object snapPosition, Object nestedScroll, Object pageContent, Composer composer, int changed) {
        PagerLayout.pager(state, modifier, pageContent, composer);
    }

    /**
     * Compose foundation's notifyFocusedRect: while the field has focus and a layout, the input
     * session (the active one) is told the field's value and offset mapping.
     */
    public static void syncState(SelectionController controller, EditorValue value, SelectionCallback offsetMapping) {
        if (!controller.isFocused() || controller.currentLayout() == null) {
            return;
        }
        ToolbarHost session = controller.toolbarHost;
        if (session != null && ToolbarHost.owner.activeHost.get() == session) {
            ToolbarHost.toolbar.value = value;
            ToolbarHost.toolbar.offsetMapping = offsetMapping;
        }
    }
}
