// Stand-in for Compose foundation-layout's RowScope as a content lambda's receiver (unread).
package unnamed;

public interface RowContentScope {
}
