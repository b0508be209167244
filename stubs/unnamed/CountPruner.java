// Stand-in for a pruning callback over an ordered key map (Compose's scatter-map trim hook) under the name CountPruner.
package unnamed;

public interface CountPruner {
    void prune(CountMap map);
}
