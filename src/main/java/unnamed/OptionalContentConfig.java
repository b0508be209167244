package unnamed;

import java.util.Set;

/**
 * The optional-content state that marked content and XObjects are tested against: the object
 * numbers (as strings) of the groups that are off. The catalog's OCProperties reading gives it.
 */
public class OptionalContentConfig {
    public final Set offGroups;

    public OptionalContentConfig(Set offGroups) {
        this.offGroups = offGroups;
    }

    @Override
    public String toString() {
        return "OptionalContentConfig(offGroups=" + offGroups + ')';
    }
}
