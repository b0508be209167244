// Stand-in for Compose UI's Shape under the name OutlineShape (see ShapeRef): the outline of a
// shape filling a box of the given size in px.
package unnamed;

public interface OutlineShape extends Shape {
}
