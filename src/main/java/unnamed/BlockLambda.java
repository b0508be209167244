package unnamed;

/**
 * The composable block ReaderUtils keeps as blockContent (kind 0), which nothing shows: it emits
 * nothing, and skips its group when nothing changed.
 */
public final class BlockLambda implements SuspendBiFunction {
    public final int kind;

    public BlockLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
