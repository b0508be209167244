/*
 * Binds layout requests to targets and reports start and end values from whatever the source
 * transition currently exposes. Each call to startValue or endValue asks source.current() again,
 * so the results follow changes in the transition. The position state starts at offset 0, and
 * config can be replaced after construction.
 */
package unnamed;

public final class SourceHolder implements BoundedSource {
    public final ContentTransition source;
    public SourceConfig config;
    public final MutableValue position;
    public final ObjectStore buffer;

    public SourceHolder(ContentTransition source, SourceConfig config) {
        this.source = source;
        this.config = config;
        this.position = StateFlows.mutableState(new OffsetValue(0L));
        long[] emptyGroup = ScatterGroups.emptyGroup;
        this.buffer = new ObjectStore();
    }

    @Override
    public final LayoutRequest bind(LayoutRequest request, LayoutTarget target) {
        // Mutates and returns the same request object rather than a copy.
        request.target = target;
        return request;
    }

    @Override
    public final Object startValue() {
        return source.current().startValue();
    }

    @Override
    public final Object endValue() {
        return source.current().endValue();
    }
}
