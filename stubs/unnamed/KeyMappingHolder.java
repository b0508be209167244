// Stand-in for a Compose foundation KeyMapping holder: f holds the key
// mapping (a PlatformBridge) that the platform mapping hands unmatched keys to. The mapping is
// made by class name, so that ListOfAndKeyMapping (which holds the common one) builds without the mapping's class.
package unnamed;

public final class KeyMappingHolder {
    public final Object f;

    public KeyMappingHolder(Object f) {
        this.f = f;
    }

    /** The mapping of the named class made with its int mode. */
    public KeyMappingHolder(String className, int mode) {
        Object mapping;
        try {
            mapping = Class.forName(className).getConstructor(int.class).newInstance(mode);
        } catch (ReflectiveOperationException e) {
            mapping = null;
        }
        this.f = mapping;
    }
}
