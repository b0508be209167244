package unnamed;

import java.util.Map;

/**
 * Fixed-size measure result. Placing delegates to the secondary continuation, and primary is only
 * handed out through getPrimary.
 */
public final class LayoutInfo implements MeasureResult
{
    public final int width;
    public final int height;
    public final Map attributes;
    public final Continuation primary;
    public final Continuation secondary;
    public final MeasureOwner source;
    
    public LayoutInfo(final int width, final int height, final Map attributes, final Continuation primary, final Continuation secondary, final MeasureOwner source) {
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.primary = primary;
        this.secondary = secondary;
        this.source = source;
    }
    
    @Override
    public final int getHeight() {
        return this.height;
    }
    
    @Override
    public final int getWidth() {
        return this.width;
    }
    
    @Override
    public final Map getAttributes() {
        return this.attributes;
    }
    
    @Override
    public final void placeChildren() {
        // The source's placement scope is read when placeChildren runs, not when this object is
        // built.
        final PlacementScope placementScope = this.source.placementScope;
        this.secondary.invoke((Object)placementScope);
    }
    
    @Override
    public final Continuation getPrimary() {
        return this.primary;
    }
}
