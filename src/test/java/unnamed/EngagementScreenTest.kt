/*
 * Tests the engagement feed under Robolectric against the stub server. Every test calls screen()
 * first, which signs in, composes EngagementScreen with ViewModels from the app graph, and waits
 * until BRAND appears. see, idle and tap advance the main looper in 50 ms steps with short real
 * sleeps, because the ViewModel's calls finish on other threads and post back. Results are read
 * from the visible text. One test also reads the wallet balance from the API directly before and
 * after an action.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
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
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.ralrivan.core.model.Wallet
import net.ralrivan.RalrivanApplication
import net.ralrivan.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The engagement feed (EngagementScreen with the ViewModel from the app's factory) against the stub server, signed in. */
@RunWith(AndroidJUnit4::class)
class EngagementScreenTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Declared before graph, so ralrivan.baseUrl is set by the time the graph is obtained. Port 0
     * picks a free port.
     */
    private val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
    private val graph = ApplicationProvider.getApplicationContext<RalrivanApplication>().generatedComponent() as AppComponent

    @After
    fun stop() {
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }

    /**
     * Signs in first so the feed's initial load succeeds, then composes the screen with a local
     * owner. Because the owner is local, each call builds fresh ViewModels from the graph, and the
     * call returns only once BRAND is on screen.
     */
    private fun screen() {
        runBlocking {
            val auth = graph.authRepository.get()
            val start = URL(auth.buildStartUrl("")).openConnection() as HttpURLConnection
            start.instanceFollowRedirects = false
            auth.loginWithBrowser(Uri.parse(start.getHeaderField("Location")).getQueryParameter("code")!!)
        }
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) = graph.viewModels()[modelClass]!!.get() as T
            }
        }
        compose.setContent {
            RalrivanTheme { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { EngagementScreen(null, null, currentComposer, 0) } }
        }
        see(BRAND)
    }

    private fun nodes(text: String) = compose.onAllNodesWithText(text, substring = true)

    /**
     * Each round advances the looper's clock by 50 ms and sleeps 10 ms of real time so background
     * threads can post their results. For example, 20 rounds give one simulated second.
     */
    private fun idle(rounds: Int) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /** Idles the main looper (the ViewModel's calls hop threads) until [text] shows. */
    private fun see(text: String) {
        // Allows at most 300 rounds, which is 15 s of looper time and at least 3 s of real sleep,
        // before failing.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (nodes(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(10)
        }
        fail("not shown: $text")
    }

    /** Scrolls the feed to [scrollTo] and taps the first (or last) node with [text]. */
    private fun tap(text: String, scrollTo: String = text, pick: SemanticsNodeInteractionCollection.() -> Any = { onFirst().performScrollTo().performClick() }) {
        // Lets the previous action's calls finish, so the scroll below searches the current list.
        idle(20)
        // scrollTo can name a different text from the one tapped, which is needed where DONE
        // appears on several steps. The default pick clicks the first match.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(scrollTo, substring = true))
        see(text)
        nodes(text).pick()
    }

    @Test
    fun theFeedShowsBoxesWithTheirActionsAndTheTasksTab() {
        screen()
        see("دنبال کردن صفحه")
        see("۱۰ امتیاز")
        see("اول فالو")
        compose.onNodeWithText("تسک‌ها").performClick()
        see("بازنشر پست معرفی")
    }

    @Test
    fun theVideoBoxCountsDownItsBonusWindow() {
        screen()
        // An empty pick only scrolls and waits, without clicking.
        tap("لایک ویدیو") { } // scrolls the video box in
        see("دیگر ۵۰ امتیاز، بعدش ۳۵")
        // single() fails if more than one node contains that fragment, so the countdown text must
        // be unique on screen.
        val text = nodes("بعدش ۳۵").fetchSemanticsNodes().single().config[SemanticsProperties.Text].single().text
        // The pattern accepts minutes:seconds or hours:minutes:seconds in Persian digits, so the
        // check holds however much time remains.
        assertTrue(text, Regex("^تا [۰-۹]{1,2}:[۰-۹]{2}(:[۰-۹]{2})? دیگر").containsMatchIn(text)) // the time left in the window
    }

    @Test
    fun declaringTheFollowDoneAddsItsPointsAndUnlocksTheComment() {
        screen()
        val before = balance()
        tap(DONE)
        see("انجام شد")
        see("نوشتن کامنت پیشنهادی")
        // The balance is read through the API rather than the screen. Declaring the step done must
        // add exactly 10 points.
        assertEquals(before + 10, balance())
    }

    /**
     * Calls the API directly. The !! and the cast assume a successful response whose data is a
     * Wallet.
     */
    private fun balance(): Long = runBlocking { (graph.apiService.get().getWallet().body()!!.data as Wallet).balance }

    @Test
    fun watchingStartsAfterTheBellAndCountsDown() {
        screen()
        // DONE appears on several steps, so this takes the last node with it after scrolling to
        // another step's text.
        tap(DONE, "روشن کردن زنگوله") { onLast().performScrollTo().performClick() }
        tap("شروع تماشا")
        see("از ویدئو مانده است")
    }

    @Test
    fun anAiCommentDraftIsShownWithTheQuotaLeft() {
        screen()
        tap(DONE)
        tap("نوشتن کامنت پیشنهادی (۳ بار مانده)")
        see("کپی متن")
        see("یک متن دیگر بساز (۲ بار مانده)")
    }

    @Test
    fun aBoxIsHiddenAndShownAgain() {
        screen()
        tap("پنهان کردن این جعبه")
        tap(SHOW)
        idle(20)
        // the list no longer holds a hidden box (the scroll searches the whole list)
        val stillHidden = runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(SHOW)) }.isSuccess
        // The scroll throws when no node matches. A failed search therefore means the restore
        // button is gone and the box is back in the list.
        assertFalse(stillHidden)
    }

    @Test
    fun theAutopilotSwitchIsSaved() {
        screen()
        // onNode expects exactly one toggleable node on the screen. idle(100) then gives the save
        // call five simulated seconds before the switch is checked.
        compose.onNode(isToggleable()).performClick()
        idle(100)
        compose.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun aRefusedActionShowsTheServerError() {
        screen()
        tap(DONE)
        // After the first DONE, the feed holds more than one DONE node, so get(1) selects the
        // second.
        tap(DONE, "نوشتن کامنت") { get(1).performScrollTo().performClick() } // box 1's second: the comment, sent without its proof
        see("تصویر مدرک لازم است")
    }

    @Test
    fun offlineTheActionFailsWithTheConnectionMessage() {
        screen()
        // Stopping the server before the tap makes the request fail at connection time. The screen
        // then shows the connection message rather than a server error.
        server.stop()
        tap(DONE)
        see("اتصال اینترنت برقرار نیست")
    }

    /**
     * These are texts shared by several tests: the one screen() waits for, the done button used on
     * several steps, and the button that restores a hidden box.
     */
    private companion object {
        const val BRAND = "کافه نارنج"
        const val DONE = "انجامش دادم"
        const val SHOW = "برگرداندن به داشبورد"
    }
}
