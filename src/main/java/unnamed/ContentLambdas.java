package unnamed;

/**
 * R8-merged one-argument lambdas by kind. Kind 11 is the split-pages tooltip's AnimatedContent
 * transition (given the transition scope): the new page fades in while the old one fades out,
 * each over 500 ms (the fade-in and fade-out parts of one transition).
 */
public final class ContentLambdas implements Continuation, kotlin.jvm.functions.Function1 {
    public final int kind;

    public ContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        TweenSpec fade = new TweenSpec(500, 0, null);
        return Transitions.fadeIn(fade, 2).plus(Transitions.fadeOut(fade, 2));
    }
}
