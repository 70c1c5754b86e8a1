/*
 * Drives the access gate's social-identity step through Compose against an in-process stub HTTP
 * server. signInToTheSocialStep uses call() to fetch a login code from the server's start redirect
 * and exchanges it through the app's auth repository. It then posts the policy acceptance and the
 * Telegram link with the stored bearer token, so the social step is the gate's next requirement.
 * Every wait after a UI action goes through until(), which advances Robolectric's main looper,
 * since the view model's work finishes asynchronously. The server's base URL lives in a system
 * property that is set as each test instance is built and cleared in stop().
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.ralrivan.MainActivity
import net.ralrivan.RalrivanApplication
import net.ralrivan.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The access gate's social-identity step (IdentityStep: ComposeContent kinds 2 and 3) against the stub server. */
@RunWith(AndroidJUnit4::class)
class IdentityStepTest {
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<RalrivanApplication>()
    /**
     * The property is set inside the initializer, so it already names this instance's server when
     * graph is read on the next line.
     */
    private val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
    private val graph = app.generatedComponent() as AppComponent

    @After fun stop() {
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }

    /**
     * This only configures the connection: the request goes out when the caller reads responseCode
     * or a header, or when a body is written. Redirects are not followed, so a 3xx answer's
     * Location stays readable. The bearer header is added only for a non-null token.
     */
    private fun call(method: String, path: String, body: String?, token: String? = null): HttpURLConnection =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            instanceFollowRedirects = false
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            // doOutput must be set before outputStream is opened, or getting the stream throws.
            body?.let { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.write(it.toByteArray()) }
        }

    /** Signed in, the policy accepted and Telegram linked: the gate waits on the social step. */
    private fun signInToTheSocialStep() = runBlocking {
        val device = graph.sessionStore.get().deviceId()
        // The start endpoint answers with a redirect whose Location carries the code.
        // substringAfter keeps everything after the first code=, so a Location ending in ?code=abc
        // gives abc, and one without code= would be passed on whole.
        val code = call("GET", "auth/app/start?device=$device", null).getHeaderField("Location").substringAfter("code=")
        graph.authRepository.get().loginWithBrowser(code)
        val token = graph.sessionStore.get().token()
        // Each POST must answer 200; otherwise check throws IllegalStateException with the path as
        // its message, so a server refusal stops the test here rather than later in the UI.
        for ((path, body) in listOf("api/policy/accept" to """{"version":2}""", "api/telegram/link" to null)) {
            check(call("POST", path, body, token).responseCode == 200) { path }
        }
    }

    private fun until(what: String, condition: () -> Boolean) {
        // 300 rounds of 50 ms looper time plus a 10 ms real sleep allow 15 s of simulated time
        // before the test fails with the waited-for description.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("never: $what")
    }

    /**
     * fetchSemanticsNodes returns an empty list instead of throwing when nothing matches, so this
     * check can be polled.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Scrolling fails for a node outside a scrollable container, so that failure is swallowed and
     * the click still runs. onFirst picks the first match when the text appears more than once.
     */
    private fun click(text: String) =
        compose.onAllNodesWithText(text, substring = true).onFirst().apply { runCatching { performScrollTo() } }.performClick()

    @Test fun handleProofAndSkip() {
        signInToTheSocialStep()
        // The view model is built directly from the graph's repositories, so the waits below can
        // read its state.
        val viewModel = AccessViewModel(graph.repository.get(), graph.authRepository.get())
        compose.setContent {
            RalrivanTheme {
                val state by viewModel.state.collectAsState()
                // IdentityStep is only composed once the first access status has loaded; until
                // then the column stays empty.
                Column(Modifier.verticalScroll(rememberScrollState())) { state.accessStatus?.let { IdentityStep(it, viewModel) } }
            }
        }
        until("the handle cards") { shown("ثبت شناسه") }
        // The required platform (instagram) comes first: add its handle.
        compose.onAllNodes(hasSetTextAction()).onFirst().performScrollTo().performTextInput("@sara")
        click("ثبت شناسه")
        until("the create-code button") { shown("کد اثبات را بساز") }
        click("کد اثبات را بساز")
        // Both the label and a code starting with RAL- must show before the proof link is
        // submitted.
        until("the proof code") { shown("کد تو:") && shown("RAL-") }
        compose.onAllNodesWithText("باز کردن پست @sara").onFirst().assertExists()
        compose.onAllNodes(hasSetTextAction()).onFirst().performScrollTo().performTextInput("https://instagram.com/sara")
        click("ثبت مدرک")
        // The gate counts as open only when the state says allowed and the proof form is gone.
        until("the gate opens") { viewModel.state.value.accessStatus?.allowed == true && !shown("ثبت مدرک") }
        // An optional platform still offered is skipped.
        val linkedin = StringEquals.platformLabel("linkedin")
        click("فعلاً $linkedin ندارم")
        until("linkedin skipped") { viewModel.state.value.accessStatus?.skippedSocial.orEmpty().contains("linkedin") && !shown("فعلاً $linkedin ندارم") }
        // Skipping must leave an empty error message in the state.
        assertEquals("", viewModel.state.value.error)
    }

    /** In the app's gate, the server's refusals show: an empty handle, then a proof URL that is not one. */
    @Test fun theGateShowsTheRefusals() {
        signInToTheSocialStep()
        // use closes the scenario when the block ends or throws.
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { scenario ->
            // The cards come with the policy's load; the gate's own load, if still running, would clear the refusal.
            var access: AccessViewModel? = null
            scenario.onActivity { access = ViewModelProvider(it)[AccessViewModel::class.java] }
            until("the handle cards") { shown("ثبت شناسه") && access?.state?.value?.isLoading == false }
            // The handle field is still empty on this first submit, and its refusal must appear
            // before a handle is typed.
            click("ثبت شناسه")
            until("the empty handle's refusal") { shown("شناسه را وارد کنید") }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("sara")
            click("ثبت شناسه")
            until("the create-code button") { shown("کد اثبات را بساز") }
            click("کد اثبات را بساز")
            until("the proof form") { shown("ثبت مدرک") }
            // A text that is not a URL is submitted as proof, to draw the second refusal.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("not-a-url")
            click("ثبت مدرک")
            until("the proof's refusal") { shown("نشانی معتبر نیست") }
        }
    }
}
