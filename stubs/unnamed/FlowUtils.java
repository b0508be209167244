// Stand-in for kotlinx.coroutines' flow operators and the loaders' result mapping as the code calls
// them under the name FlowUtils: distinctUntilChanged hands on to kotlinx; toUiState gives the
// state a loaded result is published as (the result itself: it is its own state).
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static Flow<Object> distinctUntilChanged(Flow<Object> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Object toUiState(LoadResult result) {
        return result;
    }
}
