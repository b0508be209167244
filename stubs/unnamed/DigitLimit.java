// Stand-in for the overflow limits of decimal parsing under the name DigitLimit: a value may take
// one more digit while it is below maxPrefix, or equal to it with a last digit up to maxLastDigit.
package unnamed;

public final class DigitLimit {
    public static final DigitLimit LONG = new DigitLimit(Long.MAX_VALUE / 10, (int) (Long.MAX_VALUE % 10));

    public final long maxPrefix;
    public final int maxLastDigit;

    public DigitLimit(long maxPrefix, int maxLastDigit) {
        this.maxPrefix = maxPrefix;
        this.maxLastDigit = maxLastDigit;
    }
}
