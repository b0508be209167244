// Stand-in for Compose UI's ColorProducer: gives a packed colour when asked (invoke(), named
// resolveSize by its one implementer, TextSizeProvider).
package unnamed;

public interface ColorProducer {
    long resolveSize();
}
