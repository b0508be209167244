package unnamed;

/** Two values kept together (a key and its value where a map is built from pairs). */
public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
