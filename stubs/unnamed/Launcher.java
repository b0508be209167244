// Stand-in for activity's ActivityResultLauncher: starts the contract's intent; the output goes to the callback when the result comes back.
package unnamed;

public class Launcher {
    public final ComponentActivity activity;
    public final int requestCode;
    public final ResultContract contract;
    public Object callback;

    public Launcher(ComponentActivity activity, int requestCode, ResultContract contract, Object callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Gives the parsed output to the callback (a kotlin or java one-argument function). */
    public void dispatch(int resultCode, android.content.Intent data) {
        Object output = contract.parseResult(resultCode, data);
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) callback).invoke(output);
        } else {
            ((java.util.function.Consumer) callback).accept(output);
        }
    }

    public void unregister() {
        activity.launchers.remove(requestCode);
    }
}
