/*
 * Builds the app's whole UI tree from one entry object whose invoke hands the composer to Root.
 * Root reads the root view model's RootUiState and picks the branch. A signed-in state goes
 * through UpdateGate, then AccessGate, to MainScreens. Otherwise the sign-in screen shows, or,
 * after expiry, the browser redirect. AccessGate re-reads the policy whenever the access status
 * changes, and shows one step per resolved state. MainScreens keeps the selected route, which
 * notification intents can also change, and keys each route to a fresh Visit whose own
 * ViewModelStore is cleared when the route changes.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.internal.GeneratedComponentManager
import net.ralrivan.MainActivity

/**
 * The app's root content (MainActivity's `RouteContent(this, route, 0)`): in the app theme, sign-in, then the
 * forced-update gate, the access gate and the main screens; `route` (a notification's kind) picks the first one.
 */
class RouteContent(private val activity: MainActivity, private val route: String?, tag: Int) : (Composer, Int) -> Unit {
    /**
     * Root reads the constructor's activity and route, so the lambda holds everything the tree
     * needs.
     */
    private val content: @Composable () -> Unit = { Root(activity, route) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun Root(activity: MainActivity, route: String?) {
    // The application must be a GeneratedComponentManager whose component is an AppComponent;
    // either cast fails with ClassCastException otherwise.
    val graph = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    val root = activity.viewModelFactory.getValue() as PayoutViewModel
    // Each new RootUiState emitted by the flow recomposes Root and may switch the branch below.
    val state by root.uiState.collectAsState()
    // Composed outside any Visit, so this comes from the activity's store and both sign-in
    // branches share one instance.
    val signIn: SignInViewModel = viewModel()
    RalrivanTheme {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column {
                SessionEndedNotice(state.sessionExpired, signIn::signInWithBrowser)
                // signedIn wins over sessionExpired. Signed out and not expired gives the sign-in
                // screen, and signed out and expired gives the browser redirect.
                if (state.signedIn) {
                    // Each gate wraps the next, so MainScreens composes only when both UpdateGate
                    // and AccessGate render their content.
                    UpdateGate(graph.repository.get()) { AccessGate { MainScreens(route) } }
                } else if (!state.sessionExpired) {
                    SignInScreen(signIn, activity.authResult)
                } else {
                    BrowserRedirect(signIn, activity.authResult)
                }
            }
        }
    }
}

/** The access gate: the step the member's access status asks for, until access is allowed. */
@Composable
private fun AccessGate(content: @Composable () -> Unit) {
    // These two models are also scoped to the activity's store, because AccessGate sits outside
    // any Visit.
    val policy: PolicyActions = viewModel()
    val access: AccessViewModel = viewModel()
    val ui by policy.state.collectAsState()
    val checked by access.state.collectAsState()
    // Keyed on the status, so the policy is refreshed on first composition and again on each
    // change, but only while the status is non-null.
    LaunchedEffect(checked.accessStatus) { if (checked.accessStatus != null) policy.refresh() }
    val status = ui.status
    // A null status makes the safe call null, which lands in the loading-or-error branch.
    when (status?.resolveAccessState()) {
        null -> Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
            // The error text, when non-empty, replaces the loading label.
            if (ui.error.isNotEmpty()) Text(ui.error) else ComposeUiHelpers.LoadingLabel(null, null, currentComposer, 0, 3)
        }
        AccessState.None -> content()
        // One step composable serves Policy and TelegramLink; the second argument tells them
        // apart.
        AccessState.Policy -> PolicyTelegramStep(policy, 0)
        AccessState.TelegramLink -> PolicyTelegramStep(policy, 1)
        AccessState.TelegramJoin, AccessState.TelegramUnavailable -> Column(Modifier.padding(16.dp)) { TelegramStep(status, access) }
        AccessState.Social -> Column(Modifier.padding(16.dp)) {
            if (checked.error.isNotEmpty()) {
                // The palette's danger colour is a packed long, turned back into a Color through
                // its unsigned bits.
                Text(checked.error, color = Color(AppThemeLocals.localColors.current.danger.toULong()), style = MaterialTheme.typography.bodyMedium)
            }
            IdentityStep(status, access)
        }
        else -> Text(status.statusReason, Modifier.fillMaxSize().padding(24.dp), textAlign = TextAlign.Center)
    }
}

/**
 * The main screens, with the navigation bar (TabEntry's routes); `route` picks the first, and the `route` of an
 * intent that reaches the open activity (a notification's tap: onNewIntent) the next.
 */
@Composable
private fun MainScreens(route: String?) {
    // Created once per MainScreens composition, so a later route argument is ignored; later routes
    // arrive only through new intents.
    val selection = remember { SelectionModel(route) }
    val activity = LocalContext.current as ComponentActivity
    // Keyed on the activity, so the listener is added once and removed on dispose. An intent
    // without a "route" extra leaves the selection unchanged.
    DisposableEffect(activity) {
        val onTap = Consumer<Intent> { intent -> intent.getStringExtra("route")?.let { selection.route = it } }
        activity.addOnNewIntentListener(onTap)
        onDispose { activity.removeOnNewIntentListener(onTap) }
    }
    // key(selection.route) drops the old subtree on each route change, which disposes its Visit
    // and clears that screen's view models. Re-selecting the same tab keeps the value under
    // structural equality, so nothing reloads.
    Scaffold(bottomBar = { MainNavigationBar(selection) }) { padding ->
        Box(Modifier.padding(padding)) { key(selection.route) { Visit { MainScreen(selection.route) { selection.route = it } } } }
    }
}

/**
 * One visit of a main screen: the ViewModels it asks for (from the activity's factory) are its own and are
 * cleared when the member leaves it, as a navigation destination's are; the next visit loads afresh.
 */
@Composable
private fun Visit(content: @Composable () -> Unit) {
    // The enclosing owner must also supply a default factory; the activity does, and any other
    // owner fails this cast.
    val activity = LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory
    // One store per Visit, while the default factory and extras are delegated to the activity, so
    // view models are built as they would be there.
    val owner = remember {
        object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory by activity {
            override val viewModelStore = ViewModelStore()
        }
    }
    // Clearing the store calls onCleared on each of its view models when this Visit leaves
    // composition.
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    // Every viewModel() call inside content now resolves against this Visit's store, not the
    // activity's.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

@Composable
private fun MainScreen(route: String, open: (String) -> Unit) {
    // Any route not listed, including null-like names, falls to the dashboard, whose callback
    // switches the selection to "tasks".
    when (route) {
        "engagement" -> EngagementScreen(null, null, currentComposer, 0)
        "tasks" -> TasksScreen(viewModel())
        "search" -> SearchMissionsScreen(viewModel())
        "wallet" -> Column {
            val wallet: DeletionState = viewModel()
            val payout: PayoutFormViewModel = viewModel()
            // The form's account and the wallet's shown account are compared below; once a reload
            // makes them equal, the effect does nothing until the form's account changes again.
            val account = payout.uiState.collectAsState().value.account
            val shown = wallet.uiState.collectAsState().value.wallet?.payoutAccount
            // The form saved or deleted the account: the wallet's account card follows.
            LaunchedEffect(account) { if (account != shown) wallet.reload() }
            // Equal weights split the column's height evenly between the wallet and the payout
            // form.
            Box(Modifier.weight(1f)) { WalletScreen(wallet) }
            Box(Modifier.weight(1f)) { PayoutScreen(payout) }
        }
        "challenge" -> MonthlyChallengeScreen()
        "invites" -> InvitesScreen()
        "notifications" -> NotificationsScreen()
        "profile" -> ProfileScreen(viewModel())
        else -> DashboardScreen(viewModel()) { open("tasks") }
    }
}
