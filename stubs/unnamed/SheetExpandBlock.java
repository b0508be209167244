// Stand-in for the suspend block SwitchTask kind 1 launches (kind 8): expands the sheet.
package unnamed;

public final class SheetExpandBlock extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final SheetHolder holder;
    public final int kind;

    public SheetExpandBlock(SheetHolder holder, KotlinContinuation continuation, int kind) {
        super(2, continuation);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SheetExpandBlock) create((KotlinContinuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        return new SheetExpandBlock(holder, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Returns as soon as the sheet is set to Expanded, unlike material3's SheetState.expand,
        // which suspends while it animates the sheet there.
        holder.expand();
        return kotlin.Unit.INSTANCE;
    }
}
