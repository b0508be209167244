// Stand-in for a one-shot signal under the name Notifier.
package unnamed;

public interface Notifier {
    void signal();
}
