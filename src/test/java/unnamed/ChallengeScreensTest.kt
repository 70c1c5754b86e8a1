/*
 * Tests the monthly-challenge screen, the invites screen and a set of ComposeRenderLambda rows
 * under Robolectric, using the app's own graph against a stub server. The server starts on a free
 * port and publishes its base URL as a system property before the graph is obtained; stop undoes
 * both after each test. The screens get their ViewModels through a hand-built store owner whose
 * default factory looks the class up in the graph's ViewModel map. signIn performs the browser
 * sign-in without a browser. waitFor and scrollTo give the asynchronous loads time and bring list
 * items into view before the assertions.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import net.ralrivan.RalrivanApplication
import net.ralrivan.core.model.MemberNotification
import net.ralrivan.core.model.Settlement
import net.ralrivan.core.model.SocialHandle
import net.ralrivan.core.model.WalletTransaction
import net.ralrivan.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** The monthly-challenge and invites screens and ComposeRenderLambda's rows, on the app's graph against the stub server. */
@RunWith(AndroidJUnit4::class)
class ChallengeScreensTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Port 0 lets the system pick a free port. This property is declared before graph, so
     * ralrivan.baseUrl is already set when the graph is obtained.
     */
    private val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
    /**
     * The cast expects the application's generated component to be an AppComponent. The tests
     * reach the auth repository and the ViewModel providers through it.
     */
    private val graph = ApplicationProvider.getApplicationContext<RalrivanApplication>().generatedComponent() as AppComponent

    /** The activity's ViewModel owner as MainActivity has it: its default factory builds the graph's ViewModels. */
    private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        // There is one store per test instance, so ViewModelProvider(owner) in a test returns the
        // ViewModel the screen already created rather than a new one.
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            // create ignores the extras and asks the graph's provider for modelClass. The !!
            // throws if the graph has no entry for the requested class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) = graph.viewModels()[modelClass]!!.get() as T
        }
    }

    @After
    fun stop() {
        // Both the server and the property are reset after each test, so the next test starts with
        // a new server and URL.
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }

    /**
     * Signs in as the browser would. It opens the start URL with redirects turned off, reads the
     * code query parameter from the Location header and passes it to loginWithBrowser. runBlocking
     * makes the session exist before the caller composes anything.
     */
    private fun signIn() = runBlocking {
        val auth = graph.authRepository.get()
        val start = URL(auth.buildStartUrl("")).openConnection() as HttpURLConnection
        start.instanceFollowRedirects = false
        auth.loginWithBrowser(Uri.parse(start.getHeaderField("Location")).getQueryParameter("code")!!)
    }

    /**
     * Polls for up to 10 s. Each check idles the main looper so that results posted back from
     * other threads are applied, and substring matching lets a fragment of a longer label count.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * onNode requires exactly one node with the scroll-to-node action. It scrolls that container
     * until a node containing the text is composed.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text, substring = true))

    /**
     * Provides owner as the ViewModel store owner inside the app theme, so ViewModels requested in
     * the composed screen come from the graph's factory.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = compose.setContent {
        RalrivanTheme { CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content) }
    }

    @Test
    fun monthlyChallengeShowsThePrizeMyStandingTheBoardTheSponsorAndTheLastWinner() {
        signIn()
        show { ChallengeScreens.ChallengeScreen(null, null, currentComposer, 0) }
        waitFor("\u06f5\u06f0\u06f0\u06f0\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646")
        scrollTo("\u06a9\u0627\u0641\u0647 \u0646\u0627\u0631\u0646\u062c")
        scrollTo("\u0631\u062a\u0628\u0647\u0654 \u062a\u0648")
        scrollTo("@reza_k")
        scrollTo("\u0633\u0627\u0631\u0627 \u0627\u062d\u0645\u062f\u06cc")
        // This is an exact match, unlike the substring scrolls around it, so only a node whose
        // whole text equals this string counts.
        compose.onNodeWithText("\u062a\u0648").assertExists()
        scrollTo("\u0628\u0631\u0646\u062f\u0647\u0654 \u0645\u0627\u0647 \u06af\u0630\u0634\u062a\u0647")
        scrollTo("\u0686\u0637\u0648\u0631 \u062d\u0633\u0627\u0628 \u0645\u06cc\u200c\u0634\u0648\u062f")
    }

    @Test
    fun aChallengeThatCannotLoadShowsTheErrorAndPullingDownLoadsItAgain() {
        // This test has not signed in yet, so the first load fails and the ViewModel's error
        // becomes non-null.
        show { MonthlyChallengeScreen() }
        val viewModel = ViewModelProvider(owner)[ChallengeViewModel::class.java]
        // Waits on the ViewModel's error state, then for that same message on screen, so the test
        // does not depend on the error's wording.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); viewModel.error.value != null }
        waitFor(viewModel.error.value!!)
        signIn()
        // A swipe from the top to the bottom of the scrollable content is the pull-down gesture.
        // With the session now in place, the reload must show the same text as the signed-in
        // challenge test.
        compose.onNode(hasScrollToNodeAction()).performTouchInput { swipeDown(startY = top, endY = bottom) }
        waitFor("\u06f5\u06f0\u06f0\u06f0\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646")
    }

    @Test
    fun invitesShowMyCodeTheProgramsAndTheMembersIInvited() {
        signIn()
        show { InvitesScreen() }
        waitFor("\u06a9\u062f \u062f\u0639\u0648\u062a \u062a\u0648")
        // The code is read from the ViewModel's loaded state rather than hard-coded, so the check
        // holds for whatever code the stub returns. The !! relies on waitFor having already seen
        // the loaded screen.
        val code = ViewModelProvider(owner)[InviteViewModel::class.java].invites.value!!.code
        compose.onNodeWithText(code).assertExists()
        compose.onNodeWithText("\u062f\u0639\u0648\u062a \u0628\u0627 \u06a9\u062f", substring = true).assertExists()
        scrollTo("\u0631\u0636\u0627 \u06a9\u0631\u06cc\u0645\u06cc")
        scrollTo("\u0646\u062f\u0627 \u0645\u062d\u0645\u062f\u06cc")
    }

    @Test
    fun aRedeemedCodeShowsWhoInvitedMe() {
        signIn()
        show { InvitesScreen() }
        waitFor("\u062b\u0628\u062a \u06a9\u062f")
        // Finds the input by its label text, types a code, then submits it.
        compose.onNodeWithText("\u06a9\u062f \u062f\u0639\u0648\u062a \u062f\u0648\u0633\u062a\u062a").performTextInput("RAL-ALI")
        compose.onNodeWithText("\u062b\u0628\u062a \u06a9\u062f").performClick()
        waitFor("@ali_rezaei")
    }

    @Test
    fun anEmptyOrUnknownCodeShowsTheServersError() {
        signIn()
        show { InvitesScreen() }
        waitFor("\u062b\u0628\u062a \u06a9\u062f")
        // Submits first with the field empty, then with an unknown code. Both attempts must show
        // the same server message, and the text asserted absent at the end must not appear.
        compose.onNodeWithText("\u062b\u0628\u062a \u06a9\u062f").performClick()
        waitFor("\u06a9\u062f \u062f\u0639\u0648\u062a \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f")
        compose.onNodeWithText("\u06a9\u062f \u062f\u0639\u0648\u062a \u062f\u0648\u0633\u062a\u062a").performTextInput("NOPE")
        compose.onNodeWithText("\u062b\u0628\u062a \u06a9\u062f").performClick()
        waitFor("\u06a9\u062f \u062f\u0639\u0648\u062a \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f")
        compose.onNodeWithText("\u062f\u0639\u0648\u062a\u200c\u0634\u062f\u0647 \u0627\u0632 \u0637\u0631\u0641", substring = true).assertDoesNotExist()
    }

    /**
     * Looks the serializer up reflectively from the class and builds a new lenient Json on every
     * call, so the sample records may carry keys the models lack.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(type: Class<T>, json: String) = Json { ignoreUnknownKeys = true }.decodeFromString(serializer(type) as KSerializer<T>, json)

    @Test
    fun theRowsOtherScreensUseShowTheirRecordAndTheTelegramRetryRefreshes() {
        val handle = decode(SocialHandle::class.java,
            """{"id":1,"platform":"instagram","username":"sara.a","verified":true,"verificationInstruction":"bio"}""")
        val note = decode(MemberNotification::class.java,
            """{"id":2,"type":"wallet","title":"Paid","body":"Your payout is on its way","read":false,"createdAt":"2026-12-01T10:00:00Z"}""")
        val settlement = decode(Settlement::class.java,
            """{"id":3,"points":120,"amountToman":1250.5,"pointValueToman":10,"method":"card","note":"Card payout","settledAt":"2026-12-01T10:00:00Z"}""")
        val transaction = decode(WalletTransaction::class.java,
            """{"id":4,"points":-40,"cashValue":0,"type":"payout","description":"","createdAt":"2026-12-01T10:00:00Z"}""")
        // Counts calls to the Reconnect callback. One click on the retry text must raise the count
        // to exactly 1.
        var refreshed = 0
        // Each row pairs an integer with a record. All six rows, including one with a null record,
        // are invoked in order inside one composition.
        val rows = listOf(ComposeRenderLambda(1, handle), ComposeRenderLambda(9, note), ComposeRenderLambda(14, settlement),
            ComposeRenderLambda(15, transaction), ComposeRenderLambda(6, Reconnect { refreshed++ }), ComposeRenderLambda(17, null))
        show { rows.forEach { it.invoke(null, currentComposer, 0) } }
        compose.onNodeWithText("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645").assertExists()
        compose.onNodeWithText("@sara.a").assertExists()
        compose.onNodeWithText("Your payout is on its way").assertExists()
        compose.onNodeWithText("\u06f1\u06f2\u06f0 \u0627\u0645\u062a\u06cc\u0627\u0632").assertExists()
        compose.onNodeWithText("Card payout").assertExists()
        compose.onNodeWithText("\u2212\u06f4\u06f0").assertExists()
        compose.onNodeWithText("\u06a9\u0627\u0631\u0647\u0627\u06cc \u062a\u0645\u0627\u0645\u200c\u0634\u062f\u0647", substring = true).assertExists()
        compose.onNodeWithText("\u0628\u0631\u0631\u0633\u06cc \u062f\u0648\u0628\u0627\u0631\u0647").performClick()
        assertEquals(1, refreshed)
    }
}
