/*
 * Exposes one raw, initially empty ConcurrentHashMap through a final field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap map = new ConcurrentHashMap<>();
}
