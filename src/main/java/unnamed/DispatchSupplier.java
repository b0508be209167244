/*
 * Computes a value on demand by casting the holder's current value to HuffmanTable and resolving
 * it against the captured EvalContext. The holder is read each time compute runs, not when the
 * object is built.
 */
package unnamed;

public final class DispatchSupplier implements Computable {

    public final int index;
    public final CodestreamBox holder;
    public final EvalContext arg;

    @Override
    public final Object compute() {
        EvalContext arg = this.arg;
        // All three index cases run the same code, so index never changes the result.
        switch (this.index) {
            case 0:
                Object obj = this.holder.value;
                return ((HuffmanTable) obj).resolve(arg);

            case 1:
                Object obj1 = this.holder.value;
                return ((HuffmanTable) obj1).resolve(arg);

            default:
                Object obj2 = this.holder.value;
                return ((HuffmanTable) obj2).resolve(arg);
        }
    }

    public DispatchSupplier(CodestreamBox $receiver, EvalContext arg, int superId) {
        this.index = superId;
        this.holder = $receiver;
        this.arg = arg;
    }
}
