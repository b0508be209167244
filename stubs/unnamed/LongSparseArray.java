// Stand-in for androidx.collection's LongSparseArray as ActionHandler makes it: put and get come
// from LongKeyMap, which does the work.
package unnamed;

public final class LongSparseArray extends LongKeyMap {
}
