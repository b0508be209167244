// Stand-in for an R8-merged singleton lambda that CommonUtilsKt keeps as noOpState; nothing in the
// code reads the field or calls a member, so the object carries no behaviour.
package unnamed;

public final class NoOpState {
}
