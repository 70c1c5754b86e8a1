/*
 * Drives MainActivity through Compose semantics against a StubServer, after a sign-in that also
 * passes the policy, linking and social-handle verification steps. One test launches with a route
 * extra, and one feeds a notification's intent into the open activity. Another makes the dashboard
 * fail and then recover, and the last revokes the session elsewhere and signs in again through the
 * browser redirect. Waiting mixes real sleeps with advancing Robolectric's main looper, so
 * background network and database work can finish.
 */
package net.ralrivan

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.ralrivan.stubs.StubServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.SyncPolicy

/** A member who has passed the access gate opens the app from a notification: its `route` extra picks the screen. */
@RunWith(AndroidJUnit4::class)
class RouteTest {
    /**
     * The rule is empty because each test launches its own activity; the rule only supplies node
     * lookup and clicks.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<RalrivanApplication>()
    private val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
    private val graph = app.generatedComponent() as AppComponent

    @After fun stop() {
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }

    /**
     * Opens a connection without following redirects. Nothing is sent until the body is written or
     * the caller reads the status or a header.
     */
    private fun call(method: String, path: String, body: String?, token: String? = null): HttpURLConnection =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            instanceFollowRedirects = false
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            // doOutput has to be set before outputStream is requested, and writing the body sends
            // the request.
            body?.let { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.write(it.toByteArray()) }
        }

    private fun signInPastTheGate() = runBlocking {
        val device = graph.sessionStore.get().deviceId()
        // The start endpoint redirects with the one-time code after code= in its Location header.
        val code = call("GET", "auth/app/start?device=$device", null).getHeaderField("Location").substringAfter("code=")
        graph.authRepository.get().loginWithBrowser(code)
        val token = graph.sessionStore.get().token()
        for ((path, body) in listOf(
            "api/policy/accept" to """{"version":2}""",
            "api/telegram/link" to null,
            "api/social-handles/verification" to """{"platform":"instagram","username":"sara"}""",
            "api/social-handles/verification/submit" to """{"platform":"instagram","proofUrl":"https://instagram.com/sara"}""",
        )) check(call("POST", path, body, token).responseCode == 200) { path }
    }

    /** Waits up to 20 s of real time (a cold first call to the server or the database is slow) for the text. */
    private fun awaitText(text: String) {
        // The deadline is wall time, while each pass advances the looper's clock by 50 ms, so UI
        // timers run faster than the wait itself.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(10)
        }
        fail("not shown: $text")
    }

    /** The route opens the notifications, whose "mark all read" (ComposeScreenLambda case 16) marks them read and goes. */
    @Test fun theRouteExtraOpensItsScreen() {
        signInPastTheGate()
        val intent = Intent(app, MainActivity::class.java).putExtra("route", "notifications")
        ActivityScenario.launch<MainActivity>(intent).use {
            awaitText("باکس تازه")
            awaitText("همه را خوانده‌شده کن")
            compose.onNode(hasText("همه را خوانده‌شده کن")).performClick()
            // Allows up to 300 passes for the mark-all-read button to vanish; return@use leaves
            // the block, which still closes the scenario.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (compose.onAllNodes(hasText("همه را خوانده‌شده کن")).fetchSemanticsNodes().isEmpty()) return@use
                Thread.sleep(10)
            }
            fail("still shown")
        }
    }

    /** A failing api/dashboard shows its error and the card whose "check again" loads the dashboard. */
    @Test fun aFailedDashboardChecksAgain() {
        signInPastTheGate()
        // The failure is switched on before launch, so the first dashboard load already fails.
        server.failDashboard(true)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            awaitText("خطای سرور")
            awaitText("شروع از اول")
            // The failure is switched off before the retry click, so that reload succeeds and the
            // dashboard text appears.
            server.failDashboard(false)
            compose.onNode(hasText("تلاش دوباره")).performClick()
            awaitText("کارهای تأییدشده")
        }
    }

    /** A notification's tap reaches the open (singleTop) activity through onNewIntent: its route opens its screen. */
    @Test fun aTapWhileOpenOpensItsScreen() {
        signInPastTheGate()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { scenario ->
            awaitText("کارهای تأییدشده")
            // Posts a notification routed to notifications, then hands its saved content intent to
            // onNewIntent, as a tap on the running activity would.
            SyncPolicy(app).showCoalesced(0, "notifications", "باکس تازه", "")
            val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            scenario.onActivity { it.onNewIntent(shadowOf(posted.contentIntent).savedIntent) }
            awaitText("همه را خوانده‌شده کن")
        }
    }

    /** Another device logs out of all devices: the next call's 401 shows the notice, whose button signs in again. */
    @Test fun theSessionEndedNoticeSignsInAgain() {
        signInPastTheGate()
        // built, not launched: ActivityScenario loses the activity once the redirect's intent replaces its own
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        awaitText("کیف پول")
        // Revoking all sessions on the server leaves the stored token in place, so only the next
        // call, made by clicking the wallet, meets the 401.
        check(call("POST", "api/session/revoke-all", null, runBlocking { graph.sessionStore.get().token() }).responseCode == 200)
        compose.onNode(hasText("کیف پول")).performClick()
        awaitText("نشستت تمام شد")
        compose.onNode(hasText("ورود دوباره")).performClick()
        // Polls until the sign-in button has started the browser activity; once one is recorded,
        // the remaining passes do nothing.
        repeat(300) {
            if (shadowOf(app).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }
        // The started activity's data is the sign-in page URL, and dropping the base URL gives the
        // path for call.
        val page = shadowOf(app).nextStartedActivity.dataString!!.removePrefix(server.baseUrl())
        // Fetching that page yields the deep link in Location. It is delivered to the activity
        // through newIntent, as the browser's return would be.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(call("GET", page, null).getHeaderField("Location"))))
        awaitText("کیف پول")
        check(runBlocking { graph.sessionStore.get().token() }.isNotEmpty())
        controller.pause().stop().destroy()
    }
}
