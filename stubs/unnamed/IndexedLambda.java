// Stand-in for a merged lambda class under the name IndexedLambda: kind picks the body, target is
// what it captured.
package unnamed;

public class IndexedLambda {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 21: the builder block of PolymorphicSerializer's descriptor (target is the serializer):
     * element "type" (the subclass's serial name, a String) and element "value" (the subclass's
     * contents, contextual on the base class).
     */
    public Object k(Object argument) {
        if (kind == 21) {
            ClassBuilder builder = (ClassBuilder) argument;
            Object baseClass = ((Serializer) target).baseClass;
            String baseName = baseClass instanceof Class ? ((Class) baseClass).getSimpleName() : String.valueOf(baseClass);
            builder.element("type", new PrimitiveDescriptor("kotlin.String", "STRING"), false);
            builder.element("value", new Descriptor("kotlinx.serialization.Polymorphic<" + baseName + ">", "CONTEXTUAL", 0,
                    java.util.Collections.emptyList(), null), false);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("IndexedLambda kind " + kind + " takes no single argument");
    }
}
