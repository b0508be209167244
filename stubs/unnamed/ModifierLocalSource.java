// Stand-in for a source of a modifier local's value that its readers are told
// about when it changes: notifyReaders notifies them.
package unnamed;

public class ModifierLocalSource {
    public final java.util.List<Runnable> readers = new java.util.ArrayList<>();

    public void notifyReaders() {
        for (Runnable reader : new java.util.ArrayList<>(readers)) {
            reader.run();
        }
    }
}
