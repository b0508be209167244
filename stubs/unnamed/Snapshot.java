// Stand-in for Compose runtime's Snapshot: this build's state is tracked by StateTracking, so a
// snapshot is the StateSnapshot (TaggedHolder's name for it) with no read observer of its own.
package unnamed;

public class Snapshot extends StateSnapshot {
}
