package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screens' value callbacks, remembered once per slot: each passes the control's new
 * value on to the screen's callback. Kind 3 is the column slider, whose float becomes a whole
 * column count; the others (4 and 5 toggles, 6 the alignment picker) pass the value unchanged.
 */
public final class CallbackAdapter implements Function1<Object, Unit> {
    public final Object callback;
    public final int kind;

    public CallbackAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 3) {
            Functions.invoke1(callback, Math.round(((Number) value).floatValue()));
        } else {
            Functions.invoke1(callback, value);
        }
        return Unit.INSTANCE;
    }
}
