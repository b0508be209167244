// Stand-in for emoji2's constants read before initialisation.
package unnamed;

/** Stand-in for emoji2's constants read before initialisation. */
public abstract class EmojiConstants {
    public static final int VALUE = 0;
}
