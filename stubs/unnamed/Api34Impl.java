// Stand-in for emoji2's EmojiExclusions on API 34+: the platform's emoji consistency set.
package unnamed;

import android.text.EmojiConsistency;

import java.util.Set;

/** Stand-in for emoji2's EmojiExclusions on API 34+: the platform's emoji consistency set. */
public abstract class Api34Impl {
    public static Set exclusions() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
