// Stand-in for Compose UI's AutofillIdCompat under the name AutofillIdHolder: wraps a view's AutofillId.
package unnamed;

public final class AutofillIdHolder {
    public final Object autofillId;

    public AutofillIdHolder(Object autofillId) {
        this.autofillId = autofillId;
    }
}
