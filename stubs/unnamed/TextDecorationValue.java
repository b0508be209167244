// Stand-in for Compose text's TextDecoration under the name TextDecorationValue: a bit mask
// (1 underline, 2 line-through).
package unnamed;

public final class TextDecorationValue {
    public final int mask;

    public TextDecorationValue(int mask) {
        this.mask = mask;
    }
}
