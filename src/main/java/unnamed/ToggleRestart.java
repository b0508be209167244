/*
 * Restart block that calls ReaderUtils2.visibleSection again with the captured visibility flag and
 * content. It casts the content to the composable function type that visibleSection expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ReaderUtils2.visibleSection (kind 2) with the same arguments when its scope recomposes. */
public final class ToggleRestart implements SuspendBiFunction {
    final boolean visible;
    final Object content;
    final int changed;
    final int kind;

    public ToggleRestart(boolean visible, Object content, int changed, int kind) {
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object flags) {
        // The flags come from the captured changed value with bit 0 set, passed through
        // Bits.updateChangedFlags, not from the second argument.
        ReaderUtils2.visibleSection(visible, (Function2<Composer, Integer, Unit>) content, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
