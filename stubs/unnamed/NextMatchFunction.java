// Stand-in for Regex.findAll's next function (MatchResult::next) under the name NextMatchFunction.
package unnamed;

public final class NextMatchFunction implements KeyFunction {
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    private NextMatchFunction() {
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).next();
    }
}
