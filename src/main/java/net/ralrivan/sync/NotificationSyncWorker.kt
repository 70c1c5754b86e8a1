/*
 * Fetches the member notification list in a background run and raises at most one coalesced alert
 * for unread items above the stored last seen id. A first-run flag makes a run only record the
 * newest id. A run outside the sending window sets that flag, so the next run inside the window
 * records without alerting.
 */
package net.ralrivan.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import net.ralrivan.core.model.MemberNotification
import unnamed.LocalDataSource
import unnamed.RemoteDataSource
import unnamed.Repository
import unnamed.RequestBlock
import unnamed.RequestResult
import unnamed.SyncPolicy

class NotificationSyncWorker(
    context: Context,
    params: WorkerParameters,
    val repo: Repository,
    val prefs: RemoteDataSource,
    val syncState: LocalDataSource,
    val alarmPolicy: SyncPolicy,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (!prefs.notificationsEnabled.first()) return Result.success()
        val seed = syncState.isFirstRun.first()
        if (!alarmPolicy.inSendingWindow()) {
            if (!seed) syncState.setFirstRun(true)
            return Result.success()
        }
        val result = repo.api.request(
            path = "notifications",
            serializer = ListSerializer(MemberNotification.serializer()),
            block = RequestBlock(repo, null, 15),
        )
        // A failed request returns retry so the work is rescheduled, and no stored state is
        // touched after the window check.
        val resp = (result as? RequestResult.Success)?.value ?: return Result.retry()
        val notifications = resp.data
        // With an empty list maxId is 0, so that is the id recorded or marked in that case.
        val maxId = notifications.maxOfOrNull { it.id } ?: 0L

        // On a first run (or with alarms off) only record the newest id, without alerting.
        if (seed || !syncState.notificationAlarmEnabled.first()) {
            syncState.markSeenId(maxId)
            if (seed) syncState.setFirstRun(false)
            return Result.success()
        }

        val lastSeen = syncState.lastSeenId.first()
        val unreadHigh = notifications.filter { !it.read && it.id > lastSeen }
        if (unreadHigh.isEmpty()) return Result.success()

        // The newest item is the last one in response order. With three matching items it is the
        // one shown, and unreadCount is 2.
        val newest = unreadHigh.last()
        val shown = alarmPolicy.showCoalesced(
            unreadCount = unreadHigh.size - 1,
            latestType = newest.type,
            latestTitle = newest.title,
            latestBody = newest.body,
        )
        if (!shown) return Result.success()
        // maxId covers read items too. If showCoalesced returns false nothing is marked, so the
        // same items qualify again on the next run.
        syncState.markAlarmShown(maxId)
        return Result.success()
    }
}
