// Stand-in for Compose UI's ToggleableState under the name ToggleState.
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
