// Stand-in for kotlinx.coroutines' FlowCollector (the receiver of a flow block) under the name CollectorHandle.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface CollectorHandle extends FlowCollector<Object> {
}
