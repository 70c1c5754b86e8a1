// The screens around the ui2 content lambdas (ComposeScreenLambda2): each frames its card and hands
// it the ViewModel's state. RouteContent routes to them: sign-in, forced update, access gate
// (Telegram step), dashboard, payout form.
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import net.ralrivan.core.model.AccessStatus
import net.ralrivan.core.model.AppVersionPolicy
import net.ralrivan.core.model.PayoutAccount

/** A scrolling screen of cards. */
@Composable
private fun CardScreen(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) { content() }
}

/** One card whose content is a compiled content lambda (ColumnScope, Composer, $changed). */
@Composable
private fun Card(key: Int, block: Any) {
    ComposeUiHelpers.RoundedSurface(null, null, null, ComposeLambdas.rememberLambda(key, block, currentComposer), currentComposer, 0, 7)
}

/** Sign-in: the card (browser or Google, invite code), and the browser's redirect (BrowserRedirect). */
@Composable
fun SignInScreen(viewModel: SignInViewModel, authResult: MutableStateFlow<AuthResult?>) {
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState()
    BrowserRedirect(viewModel, authResult)
    CardScreen { Card(-1851623117, ComposeScreenLambda2(viewModel, context, uiState, 4)) }
}

/** The browser's redirect from MainActivity.authResult, which is exchanged once and then reset to null. */
@Composable
fun BrowserRedirect(viewModel: SignInViewModel, authResult: MutableStateFlow<AuthResult?>) {
    LaunchedEffect(authResult) {
        authResult.filterNotNull().collect {
            authResult.value = null
            viewModel.finishBrowserSignIn(it)
        }
    }
}

/** The forced update: the server's message and the button to the store page. */
@Composable
fun UpdateScreen(message: String, storeUrl: String) {
    val context = LocalContext.current
    CardScreen { Card(1094470365, ComposeScreenLambda2(context, message, storeUrl)) }
}

/**
 * Shows the update screen when api/app/version requires a newer version than this one; otherwise
 * (also while it loads or when it fails) [content].
 */
@Composable
fun UpdateGate(repository: Repository, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val policy by produceState<AppVersionPolicy?>(null, repository) {
        value = repository.service.fetch<AppVersionPolicy>(repository.json) { getAppVersion() }.getOrNull()
    }
    val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    val required = policy
    if (required != null && required.minimumVersionCode > installed) UpdateScreen(required.notes, required.downloadUrl) else content()
}

/** The access gate's Telegram step: join the channel and the group, then check again. */
@Composable
fun TelegramStep(status: AccessStatus, viewModel: AccessViewModel) {
    val context = LocalContext.current
    Card(-289513570, ComposeScreenLambda2(status, context, viewModel, 3))
}

/**
 * The dashboard body once the summary is loaded; onOpenWork leaves for the work screen. When it fails, its
 * error and the card that offers back (the system back), check again (reload) and start over (the activity
 * starts again: splash, update and access gates, home).
 */
@Composable
fun DashboardScreen(viewModel: DashboardViewModel, onOpenWork: () -> Unit) {
    val state = viewModel.state.collectAsState()
    val summary = state.value.summary
    val activity = LocalContext.current as ComponentActivity
    CardScreen {
        if (summary != null) Card(1410306436, ComposeScreenLambda2(summary, onOpenWork, state, 1))
        else if (state.value.error.isNotEmpty()) {
            Text(state.value.error, color = Color(BrandColorLocal.LOCAL.current.error.toULong()))
            Card(-1270433745, ComposeScreenLambda2({ activity.onBackPressedDispatcher.onBackPressed() }, viewModel::refresh, activity::recreate, 2))
        }
        else ComposeUiHelpers.LoadingLabel(null, null, currentComposer, 0, 3)
    }
}

/** The payout (bank card) account: stored details, the form, save and delete, the server's error. */
@Composable
fun PayoutScreen(viewModel: PayoutFormViewModel) {
    val state by viewModel.uiState.collectAsState()
    CardScreen {
        Card(-742281203, ComposeScreenLambda2(state.account ?: PayoutAccount(), state, viewModel, 7))
        if (state.error.isNotEmpty()) Text(state.error, color = Color(BrandColorLocal.LOCAL.current.error.toULong()))
    }
}

/**
 * The session-ended notice (a 401 ended the session: it ran out, or another device logged out of all
 * devices; the root state's sessionExpired): shown while [visible]; its button signs in again.
 */
@Composable
fun SessionEndedNotice(visible: Boolean, onSignInAgain: () -> Unit) {
    val notice = remember(onSignInAgain) { ReturnContent(0, { onSignInAgain() }) }
    AnimatedVisibility(visible, Modifier.padding(16.dp)) { Column { notice.invoke(this@AnimatedVisibility, currentComposer, 0) } }
}

/**
 * The access gate's social-identity step: the proof card (code, post, comment URL) while a handle awaits
 * its proof, else a handle card for each platform still missing (optional ones with a skip button).
 */
@Composable
fun IdentityStep(status: AccessStatus, viewModel: AccessViewModel) {
    val context = LocalContext.current
    val identity by viewModel.identity.collectAsState()
    val proof = status.handleProof
    if (proof != null) Card(-1104420934, ComposeContent(proof, context, identity, viewModel, 2))
    else for (platform in status.missingSocial) androidx.compose.runtime.key(platform) {
        Card(-1577012437, ComposeContent(platform, identity, viewModel, status, 3))
    }
}
