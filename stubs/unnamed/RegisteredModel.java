// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandlesVM: the SavedStateHandles of one owner, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisteredModel extends Resolver {
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
