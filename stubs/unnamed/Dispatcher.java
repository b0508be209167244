package unnamed;

/** Stand-in for the Compose runtime's ComposableLambda under the name Dispatcher(key, lambda, tracked) (see ComposableBlock). */
public class Dispatcher extends ComposableBlock {
    public Dispatcher(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }

    /** Sends event to each listener in order (a listener is a one-argument function or a Sink). */
    public static void dispatch(java.util.List listeners, Object event) {
        for (Object listener : new java.util.ArrayList<Object>(listeners)) {
            if (listener instanceof Continuation) {
                ((Continuation) listener).invoke(event);
            } else {
                ((Sink) listener).accept(event);
            }
        }
    }

    /** Runs this composable content with its receiver scope (invoke(scope, composer, changed)). */
    public Object dispatch(Object scope, Composer composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
