// Stand-in for the sun.misc.Unsafe holder under the name UnsafeHolder (the same instance as UnsafeAccess.UNSAFE).
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;

    private UnsafeHolder() {
    }
}
