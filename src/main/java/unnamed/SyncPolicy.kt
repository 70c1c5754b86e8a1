package unnamed

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import net.ralrivan.MainActivity

/** When and how NotificationSyncWorker alerts: one coalesced notification, in daytime hours only. */
class SyncPolicy @JvmOverloads constructor(
    private val context: Context,
    private val clock: Clock = Clock.system(ZoneId.of("Asia/Tehran")),
) {
    /** Alerts go out from 8:00 to 22:00, Tehran time. */
    fun inSendingWindow(): Boolean = ZonedDateTime.now(clock).hour in 8 until 22

    /**
     * Shows the newest notification, with the number of the others, on the channel of its type;
     * a tap opens the screen of its kind (the `route` extra). False when notifications may not be shown.
     */
    fun showCoalesced(unreadCount: Int, latestType: String, latestTitle: String, latestBody: String): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return false
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("route", latestType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val tap = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, channelFor(latestType))
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(latestTitle)
            .setContentText(latestBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(latestBody))
            .setNumber(unreadCount + 1)
            .setContentIntent(tap)
            .setAutoCancel(true)
        if (unreadCount > 0) builder.setSubText("و $unreadCount اعلان دیگر")
        manager.notify(NOTIFICATION_ID, builder.build())
        return true
    }

    /** The channels RalrivanApplication creates: money (points, payouts), account, else work. */
    private fun channelFor(type: String): String = when {
        listOf("point", "wallet", "payout", "settlement", "reward").any { type.contains(it) } -> "money"
        listOf("account", "access", "policy", "handle", "session").any { type.contains(it) } -> "account"
        else -> "work"
    }

    private companion object {
        const val NOTIFICATION_ID = 1
    }
}
