// The monthly-challenge list: the LazyColumn content of ChallengeScreens.ChallengeScreen and its
// previous-winner item. The rows themselves are the first commit's (ChallengeLambda, ChallengeScreens,
// SponsorContent); this file orders them.
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import net.ralrivan.core.model.ChallengeInvitee
import net.ralrivan.core.model.ChallengeStanding
import net.ralrivan.core.model.ChallengeWinner
import net.ralrivan.core.model.MonthlyChallenge
import net.ralrivan.core.model.SettledChallenge

/**
 * The monthly-challenge screen (ChallengeScreens.ChallengeScreen, which takes the same ViewModel from
 * the activity) inside pull to refresh: pulling the list down reloads the challenge, also after a
 * failed load.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthlyChallengeScreen(viewModel: ChallengeViewModel = viewModel()) {
    PullToRefreshBox(isRefreshing = false, onRefresh = viewModel::refresh) {
        ChallengeScreens.ChallengeScreen(null, viewModel, currentComposer, 0)
    }
}

/**
 * The list for the loaded challenge ([challenge]: MonthlyChallenge?, [error]: the load's message):
 * while nothing is loaded, the loading label or the error; then the prize and period stats, the
 * sponsor, my standing, my invites, the board (top [MonthlyChallenge.boardSize], "you" marked), the
 * previous winner and the rules.
 */
class ChallengeHeaderLambda(
    private val challenge: State<*>,
    private val error: State<*>,
    private val context: Context,
    id: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val loaded = challenge.value as MonthlyChallenge?
        if (loaded == null) {
            val message = error.value as String?
            scope.item {
                if (message != null) {
                    Text(message, color = Color(AppThemeLocals.localColors.current.danger.toULong()))
                } else {
                    ComposeUiHelpers.LoadingLabel(null, null, currentComposer, 0, 3)
                }
            }
            return
        }
        scope.challengeItem(loaded, 0)
        scope.challengeItem(loaded, 1)
        val sponsor = loaded.sponsor
        if (sponsor != null) {
            @Suppress("UNCHECKED_CAST")
            val content = SponsorContent(sponsor, 0) as @Composable BoxWithConstraintsScope.() -> Unit
            scope.item { BoxWithConstraints(content = content) }
        }
        scope.challengeItem(loaded, 2)
        val mine = loaded.me
        if (mine.invitees.isNotEmpty()) {
            scope.challengeItem(loaded, 3)
            @Suppress("UNCHECKED_CAST")
            scope.itemsIndexed(mine.invitees as List<ChallengeInvitee>) { _, invitee ->
                ChallengeScreens.InviteeRow(invitee, currentComposer, 0)
            }
        }
        if (mine.invitees.isEmpty()) {
            scope.item { ComposeScreenLambda(7).invoke(this, currentComposer, 0) }
        }
        scope.challengeItem(loaded, 4)
        if (loaded.board.isEmpty()) {
            scope.item { ComposeScreenLambda(9).invoke(this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        scope.itemsIndexed(loaded.board as List<ChallengeStanding>) { index, standing ->
            ChallengeScreens.StandingRow(index, standing, currentComposer, 0)
        }
        if (!mine.onBoard && mine.invites > 0) {
            scope.challengeItem(loaded, 5)
        }
        ChallengeScreens.showWinner(ContentSlot(scope), loaded.previous)
        scope.challengeItem(loaded, 6)
    }

    /** One ChallengeLambda item of the given kind. */
    private fun LazyListScope.challengeItem(challenge: MonthlyChallenge, kind: Int) {
        val body = ChallengeLambda(challenge, kind)
        item(contentType = kind) { body.invoke(Marker(this), currentComposer, 0) }
    }
}

/** The previous period's winner: [winner] is the first of [settled]'s winners. */
class ShowWinnerLambda(private val settled: SettledChallenge, private val winner: ChallengeWinner, id: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { PreviousWinner(settled, winner) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun PreviousWinner(settled: SettledChallenge, winner: ChallengeWinner) {
    val typography = TypographyLocals.localTypography.current
    val muted = Color(AppThemeLocals.localColors.current.secondaryText.toULong())
    Column {
        Text("\u0628\u0631\u0646\u062f\u0647\u0654 " + settled.periodLabel, color = muted, style = typography.captionStyle)
        Text(winner.name, style = typography.headingStyle)
        Text(Numbers.toLocalDigits(winner.invites) + " \u0639\u0636\u0648 \u00b7 " + Numbers.toLocalDigits(winner.prize) +
            " \u062a\u0648\u0645\u0627\u0646", color = muted, style = typography.captionStyle)
    }
}
