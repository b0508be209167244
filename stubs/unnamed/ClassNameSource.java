// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl as a class name: stack-trace
// recovery names the coroutine frames after it (BaseContinuation extends it).
package unnamed;

public abstract class ClassNameSource {
}
