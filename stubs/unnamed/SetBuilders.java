// Stand-in for kotlin.collections' buildSet finishing step: the built set, read-only.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetBuilders {
    private SetBuilders() {
    }

    public static Set build(LinkedSetBuilder builder) {
        return Collections.unmodifiableSet(builder);
    }
}
