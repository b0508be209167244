// Stand-in for Compose's Constraints getters under the name ConstraintUtils (see Constraints).
package unnamed;

public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static int maxWidth(long constraints) {
        return Constraints.maxWidth(constraints);
    }
}
