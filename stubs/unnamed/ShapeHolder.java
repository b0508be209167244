// Stand-in for an R8-merged singleton that CommonUtilsKt keeps as shapeHolder; nothing in the code
// reads the field or calls a member, so the object carries no behaviour.
package unnamed;

public final class ShapeHolder {
}
