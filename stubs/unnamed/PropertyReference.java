// Stand-in for Kotlin's PropertyReference0Impl (a bound property reference such as state::value)
// under the name PropertyReference(flags, arity, owner class, receiver, name, signature): reading it
// gets the property of the receiver through its getter (value: StateValue.getValue).
package unnamed;

public class PropertyReference implements ItemProviderRef {
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public PropertyReference(int flags, int arity, Class owner, Object receiver, String name, String signature) {
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object compute() {
        if ("value".equals(name) && receiver instanceof StateValue) {
            return ((StateValue) receiver).getValue();
        }
        String getter = signature.substring(0, signature.indexOf('('));
        try {
            return owner.getMethod(getter).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("property " + name + " of " + owner.getName(), e);
        }
    }
}
