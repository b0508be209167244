package unnamed;

import java.util.ArrayList;

/** The content-stream parse under the name the page builder calls it by. */
public final class Modifiers {
    private Modifiers() {
    }

    /** The operations of a content stream (ContentParser.parse). */
    public static ArrayList parseOperators(byte[] content) {
        return ContentParser.parse(content);
    }

    /** The coroutine scope of owner: a view model's viewModelScope, or the owner itself when it is a scope. */
    public static CoroutineScopeRef asScope(Owner owner) {
        if (owner instanceof CoroutineScopeRef) {
            return (CoroutineScopeRef) owner;
        }
        kotlinx.coroutines.CoroutineScope scope = ViewModelScopes.viewModelScope((Resolver) owner);
        return scope::getCoroutineContext;
    }
}
