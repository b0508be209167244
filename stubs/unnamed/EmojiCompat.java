// Stand-in for emoji2's EmojiCompat.
package unnamed;

/**
 * Stand-in for emoji2's EmojiCompat. The app configures no emoji font, so it is only set up when a
 * caller configures it; processing then leaves text as it is (no metadata marks emoji spans).
 */
public class EmojiCompat extends LoaderRegistry {
    private static volatile EmojiCompat instance;
    /** Loads the emoji metadata and reports to the callback (emoji2's MetadataRepoLoader); none is configured by the app. */
    public Runnable loader;

    /** A callback told when loading ends. */
    public interface InitCallback {
        void onInitialized();

        void onFailed(Throwable throwable);
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat init(EmojiCompat compat) {
        if (instance == null) {
            instance = compat;
        }
        return instance;
    }

    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return compat;
    }

    /** Starts loading when it has not loaded yet. */
    public void init() {
        java.util.concurrent.locks.ReentrantReadWriteLock rw = (java.util.concurrent.locks.ReentrantReadWriteLock) lock;
        rw.writeLock().lock();
        try {
            if (loadState == LOAD_STATE_LOADING || loadState == LOAD_STATE_LOADED) {
                return;
            }
            loadState = LOAD_STATE_LOADING;
        } finally {
            rw.writeLock().unlock();
        }
        if (loader != null) {
            loader.run();
        } else {
            onLoadFailed(new IllegalStateException("No emoji metadata loader"));
        }
    }

    /** Processes the range; without metadata there are no emoji spans to add. */
    public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        if (start < 0 || end < start || end > text.length()) {
            throw new IllegalArgumentException("start and end must be in the text");
        }
        return text;
    }
}
