package net.ralrivan

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.AuthResult
import unnamed.ComposeHost

/** The app's start: the Application's channels and periodic sync, MainActivity's Compose root and deep link. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<RalrivanApplication>()

    @Test
    fun applicationCreatesChannelsAndEnqueuesTheSync() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(listOf(3, 4, 4), listOf("work", "money", "account").map { manager.getNotificationChannel(it).importance })

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("notification-sync").get(10, TimeUnit.SECONDS)
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        assertEquals(TimeUnit.MINUTES.toMillis(15), work[0].periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work[0].constraints.requiredNetworkType)
    }

    @Test
    fun mainActivityShowsItsComposeRootAndTakesTheAuthRedirect() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("net.ralrivan://auth?code=abc")).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertNotNull(root as? ComposeHost)
        assertEquals(AuthResult("abc", ""), activity.authResult.value)
        assertNull(activity.intent.data)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
