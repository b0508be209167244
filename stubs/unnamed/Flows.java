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
    public static Modifier chain(UiModifier modifier, UiModifier element) {
        return (Modifier) modifier.then(element);
    }

    /** The app's export screen (see AppScreens.exportScreen). */
    public static void exportScreen(String title, ExportOptions options, java.io.File file, Computable done, Composer composer, int changed) {
        AppScreens.exportScreen(title, options, file, done, composer, changed);
    }
}
