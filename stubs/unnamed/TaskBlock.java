// Stand-in for the merged suspend lambdas the code starts under the name TaskBlock, picked by kind;
// each is called with (scope, continuation):
// 0 (launched in viewModelScope by the new-folder body): inserts the folder row (first: the
//   library view model, second: the FolderEntity) and gives its id;
// 11 (in coroutineScope, by the drag-to-scroll body): waits for the next drag event on the channel.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TaskBlock implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object completion;
    public final int kind;

    public TaskBlock(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.completion = completion;
        this.kind = kind;
    }

    public TaskBlock(Object first, Object completion, int kind) {
        this(first, null, completion, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                return ((LibraryViewModel) first).insertFolder((FolderEntity) second, continuation);
            case 11:
                return ((kotlinx.coroutines.channels.ReceiveChannel<Object>) first).receive(
                        (kotlin.coroutines.Continuation<Object>) continuation);
            default:
                throw new IllegalStateException("no task block of kind " + kind);
        }
    }
}
