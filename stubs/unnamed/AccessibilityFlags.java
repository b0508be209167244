// Stand-in for Material3's accessibility-services flags under the name AccessibilityFlags: whether
// a spoken-feedback service (primary) and a generic-feedback service such as switch access
// (secondary) are enabled.
package unnamed;

public class AccessibilityFlags {
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public AccessibilityFlags(MutableState primaryState, MutableState secondaryState) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
}
