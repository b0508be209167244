// Stand-in for the Compose runtime's RecomposeScopeImpl (its tracking of what it read) under the
// name TrackedScope: the token of its current composition (target), the instances it read with the
// token of the composition that read them (scope, a TrackedInstances), and the derived states it
// depends on (dependencies, or null).
package unnamed;

public class TrackedScope {
    public int target;
    public IdentityBag scope;
    public Composition dependencies;

    /** Records that this scope read instance in the current composition. */
    public void recordRead(Object instance) {
        if (scope == null) {
            scope = new TrackedInstances();
        }
        scope.set(target, instance);
    }
}
