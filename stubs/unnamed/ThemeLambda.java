// Stand-in for the content block of ComposeUtils2.ProvideThemeContent (kind 20): the dispatcher's content,
// composed while the holder is provided.
package unnamed;

public final class ThemeLambda implements SuspendBiFunction {
    public final int kind;
    public final Dispatcher content;
    public final Object holder;

    public ThemeLambda(int kind, Dispatcher content, Object holder) {
        this.kind = kind;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            content.render(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
