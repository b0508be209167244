// Stand-in for the three-valued enum whose switch map SwitchMapHolder publishes; only its ordinals are used.
package unnamed;

public enum SwitchMode {
    MODE_0,
    MODE_1,
    MODE_2
}
