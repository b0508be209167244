package unnamed;

/** The five prefix codes of one WebP lossless code group. */
public class PrefixCodeGroup {
    public HuffmanCode green;
    public HuffmanCode red;
    public HuffmanCode blue;
    public HuffmanCode alpha;
    public HuffmanCode distance;

    public PrefixCodeGroup() {
    }
}
