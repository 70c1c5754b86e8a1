// The screens around the ui3 cards: the search missions list, the member's tasks, the wallet, the
// access gate's policy and Telegram steps and the settings cards. Each draws the first commit's card
// lambdas (MissionCard, MemberTaskContent, WalletScoreContent, PolicyAndTelegramScreen,
// PolicyScreenContent) in the app card (ComposeUiHelpers.RoundedSurface).
@file:JvmName("Ui3Screens")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.MemberTask
import net.ralrivan.core.model.SearchMission
import net.ralrivan.core.model.SubmissionRow
import net.ralrivan.core.model.Wallet

/** The app card around one of the cards' content lambdas (ColumnScope, Composer, $changed). */
@Composable
private fun Card(content: Function3<*, *, *, *>) = ComposeUiHelpers.RoundedSurface(null, null, null, content, currentComposer, 0, 7)

@Composable
private fun Screen(error: String?, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (!error.isNullOrEmpty()) {
            Text(error, color = Color(AppThemeLocals.localColors.current.danger.toULong()), style = MaterialTheme.typography.bodyMedium)
        }
        content()
    }
}

private fun open(context: Context, url: String) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** Takes the mission (api/search-missions/{id}/claim): its card shows progress meanwhile, then the list reloads. */
fun SearchViewModel.claim(mission: SearchMission) = viewModelScope.launch {
    state.update { it.copy(claimingId = mission.id, error = null) }
    val result = repository.service.fetch<Any?>(repository.json) { claimSearchMission(mission.id) }
    state.update { it.copy(claimingId = 0L, error = (result as? RequestResult.Failure)?.error?.message) }
    if (result is RequestResult.Success) refresh()
}

/** The search missions: copy the keyword, open the search, take a mission. */
@Composable
fun SearchMissionsScreen(viewModel: SearchViewModel) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    Screen(state.error) {
        if (state.feed != null && state.feed?.missions.orEmpty().isEmpty()) ComposeScreenLambda(23).invoke(null, currentComposer, 0)
        for (mission in state.feed?.missions.orEmpty().filterIsInstance<SearchMission>()) {
            key(mission.id) {
                val engine = if (mission.engine == "youtube") "https://www.youtube.com/results?search_query=" else "https://www.google.com/search?q="
                Card(MissionCard(mission, {
                    context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("keyword", mission.keyword))
                }, { open(context, engine + Uri.encode(mission.keyword)) }, { viewModel.claim(mission) }, state.claimingId == mission.id))
            }
        }
    }
}

/** The member's tasks (the engagement ViewModel's tasks tab): one card each, with its proof form. */
@Composable
fun TasksScreen(viewModel: EngagementCallbacks) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    Screen(state.error) {
        for (task in state.tasks.orEmpty().filterIsInstance<MemberTask>()) {
            key(task.taskId) {
                val link = remember { mutableStateOf("") }
                val text = remember { mutableStateOf("") }
                Card(MemberTaskContent(task, context, link, text, state, viewModel))
            }
        }
    }
}

/** The wallet: the balance card, then settlements, transactions, payouts and the payout account. */
@Composable
fun WalletScreen(viewModel: DeletionState) {
    val state by viewModel.uiState.collectAsState()
    Screen(state.error) {
        val wallet: Wallet = state.wallet ?: return@Screen
        BoxWithConstraints { WalletScoreContent(wallet, 1).invoke(this, currentComposer, 0) }
        BoxWithConstraints { WalletScoreContent(wallet, 2).invoke(this, currentComposer, 0) }
        SubmissionHistory(state.history.orEmpty().filterIsInstance<SubmissionRow>())
    }
}

/**
 * The member's submission history (WalletUiState.history, api/submissions): each task sent
 * with its status (the task card's labels), its points (promised until approved) and a refusal's reason.
 * The first commit draws no SubmissionRow: this is new.
 */
@Composable
fun SubmissionHistory(rows: List<SubmissionRow>) {
    val colors = AppThemeLocals.localColors.current
    Text("\u0633\u0627\u0628\u0642\u0647\u0654 \u06a9\u0627\u0631\u0647\u0627", style = MaterialTheme.typography.titleMedium)
    if (rows.isEmpty()) Text("\u0647\u0646\u0648\u0632 \u06a9\u0627\u0631\u06cc \u0646\u0641\u0631\u0633\u062a\u0627\u062f\u0647\u200c\u0627\u06cc", color = Color(colors.secondaryText.toULong()))
    for (row in rows) key(row.id) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(row.title.ifEmpty { row.brandName }, style = MaterialTheme.typography.bodyMedium)
            val points = if (row.status == "approved") row.points else row.promisedPoints
            Text(Formats.formatNumber(points) + " \u0627\u0645\u062a\u06cc\u0627\u0632", color = Color(colors.secondaryText.toULong()), style = MaterialTheme.typography.labelSmall)
            when (row.status) {
                "approved" -> statusText("\u062a\u0623\u06cc\u06cc\u062f \u0634\u062f", colors.success, null)
                "rejected" -> statusText("\u0631\u062f \u0634\u062f", colors.danger, null)
                else -> statusText("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc", colors.warning, null)
            }
            if (row.status == "rejected" && !row.rejectionReason.isNullOrEmpty()) Text(row.rejectionReason, color = Color(colors.danger.toULong()))
        }
    }
}

/** The access gate's policy step (kind 0) or Telegram step (kind 1); the Telegram link opens once it comes. */
@Composable
fun PolicyTelegramStep(viewModel: PolicyActions, kind: Int) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(state.telegramUrl) {
        state.telegramUrl?.let { open(context, it); viewModel.linkOpened() }
    }
    Screen(state.error) {
        val status = state.status ?: return@Screen
        Card(if (kind == 0) PolicyAndTelegramScreen(status, state, viewModel) else PolicyAndTelegramScreen(status, viewModel, state))
    }
}

/** The settings cards: notifications off (when they are), support, terms and privacy. */
@Composable
fun SettingsCards(notificationsOff: Boolean) {
    val context = LocalContext.current
    Screen(null) {
        if (notificationsOff) Card(PolicyScreenContent(context, 0))
        Card(PolicyScreenContent(context, 1))
        Card(PolicyScreenContent(context, 2))
    }
}
