// Stand-in for merged Kotlin lambdas under the name MiscLambda: kinds 2 and 3 are the alignment of a
// spaced arrangement ((free space, layout direction) -> offset of the group: at the start);
// throwNoBranch is kotlin's NoWhenBranchMatchedException.
package unnamed;

public final class MiscLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public MiscLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        return 0;
    }

    public static void throwNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
