/*
 * Coordinates sign-in, push device registration, profile fetching and logout against AuthApi,
 * keeping session data in SessionStore and the push token in LocalPreferences. Both login paths
 * read the device id and call the API on config.dispatcher. On success they throttle through
 * RequestRunner, store the session and clear the busy flag. Only finishSync sets busy to true, and
 * logins and logout reset it, so finishSync does nothing until one of those has run. Logout tries
 * to revoke the device first, then marks the store synced and wipes local state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import net.ralrivan.core.model.Profile
import net.ralrivan.core.network.BrowserExchangeRequest
import net.ralrivan.core.network.NativeLoginRequest
import net.ralrivan.core.network.RevokeDeviceRequest

class AuthRepository(
    val api: AuthApi,
    val config: DispatcherConfig,
    val remote: SessionStore,
    val local: LocalPreferences,
    val requests: RequestRunner,
    val environment: AuthEnvironment,
) {
    /**
     * Exposed straight from the session store, so observers read the same flow that SessionStore
     * holds.
     */
    val sessionState = remote.sessionState
    private val _busy = MutableStateFlow(false)
    /**
     * Read-only view of the busy flag; only this class writes it.
     */
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    suspend fun buildStartUrl(inviteCode: String): String {
        val deviceId = remote.deviceId()
        var url = "${environment.baseUrl}auth/app/start?device=$deviceId"
        // A blank invite code adds no parameter; invite "abc" gives
        // "...auth/app/start?device=<id>&invite=abc".
        if (inviteCode.isNotBlank()) url += "&invite=$inviteCode"
        return url
    }

    @Suppress("LongMethod")
    suspend fun loginWithBrowser(code: String): RequestResult<Unit> {
        val deviceId = remote.deviceId()
        val request = BrowserExchangeRequest(code, deviceId)
        val result = withContext(config.dispatcher) {
            api.exchangeBrowserLogin(request)
        }
        // A Failure goes back to the caller unchanged, so a failed exchange stores nothing and
        // skips the throttle.
        val response = when (result) {
            is RequestResult.Success -> result.value
            is RequestResult.Failure -> return result
        }
        // The session is written only after throttle returns.
        requests.throttle()
        remote.storeSession(response.token, response.expiresAt, response.user.email, response.user.name)
        _busy.value = false
        return RequestResult.Success(Unit)
    }

    suspend fun finishSync() {
        // While busy is true this is a no-op, and busy stays true until a login or logout resets
        // it.
        if (_busy.value) return
        requests.throttle()
        _busy.value = true
        remote.markSynced()
    }

    /**
     * The API result is wrapped in ProfileWrapper for the runner and unwrapped afterwards, so
     * callers get a plain Profile and failures pass through unchanged.
     */
    suspend fun fetchProfile(): RequestResult<Profile> = requests.send("profile", Profile.serializer()) {
        ProfileWrapper(api.freshProfile(remote.token()))
    }.let { result ->
        when (result) {
            is RequestResult.Success -> RequestResult.Success(result.value.profile)
            is RequestResult.Failure -> result
        }
    }

    suspend fun registerDevice(
        token: String,
        provider: String,
        appVersion: String,
        deviceModel: String,
    ): RequestResult<Unit> {
        // Skips the network call when this token was already saved by an earlier successful call.
        if (local.loadPushToken() == token) return RequestResult.Success(Unit)
        // The registration call runs on the configured dispatcher.
        val result = withContext(config.dispatcher) {
            api.registerDevice(token, provider, appVersion, deviceModel)
        }
        // The token is saved only when the result yields a non-null value.
        if (result.getOrNull() != null) local.savePushToken(token)
        return result
    }

    suspend fun loginNative(
        idToken: String,
        integrityToken: String,
        inviteCode: String,
    ): RequestResult<Unit> {
        val deviceId = remote.deviceId()
        val request = NativeLoginRequest(idToken, deviceId, integrityToken, inviteCode)
        val result = withContext(config.dispatcher) {
            api.loginWithGoogle(request)
        }
        val response = when (result) {
            is RequestResult.Success -> result.value
            is RequestResult.Failure -> return result
        }
        // From here on the steps match the browser login after its exchange succeeds.
        requests.throttle()
        remote.storeSession(response.token, response.expiresAt, response.user.email, response.user.name)
        _busy.value = false
        return RequestResult.Success(Unit)
    }

    suspend fun logout() {
        val token = local.loadPushToken()
        if (token.isNotBlank()) {
            // Revocation failures are ignored so that logout always completes locally.
            runCatching { api.revokeDevice(RevokeDeviceRequest(token)) }
        }
        // Reached whether or not a token was present or revocation succeeded.
        requests.throttle()
        remote.markSynced()
        // Once the saved token is blanked, a later registerDevice call with a non-blank token no
        // longer matches it and goes to the network again.
        local.savePushToken("")
        local.clear()
        _busy.value = false
    }
}
