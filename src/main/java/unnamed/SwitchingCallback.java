package unnamed;

public final class SwitchingCallback implements KeyFunction {
    public final int kind;
    public final RecordOperations this$0;
    public final BookRecord $options;

    public SwitchingCallback(RecordOperations operations, BookRecord options, int kind) {
        this.kind = kind;
        this.this$0 = operations;
        this.$options = options;
    }

    /**
     * Kind 0 runs a query and returns its result. Any other kind applies a command and returns
     * kotlin.Unit.INSTANCE. A null request throws at getClass.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RecordRequest it = (RecordRequest) obj;
                it.getClass();
                return this.this$0.queries.query(it, this.$options);
            default:
                RecordRequest request = (RecordRequest) obj;
                request.getClass();
                this.this$0.commands.apply(request, this.$options);
                return kotlin.Unit.INSTANCE;
        }
    }
}
