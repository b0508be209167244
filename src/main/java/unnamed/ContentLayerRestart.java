/*
 * Captures the link layer, callback, modifier and changed bits of one ContentLayer call. invoke
 * replays that call with the composer it is given and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes LineLayoutKt.ContentLayer with the arguments and changed bits of its last call. */
public final class ContentLayerRestart implements SuspendBiFunction {
    public final ChartLines lines;
    public final UnaryCallback callback;
    public final UiModifier modifier;
    public final int changed;

    public ContentLayerRestart(ChartLines lines, UnaryCallback callback, UiModifier modifier, int changed) {
        this.lines = lines;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured changed bits before Bits.updateChangedFlags. The second
        // invoke argument is not used.
        LineLayoutKt.ContentLayer(lines, callback, modifier, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
