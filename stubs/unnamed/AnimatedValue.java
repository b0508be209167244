// Stand-in for Compose runtime's State<Float> of an animation under the name AnimatedValue
// (SnapshotMutableState implements it).
package unnamed;

public interface AnimatedValue extends StateValue {
}
