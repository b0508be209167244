// Stand-in for R8-merged composable lambdas: kind 15 is WrappedComposition's
// content, which runs the content it was given.
package unnamed;

public final class WrappedContentLambda implements SuspendBiFunction {
    public final WrappedComposition composition;
    public final ComposeViewTreeOwners owners;
    public final ComposableLambdaImpl content;
    public final int kind;

    public WrappedContentLambda(WrappedComposition composition, ComposeViewTreeOwners owners, ComposableLambdaImpl content, int kind) {
        this.composition = composition;
        this.owners = owners;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldCompose(flags & 1, (flags & 3) != 2)) {
            // Runs the content directly and never reads composition or owners, unlike Compose UI's
            // WrappedComposition, which runs it inside ProvideAndroidCompositionLocals.
            Functions.invoke2(content, c, 0);
        } else {
            c.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
