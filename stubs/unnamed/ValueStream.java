// Stand-in for Compose UI's Modifier where the code keeps it as ValueStream (AnimatedContentRestart,
// ParamInvoker): every Modifier is one.
package unnamed;

public interface ValueStream {
}
