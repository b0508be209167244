// Stand-in for kotlin.collections' listOf(element) under the name ListFactory.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }
}
