// Stand-in for a one-argument function (kotlin Function1) under the name Continuation. The code
// passes callbacks as Continuation, and its suspend lambdas take their completion under this name;
// a coroutine continuation (KotlinContinuation) is one too, and calling it resumes it.
package unnamed;

public interface Continuation {
    Object invoke(Object value);
}
