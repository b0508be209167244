// Stand-in for a view listener: attachTo attaches it to the view, detachFrom detaches it
// (MultiAction kind 5 attaches and returns the detaching disposal, DisposableEffectDisposal kind 9).
package unnamed;

public interface ViewAttachListener {
    void attachTo(android.view.View view);

    void detachFrom(android.view.View view);
}
