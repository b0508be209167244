// Stand-in for Compose UI's platform text-input modifier node as the session body calls it: the
// view it is attached to, and startInput, which runs the session until the caller is cancelled
// (it never returns normally; the session is disposed when it ends).
package unnamed;

import android.view.View;

public class TextInputNode {
    public View view;

    public TextInputNode(View view) {
        this.view = view;
    }

    public Object startInput(InputMethodSession session, Object continuation) {
        session.start();
        kotlin.coroutines.Continuation<?> frame = (kotlin.coroutines.Continuation<?>) continuation;
        kotlinx.coroutines.Job job = frame.getContext().get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                session.dispose();
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
