// Stand-in for the two-valued enum whose switch map SwitchMapHolder builds; only its ordinals are used.
package unnamed;

public enum SwitchState {
    STATE_0,
    STATE_1
}
