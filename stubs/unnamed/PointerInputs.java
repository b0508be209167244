// Stand-in for pointer-input defaults under the name PointerInputs.
package unnamed;

public final class PointerInputs {
    private PointerInputs() {
    }

    /** The default scroll configuration: an 8 px touch slop. */
    public static final ScrollConfig DEFAULT_CONFIG = new ScrollConfig(8.0F);
}
