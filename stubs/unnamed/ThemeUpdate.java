// The restart block of ComposeUtils2.ProvideThemeContent: composes it again with the same content.
package unnamed;

public final class ThemeUpdate implements SuspendBiFunction {
    public final Dispatcher content;
    public final int changedFlags;
    public final int kind;

    public ThemeUpdate(Dispatcher content, int changedFlags, int kind) {
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils2.ProvideThemeContent(content, (Composer) composer, Bits.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
