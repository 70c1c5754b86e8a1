/*
 * Builds each screen's ViewModel by hand from the repositories that the application's component
 * provides, against a StubServer. Each test then drives Robolectric's main looper until the state
 * reaches a loaded or acted-on value. Most tests sign in first through the browser start redirect.
 * One skips sign-in to see how a missing session surfaces, one stops the server to read the cached
 * copies, and one checks that a new push token from the messaging service is stored.
 */
package net.ralrivan

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.ralrivan.stubs.StubServer
import net.ralrivan.sync.RalrivanMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AccessViewModel
import unnamed.AppComponent
import unnamed.ChallengeViewModel
import unnamed.DashboardViewModel
import unnamed.DeletionState
import unnamed.EngagementCallbacks
import unnamed.InviteViewModel
import unnamed.PayoutFormViewModel
import unnamed.ProfileViewModel
import unnamed.RedeemViewModel
import unnamed.ResourceHolder
import unnamed.SearchViewModel

/** Each ViewModel's load (and its actions) through the app's graph against the stub server. */
@RunWith(AndroidJUnit4::class)
class ViewModelJobsTest {
    /**
     * The base URL property is set as the server starts, in field setup, so the graph's network
     * calls reach this server.
     */
    private val server = StubServer.start(0).also { System.setProperty("ralrivan.baseUrl", it.baseUrl()) }
    private val graph = ApplicationProvider.getApplicationContext<RalrivanApplication>().generatedComponent() as AppComponent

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

    /** Runs the main looper (and its clock) until read gives a value. */
    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        // fail is a Java void method, so Kotlin needs this throw to see that no value of T is
        // returned.
        throw AssertionError()
    }

    @Test
    fun dashboardShowsTheSummaryAndTheBalance() {
        signIn()
        val vm = DashboardViewModel(graph.repository.get(), graph.authRepository.get())
        await { vm.state.value.summary }
        // 0 counts as not yet loaded, so the wait lasts until a non-zero balance arrives.
        val balance = await { vm.state.value.balance.takeIf { it != 0L } }
        assertFalse(vm.state.value.fromCache)
        assertTrue(balance > 0)
    }

    @Test
    fun offlineTheDashboardAndThePayoutFormShowTheCachedCopy() {
        signIn()
        val online = DashboardViewModel(graph.repository.get(), graph.authRepository.get())
        // The online dashboard and wallet loads fill the cache that the offline view models read
        // after the server stops.
        await { online.state.value.summary }
        val wallet = DeletionState(graph.repository.get(), graph.authRepository.get())
        await { wallet.uiState.value.wallet }
        server.stop()
        val vm = DashboardViewModel(graph.repository.get(), graph.authRepository.get())
        await { vm.state.value.summary }
        assertTrue(vm.state.value.fromCache)
        // the form shows the cached wallet's account as saved, with the connection error; a save still fails
        val form = PayoutFormViewModel(graph.repository.get())
        // The wait ends only on an account flagged saved, and its holder name must match the
        // cached wallet's.
        assertEquals("سارا احمدی", await { form.uiState.value.account?.takeIf { it.saved } }.holderName)
        assertTrue(form.uiState.value.error.startsWith("اتصال اینترنت برقرار نیست"))
        form.savePayoutAccount()
        // Waits for the save attempt to finish before reading its error.
        await { form.uiState.value.takeIf { !it.saving } }
        assertTrue(form.uiState.value.error.startsWith("اتصال اینترنت برقرار نیست"))
    }

    @Test
    fun anExpiredSessionShowsTheErrorAndSignsOut() {
        // There is no sign-in here, so the dashboard load meets a missing session.
        val vm = DashboardViewModel(graph.repository.get(), graph.authRepository.get())
        await { vm.state.value.error.ifEmpty { null } }
        assertNull(vm.state.value.summary)
        // The auth repository's busy flag must turn true after the failed load.
        assertTrue(await { graph.authRepository.get().busy.value.takeIf { it } })
    }

    @Test
    fun profileLoads() {
        signIn()
        val vm = ProfileViewModel(graph.authRepository.get(), graph.remoteDataSource.get(), graph.localDataSource.get())
        assertTrue(await { vm.state.value.profile }.email.isNotEmpty())
    }

    @Test
    fun accessStatusLoadsAndASkipReloadsIt() {
        signIn()
        val vm = AccessViewModel(graph.repository.get(), graph.authRepository.get())
        await { vm.state.value.accessStatus }
        vm.submit("instagram")
        // Waits for both the submit and the reload that follows it to finish.
        await { vm.state.value.takeIf { !it.isSubmitting && !it.isLoading } }
        assertEquals("", vm.state.value.error)
    }

    @Test
    fun aCodeIsRedeemedAndAnUnknownOneShowsTheServersError() {
        signIn()
        val vm = RedeemViewModel(graph.authRepository.get())
        // An unknown code must surface the server's own error text.
        vm.redeem("NOPE")
        assertEquals("کد دعوت پیدا نشد", await { vm.state.value.error.ifEmpty { null } })
        vm.redeem("RAL-ALI")
        await { vm.state.value.takeIf { !it.isLoading } }
        // After the known code is redeemed, no code is left pending.
        assertNull(vm.state.value.pendingCode)
    }

    @Test
    fun challengeInvitesAndSearchMissionsLoad() {
        signIn()
        val challenge = ChallengeViewModel(graph.repository.get())
        val invites = InviteViewModel(graph.repository.get())
        val search = SearchViewModel(graph.repository.get())
        await { challenge.challenge.value }
        await { invites.invites.value }
        assertTrue(await { search.state.value.feed }.missions.isNotEmpty())
    }

    @Test
    fun notificationsLoadAndAreMarkedRead() {
        signIn()
        val vm = ResourceHolder(graph.repository.get(), graph.authRepository.get())
        // At least one item starts unread, so marking all read has something to change.
        assertTrue(await { vm.uiState.value.items }.any { !it.read })
        vm.markAllRead()
        await { vm.uiState.value.items?.takeIf { items -> items.all { it.read } } }
    }

    @Test
    fun walletLoadsWithHistoryAndTheBankDetailsAreSavedAndDeleted() {
        signIn()
        val vm = DeletionState(graph.repository.get(), graph.authRepository.get())
        await { vm.uiState.value.wallet }
        await { vm.uiState.value.history }
        vm.onAccountChanged("سارا احمدی", "6037991234564521", "ملی")
        vm.save()
        assertEquals("اطلاعات بانکی ثبت شد.", await { vm.uiState.value.notice })
        vm.delete()
        // The wait filters for the delete notice's wording, so the save notice still held in state
        // cannot end it.
        assertEquals("اطلاعات بانکی حذف شد.", await { vm.uiState.value.notice?.takeIf { it.contains("حذف") } })
    }

    @Test
    fun engagementFeedLoadsTicksAndABoxIsHidden() {
        signIn()
        val vm = EngagementCallbacks(graph.repository.get(), graph.authRepository.get())
        val box = await { vm.uiState.value.feed }.boxes.first() as net.ralrivan.core.model.EngagementBox
        await { vm.uiState.value.tasks }
        // Waits for the tick counter to reach 2, which needs the looper time that await advances.
        await { vm.uiState.value.ticks.takeIf { it >= 2 } }
        vm.setHidden(box.id, true)
        // Hiding the first box must show up as a non-empty hidden set in the feed.
        await { vm.uiState.value.feed?.hidden?.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun aNewPushTokenIsRegistered() {
        signIn()
        // Robolectric creates the service, so onNewToken runs on an attached instance. The token
        // is then read back from local storage until it matches.
        Robolectric.buildService(RalrivanMessagingService::class.java).create().get().onNewToken("push-7")
        await { runBlocking { graph.authRepository.get().local.loadPushToken() }.takeIf { it == "push-7" } }
    }
}
