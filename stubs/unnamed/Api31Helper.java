// Stand-in for Compose UI's API 31 helper: the user's font weight adjustment.
package unnamed;

import android.content.Context;

public final class Api31Helper {
    public static final Api31Helper instance = new Api31Helper();

    private Api31Helper() {
    }

    public int fontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
