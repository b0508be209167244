// Stand-in for kotlin's CollectionsKt.listOf(element) under the name the code calls.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
