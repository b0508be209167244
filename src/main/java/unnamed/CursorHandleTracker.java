/*
 * Builds a semantics update for a text selection handle: each invoke reads a packed offset from
 * the provider and writes one DrawCommand under SelectionHandleInfoKey with the handle kind, side
 * and a visibility flag.
 */
package unnamed;

public final class CursorHandleTracker implements KeyFunction {

    /**
     * Read on every invoke, so each update uses the provider's current value rather than one
     * captured at construction.
     */
    public final OffsetProvider clock;
    public final boolean isStartHandle;
    public final boolean isLeftSide;

    public CursorHandleTracker(OffsetProvider source, boolean z, boolean z2) {
        this.clock = source;
        this.isStartHandle = z;
        this.isLeftSide = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
        // Read once, and the same long goes both into the command and into the flag test.
        long j = this.clock.provide();
        SemanticsPropertyKey style = SemanticsPropertyKey.SelectionHandleInfoKey;
        HandleKind kind = HandleKind.SelectionStart;
        if (!this.isStartHandle) {
            kind = HandleKind.SelectionEnd;
        }
        Side side = Side.Left;
        if (!this.isLeftSide) {
            side = Side.Right;
        }
        boolean z = false;
        // The mask clears bit 63 and bit 31, the sign bit of each 32-bit half, so two values that
        // differ only in those bits give the same flag.
        long hi = j & 0x7fffffff7fffffffL;
        if (hi != 9205357640488583168L) {
            z = true;
        }
        scope.set(style, new DrawCommand(kind, j, side, z));
        return kotlin.Unit.INSTANCE;
    }
}
