// Stand-in for a Compose foundation KeyMapping holder under the short name i21: f holds the key
// mapping (a PlatformBridge) that the platform mapping hands unmatched keys to. The mapping is
// made by class name, so that vc0 (which holds the common one) builds without the mapping's class.
package unnamed;

public final class i21 {
    public final Object f;

    public i21(Object f) {
        this.f = f;
    }

    /** The mapping of the named class made with its int mode. */
    public i21(String className, int mode) {
        Object mapping;
        try {
            mapping = Class.forName(className).getConstructor(int.class).newInstance(mode);
        } catch (ReflectiveOperationException e) {
            mapping = null;
        }
        this.f = mapping;
    }
}
