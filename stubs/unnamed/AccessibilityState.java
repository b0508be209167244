// Stand-in for Material3's accessibility-service state (what its rememberAccessibilityServiceState
// remembers) under the name AccessibilityState (Layouts.rememberAccessibilityState): the
// AccessibilityTracker whose enabled state follows the AccessibilityManager; made with true it also
// tracks touch exploration. Its value is true while accessibility is enabled and, when touch
// exploration is tracked, that is on too. ActionDispatcher kind 1 registers it on resume.
package unnamed;

public class AccessibilityState extends AccessibilityTracker {
    public AccessibilityState(boolean trackTouchExploration) {
        super(StateFlows.mutableStateOf(Boolean.FALSE),
                trackTouchExploration ? new TouchTracker(StateFlows.mutableStateOf(Boolean.FALSE)) : null,
                null);
    }

    /** Whether accessibility is on (and touch exploration, when tracked). */
    public Object getValue() {
        boolean enabled = Boolean.TRUE.equals(enabledState.getValue());
        if (touchState != null) {
            enabled &= Boolean.TRUE.equals(touchState.touchExplorationState.getValue());
        }
        return Boolean.valueOf(enabled);
    }
}
