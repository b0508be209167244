// Stand-in for Compose UI's semantics Role under the name RoleValue (1 is Checkbox).
package unnamed;

public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
