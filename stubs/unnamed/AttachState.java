// Stand-in for the attach state that a modifier state shared with its node records (NodeElement):
// whether the node it is bound to is attached.
package unnamed;

public enum AttachState {
    Attached,
    Detached
}
