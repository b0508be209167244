// Stand-in for kotlin's Function4 under the name FunctionInterface: four arguments, one result.
package unnamed;

public interface FunctionInterface extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object a, Object b, Object c, Object d);
}
