// Stand-in for Compose animation-core's snap(delayMillis) under the name DelayedSnap: the value
// jumps to the target after the delay.
package unnamed;

public final class DelayedSnap extends AnimSpec {
    public DelayedSnap(int delayMillis) {
        super(0, delayMillis);
    }
}
