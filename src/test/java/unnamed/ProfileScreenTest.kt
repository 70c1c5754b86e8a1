/*
 * Tests the profile screen's settings actions with a signed-in session. The init block signs in on
 * the stub server before any test method runs. show() then composes ProfileScreen over a fresh
 * ProfileViewModel and waits for text containing @ as the sign that the profile has loaded. Each
 * test clicks a setting and then polls with await(), checking the app's data sources, the session
 * store or the server's api/me endpoint until the effect shows. stop() halts the server and clears
 * the base-URL property.
 */
package unnamed

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.ralrivan.RalrivanApplication
import net.ralrivan.stubs.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The profile's settings jobs, signed in against the stub server. */
@RunWith(AndroidJUnit4::class)
class ProfileScreenTest {
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<RalrivanApplication>()
    private val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
    private val graph = app.generatedComponent() as AppComponent
    private val auth = graph.authRepository.get()
    /**
     * The token is kept from sign-in so the server can be asked about it after sign-out has
     * cleared the session store.
     */
    private val token: String

    init {
        val device = runBlocking { graph.sessionStore.get().deviceId() }
        val start = URL(server.baseUrl() + "auth/app/start?device=" + device).openConnection() as HttpURLConnection
        start.instanceFollowRedirects = false
        // With redirects off, the start request's own Location header is read. getHeaderField
        // sends the request, and the text after code= is exchanged through the auth repository.
        runBlocking { auth.loginWithBrowser(start.getHeaderField("Location").substringAfter("code=")) }
        token = runBlocking { graph.sessionStore.get().token() }
    }

    @Before fun show() {
        compose.setContent {
            RalrivanTheme { ProfileScreen(ProfileViewModel(auth, graph.remoteDataSource.get(), graph.localDataSource.get())) }
        }
        // The test fails with a timeout if no such text appears within 10,000 ms.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("@", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }

    private fun signedIn() = runBlocking { auth.sessionState.first().authenticated }

    /** Whether the server still takes the session's token. */
    private fun serverTakes(token: String) =
        (URL(server.baseUrl() + "api/me").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode == 200

    /** Runs the main looper until done() holds (the ViewModel's calls hop between threads). */
    private fun await(done: () -> Boolean) {
        // 200 rounds of 50 ms looper time plus a 10 ms sleep allow 10 s of simulated time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun awaitSignedOut() = await { !signedIn() }

    @Test fun notificationSwitchesTurnTheSyncAndTheAlarmOff() {
        compose.onNodeWithText(app.getString(net.ralrivan.R.string.setting_notifications)).assertExists()
        // The two toggles are picked by position. The waits below expect each click to turn a flag
        // off, so both must start enabled.
        compose.onAllNodes(androidx.compose.ui.test.isToggleable())[0].performClick()
        compose.onAllNodes(androidx.compose.ui.test.isToggleable())[1].performClick()
        await { !runBlocking { graph.remoteDataSource.get().notificationsEnabled.first() } }
        await { !runBlocking { graph.localDataSource.get().notificationAlarmEnabled.first() } }
    }

    @Test fun logoutOfThisPhoneEndsItsSession() {
        compose.onNodeWithText("خروج از این گوشی").performClick()
        awaitSignedOut()
        // Signing out of this phone must leave an empty token in the store.
        assertEquals("", runBlocking { graph.sessionStore.get().token() })
    }

    @Test fun revokeAllSessionsEndsTheSessionOnTheServer() {
        compose.onNodeWithText(app.getString(net.ralrivan.R.string.revoke_all_sessions)).performClick()
        awaitSignedOut()
        // The server must refuse the token kept from sign-in, not only the local store drop it.
        assertFalse(serverTakes(token))
    }

    @Test fun deletingTheAccountAsksFirstThenEndsEverything() {
        compose.onNodeWithText(app.getString(net.ralrivan.R.string.delete_account)).performClick()
        // Cancelling the confirmation must keep the session, as the next line checks.
        compose.onNodeWithText(app.getString(net.ralrivan.R.string.cancel)).performClick()
        assertEquals(true, signedIn())
        compose.onNodeWithText(app.getString(net.ralrivan.R.string.delete_account)).performClick()
        compose.onNodeWithText(app.getString(net.ralrivan.R.string.delete_account_confirm)).assertExists()
        // Index 1 is the second node with the delete label, taken as the dialog's confirm button;
        // index 0 is the button that opened the dialog.
        compose.onAllNodes(hasText(app.getString(net.ralrivan.R.string.delete_account)))[1].performClick()
        awaitSignedOut()
        assertFalse(serverTakes(token))
    }
}
