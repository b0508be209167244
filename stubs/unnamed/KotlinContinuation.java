// Stand-in for kotlin.coroutines.Continuation under the name KotlinContinuation: it is that interface,
// so the code's continuations and kotlinx.coroutines' resume each other.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KotlinContinuation extends kotlin.coroutines.Continuation<Object>, Continuation {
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
