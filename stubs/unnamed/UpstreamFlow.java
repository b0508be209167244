// Stand-in for the upstream flow that flowWithLifecycle collects while the lifecycle is at least
// at its minimum state (a kotlinx flow).
package unnamed;

public interface UpstreamFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
