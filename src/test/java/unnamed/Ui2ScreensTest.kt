/*
 * Drives the sign-in screen, the update gate and the payout form with view models from the app's
 * dependency graph, against a stub server whose URL is set as a system property. The browser flow
 * is played out by hand. The sign-in button starts a VIEW intent that Robolectric records, and the
 * test opens that URL itself with redirects off. The redirect's code or error then goes back to
 * the screen through a MutableStateFlow that the screen observes. The ralrivan.googleAccount
 * property steers Google sign-in, and stop() clears both properties.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.ralrivan.RalrivanApplication
import net.ralrivan.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The ui2 screens (sign-in, forced update, payout form) on the app's graph against the stub server. */
@RunWith(AndroidJUnit4::class)
class Ui2ScreensTest {
    @get:Rule val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<RalrivanApplication>()
    private val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
    private val graph = app.generatedComponent() as AppComponent

    @After
    fun stop() {
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
        System.clearProperty("ralrivan.googleAccount")
    }

    /**
     * Each poll first idles the main looper, so posted work runs before the condition is read;
     * waitUntil throws after 5,000 ms.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(5_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun signInScreen(): Pair<SignInViewModel, MutableStateFlow<AuthResult?>> {
        // The view-model map is keyed by class. !! fails the test if the class is not registered,
        // and get() asks the provider for an instance.
        val viewModel = graph.viewModels()[SignInViewModel::class.java]!!.get() as SignInViewModel
        // Null means no redirect has come back yet.
        val authResult = MutableStateFlow<AuthResult?>(null)
        compose.setContent { RalrivanTheme { SignInScreen(viewModel, authResult) } }
        return viewModel to authResult
    }

    /** Opens the browser on the start page and returns the server's redirect back into the app. */
    private fun browserRedirect(): AuthResult {
        compose.onNodeWithText("ورود با مرورگر").performClick()
        // peek leaves the recorded start in place; the next line takes it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val start = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, start.action)
        val connection = URL(start.dataString).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = android.net.Uri.parse(connection.getHeaderField("Location"))
        // A missing parameter becomes an empty string, so a redirect that carries only
        // error=invalid_invite gives a result with an empty code and that error.
        return AuthResult(redirect.getQueryParameter("code").orEmpty(), redirect.getQueryParameter("error").orEmpty())
    }

    @Test
    fun browserSignInExchangesTheRedirectOnceAndRegistersTheDevice() = runBlocking {
        val (_, authResult) = signInScreen()
        val result = browserRedirect()
        authResult.value = result
        waitFor { runBlocking { graph.authRepository.get().sessionState.first().authenticated } }
        // The screen resets the flow to null once it has taken the result, so the same code is not
        // exchanged twice.
        assertNull(authResult.value)
        // The device counts as registered once the stored push token equals the session store's
        // device id.
        waitFor { runBlocking { graph.authRepository.get().local.loadPushToken() == graph.sessionStore.get().deviceId() } }
    }

    @Test
    fun anInvalidInviteCodeComesBackAsAnErrorAndStoresNoSession() = runBlocking {
        val (_, authResult) = signInScreen()
        compose.onNodeWithText("کد دعوت دارم").performClick()
        // The invite code is typed before the browser opens, so it can go into the start URL. The
        // server's refusal comes back as an error that is shown as text.
        compose.onNodeWithText("کد دعوت").performTextInput("NOPE-1")
        authResult.value = browserRedirect()
        compose.onNodeWithText("invalid_invite").assertExists()
        assertFalse(graph.authRepository.get().sessionState.first().authenticated)
    }

    @Test
    fun anEmptyInviteCodeFieldSendsNoInvite() {
        signInScreen()
        compose.onNodeWithText("کد دعوت دارم").performClick()
        compose.onNodeWithText("ورود با مرورگر").performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val url = shadowOf(app).nextStartedActivity.dataString!!
        // With the invite field opened but left empty, the start URL still carries the device
        // parameter and no invite parameter.
        assertTrue(url, url.startsWith(server.baseUrl() + "auth/app/start?device="))
        assertFalse(url, url.contains("invite="))
    }

    /** Google sign-in on the app's graph, which the setting ralrivan.googleAccount puts on the stand-in ("": no account). */
    private fun googleSignIn(account: String) {
        // The property is set before the screen is composed; the no-account test passes the empty
        // string.
        System.setProperty("ralrivan.googleAccount", account)
        signInScreen()
        compose.onNodeWithText("تلاش دوباره با حساب گوگل").performClick()
    }

    @Test
    fun googleSignInStoresTheSessionAndRegistersTheDevice() {
        googleSignIn("member@example.com")
        waitFor { runBlocking { graph.authRepository.get().sessionState.first().authenticated } }
        waitFor { runBlocking { graph.authRepository.get().local.loadPushToken() == graph.sessionStore.get().deviceId() } }
    }

    @Test
    fun googleSignInWithoutAnAccountShowsTheErrorAndStoresNoSession() = runBlocking {
        googleSignIn("")
        // The expected text is the message GoogleServices raises when it has no account.
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("no Google account on this device")).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(graph.authRepository.get().sessionState.first().authenticated)
    }

    @Test
    fun aRequiredVersionShowsTheUpdateScreenWhoseButtonOpensTheStore() {
        server.requireVersion(2, "نسخهٔ ۲ لازم است")
        // The gate shows the required-version message instead of its content, which here is a
        // plain main text.
        compose.setContent { RalrivanTheme { UpdateGate(graph.repository.get()) { androidx.compose.material3.Text("main") } } }
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("نسخهٔ ۲ لازم است")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("دریافت نسخهٔ تازه").performClick()
        // Robolectric records the button's download link as a started activity.
        assertEquals("https://app.example/download", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun payoutAccountDeletesSavesAndShowsTheServersError() = runBlocking {
        signInWithSession()
        val viewModel = graph.viewModels()[PayoutFormViewModel::class.java]!!.get() as PayoutFormViewModel
        compose.setContent { RalrivanTheme { PayoutScreen(viewModel) } }
        // The form is first awaited in its saved state, so deleting is tried before saving.
        waitFor { viewModel.uiState.value.account?.saved == true }
        compose.onNodeWithText("حذف اطلاعات بانکی").performScrollTo().performClick()
        waitFor { viewModel.uiState.value.account?.saved == false }

        compose.onNodeWithText("نام بانک").performTextInput("ملت")
        // The 16-digit number comes back masked below as 603799******7890: the first six and last
        // four digits are kept and the middle six starred.
        compose.onNodeWithText("شمارهٔ کارت (۱۶ رقم)").performTextInput("6037991234567890")
        compose.onNodeWithText("ثبت اطلاعات بانکی").performScrollTo().performClick()
        // Without the holder's name, the save is refused and the error is shown as that field's
        // message.
        waitFor { viewModel.uiState.value.error.isNotEmpty() }
        compose.onNodeWithText("نام دارندهٔ کارت را وارد کنید").assertExists()

        compose.onNodeWithText("نام و نام خانوادگی صاحب حساب").performTextInput("علی رضایی")
        compose.onNodeWithText("ثبت اطلاعات بانکی").performScrollTo().performClick()
        waitFor { viewModel.uiState.value.account?.saved == true }
        compose.onNodeWithText("603799******7890").assertExists()
        // JUnit needs a test method that returns void, and runBlocking returns its last
        // expression, which would otherwise be a node interaction; Unit keeps the return type
        // void.
        Unit
    }

    private suspend fun signInWithSession() {
        val auth = graph.authRepository.get()
        // An empty invite is passed, and with redirects off the start URL's Location is read
        // directly.
        val location = (URL(auth.buildStartUrl("")).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
            .getHeaderField("Location")
        // !! fails the test if the redirect carries no code.
        auth.loginWithBrowser(android.net.Uri.parse(location).getQueryParameter("code")!!)
    }
}
