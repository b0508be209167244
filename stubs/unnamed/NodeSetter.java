package unnamed;

/** Stand-in for the Compose runtime's Updater block (node, value) -> Unit: sets one property of a UI node. */
public interface NodeSetter extends SuspendBiFunction {
}
