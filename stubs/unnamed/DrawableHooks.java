// Stand-in for appcompat's drawable hooks (the ResourceManagerInternal.ResourceManagerHooks): tints drawables.
package unnamed;

/** Stand-in for appcompat's drawable hooks (the ResourceManagerInternal.ResourceManagerHooks): tints drawables. */
public final class DrawableHooks {
    public final int kind;

    public DrawableHooks(int kind) {
        this.kind = kind;
    }
}
