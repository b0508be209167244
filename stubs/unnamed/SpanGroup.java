// Stand-in for OkHttp's TaskQueue: a named queue of tasks run in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for OkHttp's TaskQueue: a named queue of tasks run in order. */
public class SpanGroup {
    public final String name;
    public final List<NamedSpan> tasks = new ArrayList<>();

    public SpanGroup(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
