// Stand-in for Compose foundation's LazyLayoutKeyIndexMap seen from the measure side under the
// name ValueLookup: the key of the item at an index.
package unnamed;

public interface ValueLookup {
    Object get(int index);
}
