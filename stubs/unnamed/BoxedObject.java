// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name BoxedObject: a variable a lambda
// writes (result).
package unnamed;

public final class BoxedObject<T> {
    public T result;
}
