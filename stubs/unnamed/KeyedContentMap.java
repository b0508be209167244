// Stand-in for androidx.collection's MutableScatterMap under the name KeyedContentMap: content
// lambdas by state, in insertion order.
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedContentMap extends LinkedHashMap<Object, Object> {
}
