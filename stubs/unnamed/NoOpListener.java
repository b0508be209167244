// Stand-in for the image loader's listener that does nothing on any event.
package unnamed;

public final class NoOpListener {
}
