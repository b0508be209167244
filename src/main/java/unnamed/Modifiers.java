package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

/** The content-stream parse under the name the page builder calls it by. */
public final class Modifiers {
    private Modifiers() {
    }

    /** The empty modifier (Modifier, the companion) as a Flow. */
    public static final Flow EMPTY = BaseModifier.INSTANCE;

    /** An empty composable content (composer, changed): it emits nothing (ReadWriteEffect's button content). */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> NONE = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** Whether a node's semantics configuration (MeasureOps.semanticsConfiguration) is present. */
    public static boolean hasSemantics(SemanticsConfiguration config) {
        return config != null;
    }

    /** The operations of a content stream (ContentParser.parse). */
    public static ArrayList parseOperators(byte[] content) {
        return ContentParser.parse(content);
    }

    /** The coroutine scope of owner: a view model's viewModelScope, or the owner itself when it is a scope. */
    public static CoroutineScope asScope(Owner owner) {
        if (owner instanceof CoroutineScope) {
            return (CoroutineScope) owner;
        }
        kotlinx.coroutines.CoroutineScope scope = ViewModelScopes.viewModelScope((Resolver) owner);
        return scope::getCoroutineContext;
    }

    /** The coroutine scope of the library's view model (its viewModelScope). */
    public static CoroutineScope scopeOf(LibraryViewModelBase viewModel) {
        kotlinx.coroutines.CoroutineScope scope = ViewModelScopes.viewModelScope(viewModel);
        return scope::getCoroutineContext;
    }

    /** CommonUtilsKt.renderProgress's first modifier while its state is active: a ProgressElement with the block. */
    public static ViewModifier wrap(Object block) {
        return new ProgressElement(block);
    }
}
