// Stand-in for kotlin.collections' SetBuilder (buildSet): an insertion-ordered set being built.
package unnamed;

import java.util.LinkedHashSet;

public class LinkedSetBuilder extends LinkedHashSet<Object> {
}
