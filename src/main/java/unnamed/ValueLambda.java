package unnamed;

import kotlin.Unit;

/**
 * A one-argument callback bound to a value; kind names what it does (16: stores its argument, the
 * page view's measured size, in the state holder).
 */
public final class ValueLambda implements UnaryCallback {
    public final Object target;
    public final int kind;

    public ValueLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 16:
                ((ValueHolder) target).setValue(argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueLambda kind " + kind);
        }
    }
}
