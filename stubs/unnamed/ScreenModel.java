// Stand-in for androidx.core's ComponentActivity base: the activity, with the pending work its runnables apply.
package unnamed;

import android.app.Activity;

/** Stand-in for androidx.core's ComponentActivity base: the activity, with the pending work its runnables apply. */
public class ScreenModel extends Activity {
    public Object layer;
}
