package unnamed;

/** A box holding one value (CodecUtils.createEmpty makes an empty one). */
public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
