// Stand-in for emoji2's EmojiCompat accessor under the name EmojiTransformationMethod calls: a() is EmojiCompat.get().
package unnamed;

/** Stand-in for emoji2's EmojiCompat accessor under the name EmojiTransformationMethod calls: a() is EmojiCompat.get(). */
public abstract class EmojiCompatAccessor {
    public static EmojiCompat a() {
        return EmojiCompat.get();
    }
}
