// Stand-in for an owner of an optional callback that StateAction kind 24 runs.
package unnamed;

public class OptionalCallbackOwner {
    public kotlin.jvm.functions.Function0 callback;
}
