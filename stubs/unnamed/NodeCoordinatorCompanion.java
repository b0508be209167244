// Stand-in for the companion object of Compose UI's NodeCoordinator (the
// code reads it before the hit-test sources, HitTestCoordinator.Companion).
package unnamed;

public final class NodeCoordinatorCompanion {
}
