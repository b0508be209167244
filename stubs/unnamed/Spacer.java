// Stand-in for an R8-merged lambda class that CommonUtilsKt keeps as spacer (kind 2); nothing in
// the code reads the field or calls a member, so only the kind is kept.
package unnamed;

public final class Spacer {
    public final int kind;

    public Spacer(int kind) {
        this.kind = kind;
    }
}
