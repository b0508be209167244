// Stand-in for the state-reading lambdas the code passes to snapshotFlow under the name
// StateReader, picked by kind: 10 reads the MutableState's value (a text field's focus flag).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0<Object> {
    public final Object source;
    public final int kind;

    public StateReader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            return ((ValueAccessor) source).getValue();
        }
        throw new IllegalStateException("no state reader of kind " + kind);
    }
}
