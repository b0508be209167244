// Stand-in for the Compose runtime's SnapshotMutationPolicy under the name EqualityPolicy: whether
// two values of a state count as the same (a write of an equivalent value notifies no reader).
package unnamed;

public interface EqualityPolicy {
    boolean equivalent(Object a, Object b);
}
