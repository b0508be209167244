// Stand-in for Compose text's TextFieldValue under the name EditValue (it is one).
package unnamed;

public class EditValue extends TextFieldValue {
    public EditValue(AnnotatedString annotatedString, long selection, Long composition) {
        super(annotatedString, selection, composition);
    }
}
