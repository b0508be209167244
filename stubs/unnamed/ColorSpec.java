// Stand-in for Compose UI's Brush as the draw calls name it (ColorSpec; every PaintBrush is one):
// applyTo sets up a paint to fill an area of the given packed size at the given alpha.
package unnamed;

public interface ColorSpec {
    void applyTo(float alpha, long size, PaintWrapper paint);
}
