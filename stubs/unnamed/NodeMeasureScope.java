// Stand-in for Compose's MeasureScope under its obfuscated name NodeMeasureScope: density and layout direction
// of the measuring node.
package unnamed;

public interface NodeMeasureScope extends IntrinsicMeasureScope {
}
