// Stand-in for the base of Compose's shapes under the name ShapeBase: a Shape.
package unnamed;

public abstract class ShapeBase implements Shape {
}
