/*
 * A two-argument predicate whose kind picks the test. Kind 0 is true only when both action phases
 * are PostExit. Any other kind asks whether the first placement matches the second's key. The two
 * shared instances use kinds 0 and 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class PairMatcher extends Lambda implements BinaryFunction {
    public static final PairMatcher postExitMatcher;
    public static final PairMatcher actionMatcher;
    public final int kind;
    static {
        PairMatcher matcher = new PairMatcher(2, 0);
        postExitMatcher = matcher;
        PairMatcher matcher2 = new PairMatcher(2, 1);
        actionMatcher = matcher2;
    }
    public PairMatcher(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                ActionPhase phase = (ActionPhase)p1;
                ActionPhase phase2 = (ActionPhase)p2;
                return phase == phase2 && phase2 == ActionPhase.PostExit ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                Placement placement = (Placement)p1;
                Placement placement2 = (Placement)p2;
                // Both placements must be non-null; getClass throws a NullPointerException
                // otherwise.
                placement.getClass();
                placement2.getClass();
                boolean matches = placement.matches(placement2.key());
                return Boolean.valueOf(matches);
            }
        }
    }
}
