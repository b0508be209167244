// Stand-in for the platform version lookup (Build.VERSION.SDK_INT, null when unknown) under the name BuildInfo.
package unnamed;

import android.os.Build;

public final class BuildInfo {
    public static final Integer sdkInt = Build.VERSION.SDK_INT > 0 ? Integer.valueOf(Build.VERSION.SDK_INT) : null;

    private BuildInfo() {
    }
}
