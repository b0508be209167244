/*
 * A two-argument callback that takes a UiComposer and a number and re-runs one of two rendering
 * calls with the values captured when it was built. The mode field is fixed by whichever
 * constructor ran and picks the target: mode 0 calls Layouts.render, and any other mode calls
 * Drawings.draw. The three generic slots arg1 to arg3 hold different types in each mode, so each
 * branch casts them back in its own order.
 */
package unnamed;

public final class AnimatedContentRestart extends FunctionImpl implements SuspendBiFunction {

    public final int mode;
    public final ScopeState scope;
    public final ValueStream ownerFlow;
    public final Callback parent;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Dispatcher dispatcher;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts arg1 to arg3 in the order set by the constructor that chose this mode.
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) p1;
                ((Number) p2).intValue();
                Decoder decoder = (Decoder) this.arg1;
                Callback continuation = (Callback) this.arg2;
                Callback continuation2 = (Callback) this.arg3;
                // Bit 0 is forced on before Bits.updateFlags derives the value that is passed on;
                // for example, flags 6 becomes 7.
                int i = this.flags | 1;
                Layouts.render(this.scope, this.ownerFlow, this.parent, decoder, continuation, continuation2, this.dispatcher, composer, Bits.updateFlags(i));
                return UnitValue.INSTANCE;

            default:
                UiComposer composer2 = (UiComposer) p1;
                ((Number) p2).intValue();
                FadeInTransition transformer2 = (FadeInTransition) this.arg2;
                Receiver receiver = (Receiver) this.arg3;
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) this.arg1;
                int i2 = this.flags | 1;
                Drawings.draw(this.scope, this.parent, this.ownerFlow, transformer2, receiver, suspendBiFunction, this.dispatcher, composer2, Bits.updateFlags(i2));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Builds mode 1 (draw): arg5 goes to arg1, arg3 to arg2 and arg4 to arg3, which matches the
     * casts in the default branch.
     */
    public AnimatedContentRestart(ScopeState scope, Callback parent, ValueStream arg2, FadeInTransition arg3, Receiver arg4, SuspendBiFunction arg5, Dispatcher dispatcher, int i) {
        super(2);
        this.mode = 1;
        this.scope = scope;
        this.parent = parent;
        this.ownerFlow = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
        this.arg1 = arg5;
        this.dispatcher = dispatcher;
        this.flags = i;
    }

    /**
     * Builds mode 0 (render): arg3, arg4 and arg5 go to arg1, arg2 and arg3 in order, and parent
     * and ownerFlow come in swapped positions compared with the other constructor.
     */
    public AnimatedContentRestart(ScopeState scope, ValueStream arg1, Callback parent, Decoder arg3, Callback arg4, Callback arg5, Dispatcher dispatcher, int i) {
        super(2);
        this.mode = 0;
        this.scope = scope;
        this.ownerFlow = arg1;
        this.parent = parent;
        this.arg1 = arg3;
        this.arg2 = arg4;
        this.arg3 = arg5;
        this.dispatcher = dispatcher;
        this.flags = i;
    }
}
