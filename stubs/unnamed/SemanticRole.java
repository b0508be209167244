// Stand-in for Compose UI's semantics Role (Button, Checkbox, Switch, RadioButton, Tab, Image,
// DropdownList) under the name SemanticRole, as selectable takes it: the role's code.
package unnamed;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
