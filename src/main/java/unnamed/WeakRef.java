/*
 * A plain WeakReference subclass that holds ref weakly and adds no behaviour.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
    public WeakRef(Object ref) {
        super(ref);
    }
}
