// Stand-in for Compose UI's LayoutNodeLayoutDelegate under the name NodeState: a layout node's
// measure-pass delegate and, while it has a lookahead root, its lookahead-pass delegate.
package unnamed;

public final class NodeState {
    public final MeasurePassDelegate measureDelegate = new MeasurePassDelegate();
    public MeasurePassDelegate lookaheadDelegate;
}
