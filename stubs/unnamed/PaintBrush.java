// Stand-in for Compose's Brush: sets up a paint to fill an area of the given packed size.
package unnamed;

public abstract class PaintBrush implements ColorSpec {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
