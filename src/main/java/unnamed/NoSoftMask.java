package unnamed;

/** SMask /None. It equals the NoneMarker the gs operator compares with. */
public final class NoSoftMask extends SoftMask {
    public static final NoSoftMask instance = new NoSoftMask();

    private NoSoftMask() {
        super(null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoneMarker || other == this;
    }

    @Override
    public int hashCode() {
        return -2;
    }

    @Override
    public String toString() {
        return "None";
    }
}
