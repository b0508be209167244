// Stand-in for protobuf-lite's GeneratedMessageLite (as bundled by DataStore): a message with the
// fields it did not know, and dynamicMethod(6) giving its default instance.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Message {
    public UnknownFieldSet unknownFields;

    /** Method 6 (GET_DEFAULT_INSTANCE) gives the message type's default instance. */
    public abstract Object dynamicMethod(int method);

    /** Calls a no-argument getter; its own failures pass through unwrapped. */
    public static Object invokeGetter(Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
