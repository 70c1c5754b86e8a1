package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The sign-in card: which way is offered first, a sign-in in flight, its error, the optional invite code. */
data class SignInUiState(
    @JvmField val browserFirst: Boolean = true,
    @JvmField val loading: Boolean = false,
    @JvmField val errorMessage: String = "",
    @JvmField val inviteCodeVisible: Boolean = false,
    @JvmField val inviteCode: String = "",
)

/**
 * Signs the member in through the browser (the server's start page, back through the
 * net.ralrivan://auth redirect) or with a Google account, then registers this device.
 */
class SignInViewModel(
    private val auth: AuthRepository,
    private val context: Context,
    private val google: GoogleSignIn,
) : ViewModel() {
    private val state = MutableStateFlow(SignInUiState())
    val uiState: StateFlow<SignInUiState> = state.asStateFlow()

    /** Shows or hides the invite-code field; a hidden field holds no code. */
    fun toggleInviteCode() = state.update { it.copy(inviteCodeVisible = !it.inviteCodeVisible, inviteCode = "") }

    fun onInviteCodeChanged(code: String) = state.update { it.copy(inviteCode = code.trim()) }

    /** Opens the server's sign-in page in a browser tab; the invite code goes along when one is typed. */
    fun signInWithBrowser() {
        state.update { it.copy(errorMessage = "") }
        viewModelScope.launch {
            val url = auth.buildStartUrl(state.value.inviteCode)
            val tab = CustomTabsIntent.Builder().build()
            tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            tab.launchUrl(context, Uri.parse(url))
        }
    }

    /** The browser's redirect: an error shows; a code is exchanged for the session once. */
    fun finishBrowserSignIn(result: AuthResult) {
        if (result.error.isNotEmpty()) {
            state.update { it.copy(loading = false, errorMessage = result.error) }
            return
        }
        state.update { it.copy(loading = true, errorMessage = "") }
        viewModelScope.launch { finish(auth.loginWithBrowser(result.code)) }
    }

    /** Google account (Credential Manager) with a Play Integrity token, then the server's native sign-in. */
    fun signInWithGoogle(activityContext: Context) {
        state.update { it.copy(loading = true, errorMessage = "") }
        viewModelScope.launch {
            val tokens = runCatching { google.tokens(activityContext) }
            tokens.onFailure { e -> if (e is CancellationException) throw e }
            tokens.onFailure { e -> state.update { it.copy(loading = false, errorMessage = e.message ?: "ورود با گوگل ناموفق بود") } }
            tokens.onSuccess { (idToken, integrityToken) ->
                finish(auth.loginNative(idToken, integrityToken, state.value.inviteCode))
            }
        }
    }

    private suspend fun finish(result: RequestResult<Unit>) {
        if (result is RequestResult.Failure) {
            state.update { it.copy(loading = false, errorMessage = result.error.message) }
            return
        }
        registerDevice()
        state.update { it.copy(loading = false) }
    }

    /** Registers this device for push with the server; push (FCM) is not served, so the device id is its token. */
    private suspend fun registerDevice() {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        auth.registerDevice(auth.remote.deviceId(), "fcm", version, Build.MODEL ?: "")
    }
}
