/*
 * An IntValue subclass that offers a shared MINUS_ONE instance holding -1, although its
 * constructor accepts any int.
 */
package unnamed;

public final class MinusOneValue extends IntValue
{
    public static final MinusOneValue MINUS_ONE;
    
    static {
        MINUS_ONE = new MinusOneValue(-1);
    }
    
    public MinusOneValue(final int n) {
        super(n);
    }
}
