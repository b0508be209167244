// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame under the code's name: a frame of a
// suspended call chain (it is that interface).
package unnamed;

public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    CoroutineStackFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
