// Stand-in for Compose's MeasureScope: density and layout direction
// of the measuring node.
package unnamed;

public interface NodeMeasureScope extends IntrinsicMeasureScope {
}
