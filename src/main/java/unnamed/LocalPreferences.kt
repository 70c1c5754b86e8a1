package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The value AuthRepository.ensureAccount last registered with the server (revoked on logout). */
class LocalPreferences(context: Context) {
    private val store = context.preferences("local")

    suspend fun loadEmail(): String = store.data.first()[EMAIL].orEmpty()

    suspend fun saveEmail(value: String) {
        store.edit { it[EMAIL] = value }
    }

    suspend fun clear() {
        store.edit { it.clear() }
    }

    private companion object {
        val EMAIL = stringPreferencesKey("email")
    }
}
