package unnamed;

/**
 * The label of a navigate button (NavigateButtonContent): the title as text. Kind 0 and kind 2
 * label the two buttons; both show the title the same way.
 */
public final class TextContent implements SuspendBiFunction {
    public final String title;
    public final int kind;

    public TextContent(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            TextComponent.render(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
