package unnamed;

import android.content.Context;

/** Holds the application context that schedules the notification sync (RalrivanApplication.onCreate). */
public final class NotificationSyncController {
    public final Context a;

    public NotificationSyncController(Context context) {
        this.a = context;
    }
}
