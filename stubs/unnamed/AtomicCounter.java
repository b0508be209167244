// Stand-in for kotlinx atomicfu's AtomicInt under the name AtomicCounter: a JDK AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initial) {
        super(initial);
    }
}
