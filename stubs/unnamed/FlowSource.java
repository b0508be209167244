// Stand-in for kotlinx.coroutines.flow.Flow under the name FlowSource: it is that interface.
package unnamed;

public interface FlowSource extends kotlinx.coroutines.flow.Flow<Object> {
}
