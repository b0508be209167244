// Stand-in for a view listener: a attaches it to the view, b detaches it
// (MultiAction kind 5 attaches and returns the detaching disposal, DisposableEffectDisposal kind 9).
package unnamed;

public interface ViewAttachListener {
    void a(android.view.View view);

    void b(android.view.View view);
}
