// Stand-in for the Compose runtime's ComposerImpl.CompositionContextImpl: the parent context of a
// sub-composition made inside a composer; it keeps the composition locals current where it was
// created (localScopeState) and the compositions that use it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositionContextImpl {
    public final Composer composer;
    public final long compoundHashKey;
    public final boolean collectingParameterInformation;
    public final boolean collectingSourceInformation;
    public final Object observerHolder;
    /** The composition locals of the place it was created, updated on every recomposition there. */
    public final SnapshotMutableState localScopeState = StateFactory.mutableStateOf(null);
    public final Set<Object> composers = new LinkedHashSet<>();
    public boolean disposed;

    public CompositionContextImpl(Composer composer, long compoundHashKey, boolean collectingParameterInformation,
            boolean collectingSourceInformation, Object observerHolder) {
        this.composer = composer;
        this.compoundHashKey = compoundHashKey;
        this.collectingParameterInformation = collectingParameterInformation;
        this.collectingSourceInformation = collectingSourceInformation;
        this.observerHolder = observerHolder;
    }

    public Object getCompositionLocalScope() {
        return localScopeState.getValue();
    }

    public void dispose() {
        composers.clear();
        disposed = true;
    }
}
