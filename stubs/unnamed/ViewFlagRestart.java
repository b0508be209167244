// Stand-in for the restart block of MathUtils.updateViewVisibility under the name ViewFlagRestart:
// composes it again with the same flag and bit 0 of the changed flags set.
package unnamed;

public final class ViewFlagRestart implements SuspendBiFunction {
    public final int changed;
    public final boolean enabled;

    public ViewFlagRestart(int changed, boolean enabled) {
        this.changed = changed;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MathUtils.updateViewVisibility(enabled, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
