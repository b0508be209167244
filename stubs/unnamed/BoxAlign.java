// Stand-in for Compose UI's Alignment (two-dimensional): the packed offset (x high, y low, ints) of a
// child of packed size within a packed space.
package unnamed;

public interface BoxAlign extends Decoder {
    long align(long size, long space, LayoutDirection layoutDirection);
}
