// Stand-in for kotlin's Function1 under the name KeyFunction: one argument, one result. Callers and
// implementors name the call invoke or apply; each defaults to the other, so an implementor writes one.
// It is also a Continuation (the one-argument function by that name: PopupSupport passes an
// ActionDispatcher as a DisposableEffect block so).
package unnamed;

public interface KeyFunction extends kotlin.jvm.functions.Function1<Object, Object>, Continuation {
    @Override
    default Object invoke(Object argument) {
        return apply(argument);
    }

    default Object apply(Object argument) {
        return invoke(argument);
    }

    /** Used as a saver: turns a saved value back into the kept one (the function itself). */
    default Object restore(Object saved) {
        return apply(saved);
    }
}
