package unnamed;

import kotlin.Unit;

/**
 * Recomposes a composable of two arguments with the changed bits of its last call; kind names it
 * (26: LineLayoutKt.computeLines(series, modifier)).
 */
public final class IndexedRestart implements SuspendBiFunction {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int updated = Bits.updateChangedFlags(changed | 1);
        switch (kind) {
            case 26:
                LineLayoutKt.computeLines((ChartSeries) first, (UiModifier) second, (UiComposer) composer, updated);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedRestart kind " + kind);
        }
    }
}
