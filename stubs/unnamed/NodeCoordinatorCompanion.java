// Stand-in for the companion object of Compose UI's NodeCoordinator (the
// code reads it before the hit-test sources, HitTestCoordinator.Z).
package unnamed;

public final class NodeCoordinatorCompanion {
}
