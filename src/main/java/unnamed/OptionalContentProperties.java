package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The catalog's /OCProperties: the optional content groups, which are on and off in the default
 * configuration, and its name. It is the OptionalContentConfig the page content is tested against.
 */
public final class OptionalContentProperties extends OptionalContentConfig {
    public final List groups;
    public final Set onGroups;
    public final String configName;

    public OptionalContentProperties(List groups, Set onGroups, Set offGroups, String configName) {
        super(offGroups);
        this.groups = groups;
        this.onGroups = onGroups;
        this.configName = configName;
    }
}
