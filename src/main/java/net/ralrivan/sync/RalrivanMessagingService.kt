package net.ralrivan.sync

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.ralrivan.RalrivanApplication
import unnamed.AppComponent
import unnamed.AuthRepository
import unnamed.FetchAction
import unnamed.RequestResult

/** Registers a push token with the server as this device's (AuthRepository.registerDevice: api/devices). */
class PushTokenRegistrar(private val repository: AuthRepository, private val appVersion: String) {
    suspend fun register(token: String): RequestResult<Unit> =
        repository.registerDevice(token, "fcm", appVersion, Build.MODEL ?: "")

    @JvmName("registerWith")
    fun register(token: String, continuation: Continuation<Any?>): Any? =
        suspend { register(token) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Stand-in for the app's Firebase Cloud Messaging service (push is a service this build can't have, and
 * firebase-messaging isn't served): the push service hands it a new token through onNewToken, which
 * registers it (FetchAction 11).
 */
class RalrivanMessagingService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val registrar: PushTokenRegistrar by lazy {
        PushTokenRegistrar(
            ((application as RalrivanApplication).generatedComponent() as AppComponent).authRepository.get(),
            packageManager.getPackageInfo(packageName, 0).versionName ?: "",
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun onNewToken(token: String) {
        scope.launch(block = FetchAction(this, token, null, 11) as suspend CoroutineScope.() -> Unit)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
