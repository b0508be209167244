// Stand-in for Compose UI's Modifier where the code keeps it as ValueStream (BoundFunction2,
// ParamInvoker): every Modifier is one.
package unnamed;

public interface ValueStream {
}
