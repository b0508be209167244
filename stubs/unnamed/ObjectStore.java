// Stand-in for androidx.collection's MutableScatterMap under the name ObjectStore (AnimatedContent's
// target sizes by state): a LinkedHashMap.
package unnamed;

import java.util.LinkedHashMap;

public class ObjectStore extends LinkedHashMap<Object, Object> {
}
