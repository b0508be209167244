// Stand-in for the collector flowWithLifecycle hands the upstream's values to (a kotlinx collector).
package unnamed;

public interface EmissionHandler extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
