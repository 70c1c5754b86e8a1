/*
 * Composes the bottom navigation bar alone over a SelectionModel. It checks that every TabEntry
 * label appears, that the home tab starts selected, and that tapping the wallet tab changes both
 * the model's route and which tab is selected.
 */
package unnamed

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The bottom navigation (ChallengeContent kind 6): every main screen has a tab, and a tap selects it. */
@RunWith(AndroidJUnit4::class)
class MainNavigationBarTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun tappingATabSelectsIt() {
        // A null route starts the bar with the home tab selected, as the assertions below expect.
        val selection = SelectionModel(null)
        compose.setContent { RalrivanTheme { MainNavigationBar(selection) } }
        for (tab in TabEntry.entries) compose.onNodeWithText(tab.label).assertExists()
        compose.onNodeWithText("خانه").assertIsSelected()

        compose.onNodeWithText("کیف پول").performClick()

        // The tap writes the tab's route, here wallet, into the model.
        assertEquals("wallet", selection.route)
        compose.onNodeWithText("کیف پول").assertIsSelected()
        compose.onNodeWithText("خانه").assertIsNotSelected()
    }
}
