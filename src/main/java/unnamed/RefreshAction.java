/*
 * A host callback that completes the held Completion with Unit each time onHost runs, whatever
 * host is passed.
 */
package unnamed;
import kotlin.Unit;

public final class RefreshAction implements HostCallback
{
    public final Completion view;
    
    public RefreshAction(final Completion view) {
        this.view = view;
    }
    
    @Override
    public final void onHost(final Host host) {
        this.view.complete(Unit.INSTANCE);
    }
}
