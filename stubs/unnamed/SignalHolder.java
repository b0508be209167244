// Stand-in for the value ContinuationState keeps across a suspension (its spilled continuation); no member is called.
package unnamed;

public interface SignalHolder {
}
