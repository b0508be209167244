package unnamed;

/**
 * What the colour space parser reads of an embedded ICC profile: its data colour space's
 * component count, and whether its transform is one this reader can't apply (unsupported: any
 * profile other than a gray, RGB or CMYK one).
 */
public final class IccProfile {
    /** The profiles read so far, by their header's colour space signature. */
    public static final java.util.Map<String, IccProfile> registry = new java.util.concurrent.ConcurrentHashMap<>();

    public final String colorSpace;
    public final int componentCount;
    public final Flag unsupported;

    public IccProfile(String colorSpace, int componentCount) {
        this.colorSpace = colorSpace;
        this.componentCount = componentCount;
        this.unsupported = new Flag(componentCount != 1 && componentCount != 3 && componentCount != 4);
    }

    /** A flag read as a state value (getValue gives a Boolean). */
    public static final class Flag {
        private final boolean value;

        public Flag(boolean value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
