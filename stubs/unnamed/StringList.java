// Stand-in for kotlin.collections' ListBuilder (buildList) as the code uses it for strings.
package unnamed;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {
}
