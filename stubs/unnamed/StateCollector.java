// Stand-in for the flow collectors the code makes under the name StateCollector, picked by kind:
// 1 (a text field's focus): true starts a keyboard session for the state, false stops it;
// 3 (a list following a value): the position takes the value and the scroll target is told of it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public StateCollector(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        switch (kind) {
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    TextFieldHelpers.onFocus((LegacyTextFieldState) first, (TextInputService) second, (ImeOptions) third,
                            (KeyboardActionRunner) fourth);
                } else {
                    TextFieldHelpers.onBlur((LegacyTextFieldState) first);
                }
                return kotlin.Unit.INSTANCE;
            case 3: {
                PositionState position = (PositionState) third;
                if (position != null) {
                    position.value = value;
                }
                ScrollTarget target = (ScrollTarget) second;
                if (target == null) {
                    return kotlin.Unit.INSTANCE;
                }
                return target.onValue(value, (ListState) first, position, (SelectionState) fourth, continuation);
            }
            default:
                throw new IllegalStateException("no state collector of kind " + kind);
        }
    }
}
