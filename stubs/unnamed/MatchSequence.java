// Stand-in for kotlin's generateSequence(seedFunction, nextFunction) as Regex.findAll builds it,
// under the name MatchSequence: the seed's value (the first match), then next applied to each
// value until it gives null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MatchSequence implements Iterable<Object> {
    public final Computable seed;
    public final KeyFunction next;

    public MatchSequence(Computable seed, KeyFunction next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return new MatchIterator(this);
    }
}
