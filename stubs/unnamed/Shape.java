// Stand-in for Compose UI's Shape under its own name (the same as ShapeRef).
package unnamed;

public interface Shape extends ShapeRef {
}
