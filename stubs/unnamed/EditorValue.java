// Stand-in for Compose text's TextFieldValue as the text field's positioning callback reads it,
// under the name EditorValue (see TextFieldValue): text, selection and composition.
package unnamed;

public class EditorValue extends TextFieldValue {
    public EditorValue(AnnotatedString annotatedString, long selection, Long composition) {
        super(annotatedString, selection, composition);
    }
}
