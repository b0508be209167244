package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * A class that implements the {@link OnBackInvokedCallback} interface and runs one of several
 * actions on the target, chosen by `kind`, when back is invoked.
 */
public final class BackCallbackRunner implements OnBackInvokedCallback {

    public final int kind;

    public final Object target;

    /**
     * @param kind Selects the action to run when back is invoked.
     * @param value The target of the action; its type depends on `kind`.
     */
    public BackCallbackRunner(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public void onBackInvoked() {
        // Only kind 0 accepts a null target. For kinds 1, 2 and the rest, a null or wrongly typed
        // target throws.
        int i = kind;
        Object value = target;

        // Switch based on the kind for different callback types
        switch (i) {
            case 0x0: // Nullable target
                Computable computable = (Computable) value;
                if (computable != null) computable.compute();
                break;

            case 0x1:
                ((Dismissable) value).dismiss();
                break;

            case 0x2:
                ((Action) value).perform();
                break;

            // Every kind other than 0, 1 and 2 is treated as a Task.
            default:
                ((Task) value).run();
        }
    }
}
