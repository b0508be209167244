// Stand-in for Compose foundation's OffsetProvider: gives a position
// (packed offset) each time it is asked.
package unnamed;

public interface OffsetProvider {
    long provide();
}
