// Stand-in for navigation-compose's DialogHost content of one entry under the name
// DialogContentLambda: while shown the entry is in showing (on leaving, its transition ends and it
// is taken out); the destination's content composes with the entry as the view-model store and
// lifecycle owner, inside the holder's saveable state for the entry's id.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DialogContentLambda implements SuspendBiFunction {
    public final Entry entry;
    public final StackContent stackContent;
    public final StateHolderRegistry holder;
    public final SnapshotList showing;
    public final DialogDestination dialog;

    public DialogContentLambda(Entry entry, StackContent stackContent, StateHolderRegistry holder, SnapshotList showing, DialogDestination dialog) {
        this.entry = entry;
        this.stackContent = stackContent;
        this.holder = holder;
        this.showing = showing;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComposeEffects.disposableEffect(entry, (Continuation) scope -> {
            showing.add(entry);
            return (kotlinx.coroutines.DisposableHandle) () -> {
                stackContent.onTransitionComplete(entry);
                showing.remove(entry);
            };
        }, composer);
        final Object content = dialog.content;
        holder.provide(entry.id, (SuspendBiFunction) (c, f) -> {
            ProvidedLocal[] locals = {
                    new ProvidedLocal(ActivityLocals.LocalViewModelStoreOwner, entry, true),
                    new ProvidedLocal(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, entry, true)};
            LocalProviders.provideLocals(locals, (SuspendBiFunction) (c2, f2) -> {
                if (content != null) {
                    Functions.invoke3(content, entry, c2, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
