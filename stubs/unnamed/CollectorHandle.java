// Stand-in for kotlinx.coroutines' FlowCollector (the receiver of a flow block) under the name CollectorHandle.
package unnamed;

public interface CollectorHandle extends Collector {
}
