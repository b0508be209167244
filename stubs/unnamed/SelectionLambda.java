// Stand-in for AnimatedContent's size-animation modifier under the name SelectionLambda: it would
// animate the layout's size from the old content's to the new one's by the size transform
// (visibility); transitions here settle at once, so the size is the content's own and the element
// changes nothing in the chain.
package unnamed;

public final class SelectionLambda implements Modifier {
    public final SelectionPointer sizeTransition;
    public final ValueHolder sizeTransform;
    public final SourceHolder scope;

    public SelectionLambda(SelectionPointer sizeTransition, ValueHolder sizeTransform, SourceHolder scope) {
        this.sizeTransition = sizeTransition;
        this.sizeTransform = sizeTransform;
        this.scope = scope;
    }
}
