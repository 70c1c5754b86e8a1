/*
 * Stores one string in the "local" preferences DataStore. It is read once per call rather than
 * observed, and clear wipes the whole store.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The value AuthRepository.registerDevice last registered with the server (revoked on logout). */
class LocalPreferences(context: Context) {
    private val store = context.preferences("local")

    /**
     * Returns an empty string when nothing has been saved yet.
     */
    suspend fun loadPushToken(): String = store.data.first()[PUSH_TOKEN].orEmpty()

    suspend fun savePushToken(value: String) {
        store.edit { it[PUSH_TOKEN] = value }
    }

    suspend fun clear() {
        // Removes every key in this store, not just the token.
        store.edit { it.clear() }
    }

    private companion object {
        val PUSH_TOKEN = stringPreferencesKey("email")
    }
}
