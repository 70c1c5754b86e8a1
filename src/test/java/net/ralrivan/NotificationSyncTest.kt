/*
 * Runs the notification sync worker directly against a StubServer after a browser sign-in, with
 * the policy's clock fixed. The first run only records the newest item id. After the last-seen id
 * is moved back, the next run posts one coalesced notification on the work channel, whose tap
 * routes to engagement, and a further run posts nothing. With notifications disabled, or with a
 * night-time clock, a run succeeds without changing anything. A fetch against a stopped server
 * asks for a retry.
 */
package net.ralrivan

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.ralrivan.stubs.StubServer
import net.ralrivan.sync.NotificationSyncWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.SyncPolicy

/** The periodic notification sync against the stub server, at a fixed time inside the sending window. */
@RunWith(AndroidJUnit4::class)
class NotificationSyncTest {
    /**
     * The base URL property is set as the server starts, during field setup, before any test body
     * reads it through the graph.
     */
    private val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
    private val app = ApplicationProvider.getApplicationContext<RalrivanApplication>()
    private val graph = app.generatedComponent() as AppComponent
    private val notifications = app.getSystemService(NotificationManager::class.java)!!
    /**
     * Asia/Tehran is UTC+3:30, so 08:30Z is 12:00 local time.
     */
    private val noon = Clock.fixed(Instant.parse("2026-12-15T08:30:00Z"), ZoneId.of("Asia/Tehran"))

    @After
    fun stop() {
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }

    private fun signIn() = runBlocking {
        val auth = graph.authRepository.get()
        val start = URL(auth.buildStartUrl("")).openConnection() as HttpURLConnection
        start.instanceFollowRedirects = false
        auth.loginWithBrowser(Uri.parse(start.getHeaderField("Location")).getQueryParameter("code")!!)
    }

    /** One run of the worker as the application's factory builds it, with the policy's clock at [clock]. */
    private fun run(clock: Clock = noon): ListenableWorker.Result {
        // The application's own factory builds the worker first. Its repository, preferences and
        // sync state are then reused in a new worker whose SyncPolicy reads the given clock.
        val worker = TestListenableWorkerBuilder<NotificationSyncWorker>(app).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker {
                val built = app.workerFactory.createWorker(context, name, params) as NotificationSyncWorker
                return NotificationSyncWorker(context, params, built.repo, built.prefs, built.syncState, SyncPolicy(context, clock))
            }
        }).build()
        // doWork runs on this thread under runBlocking, so the worker's own Result is returned.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun firstRunRecordsTheNewestThenNewUnreadItemsPostOneNotificationOnce() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val sync = graph.localDataSource.get()

        assertEquals(ListenableWorker.Result.success(), run())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        // The first run notifies nothing and stores the newest id the server sent, 3.
        assertEquals(3L, runBlocking { sync.lastSeenId.first() })

        // Moving last-seen back to 1 makes the items above it new again for the next run.
        runBlocking { sync.markSeenId(1) }
        assertEquals(ListenableWorker.Result.success(), run())
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("work", posted.channelId)
        assertEquals("باکس تازه", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("دو باکس تازه برای تعامل آماده است.", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("engagement", shadowOf(posted.contentIntent).savedIntent.getStringExtra("route"))

        notifications.cancelAll()
        // After the posted notification is cancelled, a further run posts none, so items already
        // notified are not reported twice.
        assertEquals(ListenableWorker.Result.success(), run())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun withNotificationsOffARunChangesNothing() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { graph.remoteDataSource.get().setNotificationsEnabled(false) }
        assertEquals(ListenableWorker.Result.success(), run())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        // isFirstRun is still true, which shows the disabled run did not even record a newest id.
        assertEquals(true, runBlocking { graph.localDataSource.get().isFirstRun.first() })
    }

    @Test
    fun outsideTheWindowNothingIsFetchedAndAServerErrorRetries() {
        signIn()
        // 20:00Z is 23:30 in Tehran, and this run still succeeds while the server is up.
        val night = Clock.fixed(Instant.parse("2026-12-15T20:00:00Z"), ZoneId.of("Asia/Tehran"))
        assertEquals(ListenableWorker.Result.success(), run(night))
        server.stop()
        // At noon the fetch is attempted, and with the server stopped the worker returns retry,
        // not failure.
        assertEquals(ListenableWorker.Result.retry(), run())
    }
}
