// Stand-in for Compose foundation's PagerState companion under the name RegistryEntry; the comic
// reader's pager code takes it (SelectionRegistry.INSTANCE) before it reads the pager state's saver.
package unnamed;

public final class RegistryEntry {
}
