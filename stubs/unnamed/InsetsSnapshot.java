// Stand-in for the window insets an interop view holder last received (AndroidViewHolder.insets),
// under the name InsetsSnapshot: the insets as androidx.core's WindowInsetsCompat.
package unnamed;

public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
