/*
 * Keeps the notification switch in a preferences store named notification_settings and exposes it
 * as a flow that defaults to on.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The member's notification setting; notifications are on until it is switched off. */
class RemoteDataSource(context: Context) {
    private val store = context.preferences("notification_settings")

    /**
     * A missing key maps to true, so a fresh install reports notifications as on. The flow emits
     * again after each edit.
     */
    val notificationsEnabled: Flow<Boolean> = store.data.map { it[NOTIFICATIONS_ENABLED] ?: true }

    suspend fun setNotificationsEnabled(value: Boolean) {
        // DataStore applies the edit atomically and suspends until it is persisted.
        store.edit { it[NOTIFICATIONS_ENABLED] = value }
    }

    private companion object {
        val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
    }
}
