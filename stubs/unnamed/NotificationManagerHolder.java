// Stand-in for AndroidX core's NotificationManagerCompat under the name NotificationManagerHolder:
// it holds the system NotificationManager of the context.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerHolder {
    public final NotificationManager manager;

    public NotificationManagerHolder(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
