// Stand-in for a Compose UI node setter's type (setter(node, value)) under the name KeyHolder.
package unnamed;

public interface KeyHolder extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
