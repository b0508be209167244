// Stand-in for emoji2's EmojiCompat accessor calls: a() is EmojiCompat.get().
package unnamed;

/** Stand-in for emoji2's EmojiCompat accessor calls: a() is EmojiCompat.get(). */
public abstract class EmojiCompatAccessor {
    public static EmojiCompat a() {
        return EmojiCompat.get();
    }
}
