// Stand-in for the Compose runtime's CompositionImpl (its observation maps) under the name
// CompositionImpl, as the recompose scope's end callback reads it: observations maps each read
// instance to the scopes that read it, derivedStates each derived state to the scopes that depend
// on it. Computed (as the callback tests it), it gives whether any instance is still observed.
package unnamed;

public class CompositionImpl implements CompositionTarget, Computable {
    public final Composition observations = new Composition();
    public final Composition derivedStates = new Composition();

    @Override
    public Object compute() {
        return observations.size() != 0;
    }
}
