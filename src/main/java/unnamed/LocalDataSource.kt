/*
 * Keeps three values in a preferences DataStore, which are read as flows and written with
 * suspending edits. The first-run and alarm flags default to true while unset, and the last seen
 * notification id defaults to 0. markAlarmShown records the id through markSeenId.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** NotificationSyncWorker's state: first run, the alarm switch and the newest notification id seen. */
class LocalDataSource(context: Context) {
    private val store = context.preferences("notification_sync")

    /**
     * Each flow maps every snapshot of the store, so it emits again after each edit made through
     * this class.
     */
    val isFirstRun: Flow<Boolean> = store.data.map { it[FIRST_RUN] ?: true }
    val notificationAlarmEnabled: Flow<Boolean> = store.data.map { it[ALARM_ENABLED] ?: true }
    val lastSeenId: Flow<Long> = store.data.map { it[LAST_SEEN_ID] ?: 0L }

    suspend fun setFirstRun(value: Boolean) {
        store.edit { it[FIRST_RUN] = value }
    }

    suspend fun setAlarmEnabled(value: Boolean) {
        store.edit { it[ALARM_ENABLED] = value }
    }

    /**
     * Overwrites the stored id even when the new id is smaller than the current one.
     */
    suspend fun markSeenId(id: Long) {
        store.edit { it[LAST_SEEN_ID] = id }
    }

    /** An alarm was shown for the notifications up to id. */
    suspend fun markAlarmShown(id: Long) = markSeenId(id)

    private companion object {
        // These key names identify the stored values, so renaming a key drops whatever was saved
        // under the old name.
        val FIRST_RUN = booleanPreferencesKey("first_run")
        val ALARM_ENABLED = booleanPreferencesKey("alarm_enabled")
        val LAST_SEEN_ID = longPreferencesKey("last_seen_id")
    }
}
