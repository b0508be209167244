// Stand-in for the Compose runtime's ControlledComposition under the name CompositionTarget (the
// composition a recompose scope's end callback is run with; CompositionImpl is the one kind).
package unnamed;

public interface CompositionTarget {
}
