// Stand-in for the suspend block SwitchTask kind 8 launches (kind 21): it saves the PDF record
// whose split-pages flag was flipped, through the owner (the PDF view model).
package unnamed;

public final class ToggleSuspendBlock extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Owner owner;
    public final PdfRecord record;
    public final int kind;

    public ToggleSuspendBlock(Owner owner, PdfRecord record, KotlinContinuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ToggleSuspendBlock) create((KotlinContinuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        return new ToggleSuspendBlock(owner, record, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (owner instanceof PdfRecordSaver) {
            ((PdfRecordSaver) owner).savePdfRecord(record);
        }
        return kotlin.Unit.INSTANCE;
    }
}
