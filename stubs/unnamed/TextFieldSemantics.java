// Stand-in for the state Compose foundation's text field semantics (its SetSelection action,
// LambdaFunction kind 2) works on: the offset mapping, whether the field is enabled, its value
// (text and selection), its selection manager, and the state whose onValueChange takes new values.
package unnamed;

public class TextFieldSemantics {
    /** The field's value under the names the action reads (annotatedText: the text). */
    public static class Value {
        public final AnnotatedString annotatedText;
        public final long selection;

        public Value(AnnotatedString annotatedText, long selection) {
            this.annotatedText = annotatedText;
            this.selection = selection;
        }
    }

    /** The field's state: onValueChange is called with each new value. */
    public static class State {
        public final kotlin.jvm.functions.Function1<Object, Object> onValueChange;

        public State(kotlin.jvm.functions.Function1<Object, Object> onValueChange) {
            this.onValueChange = onValueChange;
        }
    }

    public final OffsetMap offsetMapping;
    public final boolean enabled;
    public final Value value;
    public final SelectionManager selectionManager;
    public final State state;

    public TextFieldSemantics(OffsetMap offsetMapping, boolean enabled, Value value, SelectionManager selectionManager, State state) {
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.value = value;
        this.selectionManager = selectionManager;
        this.state = state;
    }
}
