// Stand-in for a dismissable surface (a dialog or popup) that back dismisses.
package unnamed;

/** Stand-in for a dismissable surface (a dialog or popup) that back dismisses. */
public interface Dismissable {
    void dismiss();
}
