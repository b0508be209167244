// Stand-in for the shape a ParamInvoker box is clipped to and drawn in, under the name ClipSpec.
package unnamed;

public interface ClipSpec extends OutlineShape {
}
