// Stand-in for kotlin.coroutines.Continuation under the name Continuation2: it is that interface,
// so the code's continuations and kotlinx.coroutines' resume each other.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object>, Continuation {
    default CoroutineContext context() {
        return getContext();
    }

    /** Called as a one-argument function, a continuation resumes with the value. */
    @Override
    default Object invoke(Object value) {
        resumeWith(value);
        return kotlin.Unit.INSTANCE;
    }
}
