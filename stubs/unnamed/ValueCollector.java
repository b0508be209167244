// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name ValueCollector: it is that interface.
package unnamed;

public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
