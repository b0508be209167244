// Stand-in for emoji2's CompatInternal: the EmojiCompat it serves, the loaded metadata and its processor.
package unnamed;

/** Stand-in for emoji2's CompatInternal: the EmojiCompat it serves, the loaded metadata and its processor. */
public final class LoadHolder {
    public final LoaderRegistry owner;
    public LoadResult result;
    public ResultProcessor processor;

    public LoadHolder(LoaderRegistry owner) {
        this.owner = owner;
    }
}
