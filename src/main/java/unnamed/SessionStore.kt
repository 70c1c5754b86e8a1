package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import net.ralrivan.core.model.SessionState
import net.ralrivan.core.model.SessionUser
import okhttp3.Interceptor

/** A preferences DataStore in the app's files, one per store class. */
internal fun Context.preferences(name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create { preferencesDataStoreFile(name) }

/** The signed-in session (bearer token, expiry, user) and this installation's device id. */
class SessionStore(context: Context) {
    private val store = context.preferences("session")

    val sessionState: Flow<SessionState> = store.data.map {
        SessionState(3, !it[TOKEN].isNullOrEmpty(), SessionUser(3, it[EMAIL], it[NAME], null, null, false))
    }

    /** A random id made on first use; the server ties browser sign-ins and sessions to it. */
    suspend fun deviceId(): String {
        store.data.first()[DEVICE_ID]?.let { return it }
        return store.edit { if (it[DEVICE_ID] == null) it[DEVICE_ID] = UUID.randomUUID().toString() }[DEVICE_ID]!!
    }

    suspend fun token(): String = store.data.first()[TOKEN].orEmpty()

    /** Sends the session's token with every request, as `Authorization: Bearer <token>`. */
    val authorization = Interceptor { chain ->
        val token = runBlocking { token() }
        val request = chain.request()
        chain.proceed(if (token.isEmpty()) request else request.newBuilder().header("Authorization", "Bearer $token").build())
    }

    suspend fun storeSession(token: String, expiresAt: Long, email: String, name: String) {
        store.edit {
            it[TOKEN] = token
            it[EXPIRES_AT] = expiresAt
            it[EMAIL] = email
            it[NAME] = name
        }
    }

    /** Ends the session (sign-out or an expired session); the device id stays. */
    suspend fun markSynced() {
        store.edit {
            it.remove(TOKEN)
            it.remove(EXPIRES_AT)
            it.remove(EMAIL)
            it.remove(NAME)
        }
    }

    private companion object {
        val TOKEN = stringPreferencesKey("token")
        val EXPIRES_AT = longPreferencesKey("expires_at")
        val EMAIL = stringPreferencesKey("email")
        val NAME = stringPreferencesKey("name")
        val DEVICE_ID = stringPreferencesKey("device_id")
    }
}
