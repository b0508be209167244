/*
 * The three fields are fixed when the object is built, and each invoke repeats the same call with
 * them; the flags argument is not read.
 */
package unnamed;

/** Re-runs ReaderUtils.readbearBackground with the same arguments when its scope recomposes. */
public final class BackgroundRestart implements SuspendBiFunction {
    final UiModifier modifier;
    final long tint;
    final int changed;

    public BackgroundRestart(UiModifier modifier, long tint, int changed) {
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit of changed is set before Bits.updateChangedFlags adjusts the flags for the
        // repeated call.
        ReaderUtils.readbearBackground(modifier, tint, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
