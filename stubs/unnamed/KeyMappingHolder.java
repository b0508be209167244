// Stand-in for a Compose foundation KeyMapping holder: mapping holds the key
// mapping (a PlatformBridge) that the platform mapping hands unmatched keys to. The mapping is
// made by class name, so that ListOfAndKeyMapping (which holds the common one) builds without the mapping's class.
package unnamed;

public final class KeyMappingHolder {
    public final Object mapping;

    public KeyMappingHolder(Object mapping) {
        this.mapping = mapping;
    }

    /** The mapping of the named class made with its int mode. */
    public KeyMappingHolder(String className, int mode) {
        Object mapping;
        try {
            mapping = Class.forName(className).getConstructor(int.class).newInstance(mode);
        } catch (ReflectiveOperationException e) {
            mapping = null;
        }
        this.mapping = mapping;
    }
}
