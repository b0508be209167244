// Stand-in for kotlin's Pair: two values (a key and its value, two numbers, ...).
package unnamed;

/** Stand-in for kotlin's Pair: two values (a key and its value, two numbers, ...). */
public class AfmFontEntry extends Pair {
    public final Object first;
    public final Object second;

    public AfmFontEntry(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AfmFontEntry)) return false;
        AfmFontEntry p = (AfmFontEntry) o;
        return Checks.areEqual(first, p.first) && Checks.areEqual(second, p.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
