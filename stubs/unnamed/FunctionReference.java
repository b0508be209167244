// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: a bound reference to a method of receiver (owner, name, signature), called with invoke.
package unnamed;

import java.lang.reflect.Method;

public final class FunctionReference implements kotlin.jvm.functions.Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    /**
     * The kind argument is dropped.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /**
     * The method is found only by name and parameter count, ignoring signature and flags, so the
     * first public overload of that count is called. A Kotlin reference calls the exact method its
     * signature names.
     */
    private Method target() {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                return method;
            }
        }
        throw new IllegalStateException("No method " + name + " with " + arity + " parameters in " + owner.getName());
    }

    @Override
    public Object invoke(Object argument) {
        try {
            return target().invoke(receiver, argument);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
