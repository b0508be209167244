// Stand-in for Compose animation's timing details of an animation (no members are called).
package unnamed;

public interface TimingMetrics {
}
