// Stand-in for a boxed Compose colour under the name ColorBox (Color as an object).
package unnamed;

public final class ColorBox {
    public final long value;

    public ColorBox(long value) {
        this.value = value;
    }

    /** The packed colour held by a colour state's value (a ColorBox or a Long). */
    public static long of(Object value) {
        return value instanceof ColorBox ? ((ColorBox) value).value : ((Number) value).longValue();
    }
}
