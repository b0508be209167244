// Stand-in for an equivalence check (Compose's SnapshotMutationPolicy.equivalent) and a
// one-argument function (a Saver's restore) under the name ValueResolver.
package unnamed;

public interface ValueResolver {
    boolean areEquivalent(Object left, Object right);

    Object apply(Object value);
}
