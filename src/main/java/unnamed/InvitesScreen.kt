// The invites screen: InviteViewModel's state (the member's code and link, the programs, who invited
// them, the members they invited) and the code form of RedeemViewModel. The first commit holds the
// state, the loads and the rows (ComposeRenderLambda: invited member, retry) but not the screen.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import net.ralrivan.core.model.BrandPost
import net.ralrivan.core.model.InviteState
import net.ralrivan.core.model.InvitedMember

/** The invites screen; its ViewModels come from the activity's factory (the app's graph). */
@Composable
fun InvitesScreen(invites: InviteViewModel = viewModel(), redeem: RedeemViewModel = viewModel()) {
    // collectAsState makes the screen recompose whenever either flow emits.
    val state by invites.invites.collectAsState()
    val error by invites.errorMessage.collectAsState()
    // Copies the delegated state into a plain local, so the null check below lets later code use
    // it as non-null.
    val loaded = state
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // While nothing is loaded the list holds a single item: the error text and a retry row if
        // a load failed, or else the loading label.
        if (loaded == null) {
            item {
                if (error != null) {
                    Column {
                        Text(error.orEmpty(), color = Color(AppThemeLocals.localColors.current.danger.toULong()))
                        // The retry row is ComposeRenderLambda case 4, and its Refreshable calls
                        // invites.refresh.
                        row(ComposeRenderLambda(4, Refreshable { invites.refresh() }))
                    }
                } else {
                    // Defaults mask 3 marks both the modifier and the label as defaulted, so the
                    // null arguments are replaced by the defaults.
                    ComposeUiHelpers.LoadingLabel(null, null, currentComposer, 0, 3)
                }
            }
            // Returns from the list builder early, so none of the loaded items are added.
            return@LazyColumn
        }
        item { MyCode(loaded) }
        item { Programs(loaded) }
        // The code form is shown only while the state allows entering a code; a successful redeem
        // refreshes the invites.
        if (loaded.canEnterCode) {
            item { CodeForm(redeem, onRedeemed = invites::refresh) }
        }
        // The inviter line appears only when invitedBy is set; the text ends with "@" and the
        // inviter's handle.
        loaded.invitedBy?.let { by ->
            item {
                Text("\u062f\u0639\u0648\u062a\u200c\u0634\u062f\u0647 \u0627\u0632 \u0637\u0631\u0641 @" + by.inviterHandle,
                    style = TypographyLocals.localTypography.current.bodyStyle)
            }
        }
        // ComposeScreenLambda 12 is drawn for every loaded state. Case 13 below is drawn only when
        // nobody has been invited yet and receives the item scope.
        item { ComposeScreenLambda(12).invoke(null, currentComposer, 0) }
        if (loaded.invited.isEmpty()) {
            item { ComposeScreenLambda(13).invoke(this, currentComposer, 0) }
        }
        // The list is cast without a check; each member gets a card holding ComposeRenderLambda
        // case 7.
        @Suppress("UNCHECKED_CAST")
        items(loaded.invited as List<InvitedMember>) { member ->
            card { row(ComposeRenderLambda(7, member)) }
        }
    }
}

/** The member's code (selectable, left to right), link and earned points. */
@Composable
private fun MyCode(state: InviteState) = card {
    val typography = TypographyLocals.localTypography.current
    Text("\u06a9\u062f \u062f\u0639\u0648\u062a \u062a\u0648", style = typography.captionStyle)
    codeBox(state.code, style = typography.headlineStyle)
    codeBox(state.link, style = typography.captionStyle)
    Spacer(Modifier.height(6.dp))
    // earnedPoints is converted by Numbers.toLocalDigits before the fixed suffix is appended.
    Text(Numbers.toLocalDigits(state.earnedPoints) + " \u0627\u0645\u062a\u06cc\u0627\u0632 \u0627\u0632 \u062f\u0639\u0648\u062a\u200c\u0647\u0627",
        style = typography.bodyStyle)
}

/** The code and tag programs with their points, and the posts to tag friends under. */
@Composable
private fun Programs(state: InviteState) = card {
    val typography = TypographyLocals.localTypography.current
    // Each program line appears only if that program is enabled, so a state with both programs
    // disabled leaves an empty card.
    val code = state.programs.code
    if (code.enabled) {
        Text("\u062f\u0639\u0648\u062a \u0628\u0627 \u06a9\u062f: " + Numbers.toLocalDigits(code.inviterPoints) +
            " \u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0631\u0627\u06cc \u062a\u0648\u060c " + Numbers.toLocalDigits(code.inviteePoints) +
            " \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a\u062a", style = typography.bodyStyle)
    }
    val tag = state.programs.tag
    if (tag.enabled) {
        Text("\u062a\u06af \u0632\u06cc\u0631 \u067e\u0633\u062a: " + Numbers.toLocalDigits(tag.inviterPoints) +
            " \u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0631\u0627\u06cc \u062a\u0648\u060c " + Numbers.toLocalDigits(tag.inviteePoints) +
            " \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a\u062a", style = typography.bodyStyle)
        // A post with an empty label shows its url instead.
        for (post in tag.posts as List<BrandPost>) codeBox(post.label.ifEmpty { post.url }, style = typography.captionStyle)
    }
}

/** The invite-code form: submits to RedeemViewModel; its error shows below; on success the invites reload. */
@Composable
private fun CodeForm(redeem: RedeemViewModel, onRedeemed: () -> Unit) = card {
    val state by redeem.state.collectAsState()
    // remember keeps the typed code across recompositions; it is trimmed only at submit.
    var code by remember { mutableStateOf("") }
    // Lets the effect below tell a redeem started from this form apart from the state the
    // ViewModel already had.
    var submitted by remember { mutableStateOf(false) }
    textField(code, { code = it }, "\u06a9\u062f \u062f\u0639\u0648\u062a \u062f\u0648\u0633\u062a\u062a", autoCorrect = false)
    primaryButton("\u062b\u0628\u062a \u06a9\u062f", { submitted = true; redeem.redeem(code.trim()) }, Modifier, loading = state.isLoading)
    if (state.error.isNotEmpty()) {
        Text(state.error, color = Color(AppThemeLocals.localColors.current.danger.toULong()))
    }
    // Keyed on both values, so the effect runs again whenever the flag or the redeem state
    // changes.
    LaunchedEffect(submitted, state) {
        // A submit counts as done only when it is not loading, has no error and has no pending
        // code left. In that case the flag is cleared before onRedeemed, so each submit reloads
        // the invites at most once.
        if (submitted && !state.isLoading && state.error.isEmpty() && state.pendingCode == null) {
            submitted = false
            onRedeemed()
        }
    }
}

/** The app card (ComposeUiHelpers.RoundedSurface) around [content]. */
@Composable
private fun card(content: @Composable () -> Unit) =
    ComposeUiHelpers.RoundedSurface(null, null, null, ComposeLambdas.rememberLambda(-1, CardContent(content), currentComposer),
        currentComposer, 0, 7)

/** The card's content lambda (its ColumnScope receiver unused). */
private class CardContent(private val content: @Composable () -> Unit) : Function3<Any?, Composer, Int, Unit> {
    // Calls the content with the composer and a changed mask of 0, ignoring the scope argument.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, 0)
}

/** One of ComposeRenderLambda's rows. */
@Composable
private fun row(body: ComposeRenderLambda) {
    // Runs the row lambda with no scope and a changed mask of 0.
    body.invoke(null, currentComposer, 0)
}
