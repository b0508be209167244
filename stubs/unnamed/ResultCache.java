// Stand-in for a counted result holder under the name ResultCache: counter counts the results
// still outstanding (an AtomicCounter).
package unnamed;

public class ResultCache {
    public Object counter = new AtomicCounter(0);
}
