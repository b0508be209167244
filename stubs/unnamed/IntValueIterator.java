// Stand-in for kotlin.collections.IntIterator under the name IntValueIterator (an IntIterator).
package unnamed;

public abstract class IntValueIterator extends IntIterator {
}
