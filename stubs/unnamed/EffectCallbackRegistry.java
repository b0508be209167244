// Stand-in for a registry of callbacks under the name EffectCallbackRegistry: an effect adds one to entries and
// its dispose (CleanupTask kind 5) takes it out.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EffectCallbackRegistry {
    public final List<Continuation> entries = new ArrayList<>();
}
