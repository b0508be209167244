// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name ItemCollector (what counterCoroutine emits to).
package unnamed;

public interface ItemCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
