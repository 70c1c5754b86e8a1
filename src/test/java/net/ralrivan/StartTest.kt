/*
 * Checks what starting the app sets up. The Application must create the work, money and account
 * channels and enqueue the unique periodic notification sync with a network constraint.
 * MainActivity, opened by the auth deep link, must put a ComposeHost at the root of its content
 * view and finish the sign-in from that link.
 */
package net.ralrivan

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.ralrivan.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.ComposeHost

/** The app's start: the Application's channels and periodic sync, MainActivity's Compose root and the sign-in deep link. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<RalrivanApplication>()

    @Test
    fun applicationCreatesChannelsAndEnqueuesTheSync() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // 3 and 4 are NotificationManager's IMPORTANCE_DEFAULT and IMPORTANCE_HIGH, so the work
        // channel is default and the money and account channels are high.
        assertEquals(listOf(3, 4, 4), listOf("work", "money", "account").map { manager!!.getNotificationChannel(it).importance })

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("notification-sync").get(10, TimeUnit.SECONDS)
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        // 15 minutes is also WorkManager's shortest allowed periodic interval.
        assertEquals(TimeUnit.MINUTES.toMillis(15), work[0].periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work[0].constraints.requiredNetworkType)
    }

    @Test
    fun mainActivityShowsItsComposeRootAndSignsInFromTheAuthRedirect() {
        val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
        val graph = app.generatedComponent() as AppComponent
        val device = runBlocking { graph.sessionStore.get().deviceId() }
        val start = URL(server.baseUrl() + "auth/app/start?device=" + device).openConnection() as HttpURLConnection
        start.instanceFollowRedirects = false
        // The Location header is the deep link carrying the one-time code, and setClass aims the
        // view intent at MainActivity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(start.getHeaderField("Location"))).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        // By the end of setup, the activity's intent no longer carries the link's data.
        assertNull(activity.intent.data)
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertNotNull(root as? ComposeHost)
        // Allows up to 200 passes for the session to turn authenticated; once it has, each
        // remaining pass returns at once.
        repeat(200) {
            if (runBlocking { graph.authRepository.get().sessionState.first().authenticated }) return@repeat
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(runBlocking { graph.authRepository.get().sessionState.first().authenticated })
        // No auth result is left waiting to be shown after the sign-in.
        assertNull(activity.authResult.value)
        controller.pause().stop().destroy()
        // Drains the destroy work from the main looper before the server stops and the property is
        // cleared.
        ShadowLooper.idleMainLooper()
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }
}
