/*
 * Holds a JavaScript action's dictionary and script text as a value: two instances are equal when
 * both fields are equal, and hashCode and toString are built from the same two fields.
 */
package unnamed;

import java.util.Objects;

/** A JavaScript action: the dictionary and the script text. */
public final class JavaScriptAction extends PdfAction {
    public final ReadOnlyObjectMap raw;
    public final String script;

    public JavaScriptAction(ReadOnlyObjectMap raw, String script) {
        this.raw = raw;
        this.script = script;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JavaScriptAction)) {
            return false;
        }
        JavaScriptAction o = (JavaScriptAction) other;
        // Objects.equals treats two null fields as equal.
        return Objects.equals(raw, o.raw) && Objects.equals(script, o.script);
    }

    @Override
    public int hashCode() {
        return Objects.hash(raw, script);
    }

    @Override
    public String toString() {
        return "JavaScriptAction(" + "raw=" + raw + ", " + "script=" + script + ")";
    }
}
