package unnamed

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The app's bottom navigation: one item per main screen (TabEntry), the selected one from
 * [selection]; tapping an item selects it. ChallengeContent's kind 6 draws the items.
 */
@Composable
fun MainNavigationBar(selection: SelectionModel) {
    NavigationBar {
        ChallengeContent(6, selection.selected.label, selection).render(this, currentComposer, 0)
    }
}
