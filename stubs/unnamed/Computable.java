// Stand-in for kotlin's Function0: a computation with no arguments.
package unnamed;

/** Stand-in for kotlin's Function0: a computation with no arguments. */
public interface Computable {
    Object compute();

    /** The same computation, under the name some callers use. */
    default Object run() {
        return compute();
    }

    /** The same computation, under the name some implementors give it. */
    default Object evaluate() {
        return compute();
    }

    /** The same computation, under the name SwitchTask gives it (SwitchTask's compute runs it). */
    default Object execute() {
        return compute();
    }

    /** The same computation, under the name PageAttributeResolver gives it. */
    default Object resolve() {
        return compute();
    }
}
