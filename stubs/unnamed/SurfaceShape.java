// Stand-in for Compose UI's Shape under the name SurfaceShape (see ShapeRef), as a dialog's
// container shape.
package unnamed;

public interface SurfaceShape extends Shape {
}
