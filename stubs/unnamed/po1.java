// Stand-in for the companion object of Compose UI's NodeCoordinator under the short name po1 (the
// code reads it before the hit-test sources, HitTestCoordinator.Z).
package unnamed;

public final class po1 {
}
