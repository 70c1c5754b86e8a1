/*
 * Drives the ui3 screens on the app's own view models with a session signed in on the stub server
 * before each test. The init block sets the base-URL property, reads the device id and exchanges
 * the start redirect's code for a session. stop() halts the server and clears the property.
 * waitFor() waits up to 10 s for a substring, and until() pumps the main looper and Compose until
 * view-model state set from other threads holds. Opened links and settings screens are checked
 * through the intents Robolectric records, read one at a time by nextIntent().
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import android.os.Looper
import kotlinx.coroutines.runBlocking
import net.ralrivan.RalrivanApplication
import net.ralrivan.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The ui3 screens on the app's own ViewModels, signed in against the stub server. */
@RunWith(AndroidJUnit4::class)
class Ui3ScreensTest {
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<RalrivanApplication>()
    /**
     * The property is set in init, which runs after this and the next field's initializers, in
     * textual order.
     */
    private val server = StubServer.start(0)
    private val graph = app.generatedComponent() as AppComponent

    init {
        System.setProperty("ralrivan.baseUrl", server.baseUrl())
        val device = runBlocking { graph.sessionStore.get().deviceId() }
        val start = URL(server.baseUrl() + "auth/app/start?device=" + device).openConnection() as HttpURLConnection
        start.instanceFollowRedirects = false
        // Everything after the first code= in the redirect's Location is the code exchanged on the
        // next line.
        val code = start.getHeaderField("Location").substringAfter("code=")
        runBlocking { graph.authRepository.get().loginWithBrowser(code) }
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }

    private fun show(content: @Composable () -> Unit) = compose.setContent { RalrivanTheme(content) }

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Takes the next recorded activity start and removes it, so each call reads a different
     * intent.
     */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity

    @Test fun searchMissionIsClaimedAndThenSearched() {
        show { SearchMissionsScreen(SearchViewModel(graph.repository.get())) }
        waitFor("برداشتن مأموریت")
        // Claiming the first mission moves it to in progress, after which its search button is
        // offered.
        compose.onAllNodesWithText("برداشتن مأموریت").onFirst().performScrollTo().performClick()
        waitFor("در جریان")
        compose.onAllNodesWithText("جست\u200cوجوی این عبارت").onFirst().performScrollTo().performClick()
        assertEquals(Intent.ACTION_VIEW, nextIntent().action)
    }

    @Test fun taskProofIsRefusedWhenEmptyAndThenWaitsForReview() {
        show { TasksScreen(EngagementCallbacks(graph.repository.get(), graph.authRepository.get())) }
        waitFor("پیوند عمومی مدرک (الزامی)")
        // The proof is first submitted empty, to draw the required-URL refusal.
        compose.onAllNodesWithText("ثبت مدرک").onFirst().performScrollTo().performClick()
        waitFor("نشانی مدرک لازم است")
        compose.onAllNodesWithText("پیوند عمومی مدرک (الزامی)").onFirst().performScrollTo().performTextInput("https://x.com/sara/status/9")
        compose.onAllNodesWithText("ثبت مدرک").onFirst().performScrollTo().performClick()
        // A valid URL moves the task to awaiting review.
        waitFor("در انتظار بررسی")
    }

    @Test fun walletShowsBalanceCashValueAndSections() {
        show { WalletScreen(DeletionState(graph.repository.get(), graph.authRepository.get())) }
        waitFor("موجودی")
        // The cash-equivalent line carries more than this word, so it is matched by substring.
        compose.onNodeWithText("معادل", substring = true).assertExists()
        compose.onNodeWithText("تراکنش\u200cها").performScrollTo()
        compose.onNodeWithText("حساب دریافت").assertExists()
    }

    @Test fun walletShowsTheSubmissionHistory() {
        val token = runBlocking { graph.sessionStore.get().token() }
        // A submission for task 202 is posted straight to the server with the session's token
        // before the screen is built, so the wallet's history has a row awaiting review.
        val send = URL(server.baseUrl() + "api/submissions").openConnection() as HttpURLConnection
        send.requestMethod = "POST"
        send.setRequestProperty("Authorization", "Bearer $token")
        send.setRequestProperty("Content-Type", "application/json")
        send.doOutput = true
        send.outputStream.write("""{"taskId":202,"proofUrl":"https://x.com/sara/status/9"}""".toByteArray())
        // The post must be accepted, or the history row cannot show.
        assertEquals(200, send.responseCode)
        show { WalletScreen(DeletionState(graph.repository.get(), graph.authRepository.get())) }
        until("the history rows") { compose.onAllNodes(hasText("در انتظار بررسی")).fetchSemanticsNodes().isNotEmpty() }
        // The approved task also shows among the wallet's transactions: the history comes last.
        compose.onAllNodesWithText("نوشتن پست دربارهٔ آموزشگاه").onLast().performScrollTo()
        // onLast picks the history's row, since the history is listed after the transactions.
        compose.onAllNodesWithText("تأیید شد").onLast().assertExists()
        compose.onAllNodesWithText("بازنشر پست معرفی").onLast().performScrollTo()
        compose.onAllNodesWithText("در انتظار بررسی").onLast().assertExists()
    }

    /** ViewModel calls hop threads: pump the main looper (and let compose catch up) until [condition] holds. */
    private fun until(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // waitForIdle lets Compose apply the recompositions that the looper work triggered
            // before the condition is read.
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("never: $what")
    }

    @Test fun accessGateAcceptsThePolicyAndOpensTheTelegramLink() {
        val actions = PolicyActions(graph.repository.get(), graph.authRepository.get())
        // The step's kind is Compose state, so setting it to 1 below recomposes the step from the
        // policy to the Telegram link.
        var kind by mutableStateOf(0)
        show { PolicyTelegramStep(actions, kind) }
        waitFor("قوانین و شرایط استفاده")
        compose.onNodeWithText("قوانین را خواندم و می\u200cپذیرم").performScrollTo().performClick()
        // Accepting clears the policy requirement in the fetched status.
        until("the policy accepted") { actions.state.value.status?.policyRequired == false }
        kind = 1
        until("the Telegram step") { compose.onAllNodes(hasText("باز کردن تلگرام")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("باز کردن تلگرام").performScrollTo().performClick()
        // The wait needs both a recorded start and a cleared telegramUrl, so the link is handed
        // over and then dropped from the state.
        until("the link handed to Telegram") { shadowOf(app).peekNextStartedActivity() != null && actions.state.value.telegramUrl == null }
        val open = nextIntent()
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The link must be the bot's start link with a start parameter.
        assertTrue(open.dataString!!.startsWith("https://t.me/RalrivanBot?start="))
        compose.onNodeWithText("وصل شدم، دوباره بررسی کن").performScrollTo().performClick()
        // The re-check must find the account linked.
        until("the link checked") { actions.state.value.status?.telegramLinked == true }
    }

    @Test fun settingsCardsOpenNotificationSettingsAndSupport() {
        show { SettingsCards(true) }
        compose.onNodeWithText("روشن کردن اعلان\u200cها").performClick()
        // The notification card opens the app's notification settings screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextIntent().action)
        compose.onNodeWithText("ایمیل به info@sample.example").performScrollTo().performClick()
        // The support card opens a mailto link to the address shown in its text.
        assertEquals("mailto:info@sample.example", nextIntent().dataString)
    }
}
