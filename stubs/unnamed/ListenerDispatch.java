// Stand-in for emoji2's ListenerDispatcher: tells each init callback that loading ended.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for emoji2's ListenerDispatcher: tells each init callback that loading ended. */
public final class ListenerDispatch implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable throwable;

    public ListenerDispatch(List callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (loadState == LoaderRegistry.LOAD_STATE_LOADED) {
                ((EmojiCompat.InitCallback) callback).onInitialized();
            } else {
                ((EmojiCompat.InitCallback) callback).onFailed(throwable);
            }
        }
    }
}
