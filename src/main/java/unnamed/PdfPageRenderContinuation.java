/*
 * Resume state for PageRenderer.render: invokeSuspend stores the incoming result, marks label,
 * then re-enters render with this continuation.
 */
package unnamed;

public final class PdfPageRenderContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public CodestreamBox owner;

    public PdfPageRenderContinuation(KotlinContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return PageRenderer.render(null, null, this);
    }
}
