// Stand-in for kotlin's KClass under the name MathUtils' serializer lookup uses (a ClassRef).
package unnamed;

public class TypeRef extends ClassRef {
    public TypeRef(Class klass) {
        super(klass);
    }
}
