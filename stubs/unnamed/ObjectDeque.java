// Stand-in for kotlin.collections.ArrayDeque under the name ObjectDeque.
package unnamed;

import java.util.ArrayDeque;

public final class ObjectDeque extends ArrayDeque<Object> {
}
