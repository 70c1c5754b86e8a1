package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The compiled-form app composables of ComposeUiHelpers and the Text facade on the real Compose runtime. */
// the plain Application: the app's own starts with its issue
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ComposeUiHelpersTest {
    @get:Rule val compose = createComposeRule()

    private val emptyState: @Composable ColumnScope.() -> Unit = {
        val icon = ImageVector.Builder("bell", 24.dp, 24.dp, 24f, 24f).build()
        ComposeUiHelpers.TitleAndSubtitle(icon, "اعلانی ندارید", "اعلان‌های تازه اینجا می‌آیند", Modifier, currentComposer, 0)
    }

    @Test fun sharedComposablesShowTheirTextsInTheRightToLeftTheme() {
        var direction: LayoutDirection? = null
        compose.setContent {
            RalrivanTheme {
                direction = LocalLayoutDirection.current
                Column {
                    // bit 2 of $default: the default label
                    ComposeUiHelpers.LoadingLabel(Modifier, null, currentComposer, 0, 2)
                    // bit 8 of $default: the palette's primary colour
                    ComposeUiHelpers.CaptionText("۱۲۰", "امتیاز این ماه", Modifier, 0L, currentComposer, 0, 8)
                    // an empty state in the app card (defaults: modifier, padding, border), then the logo
                    ComposeUiHelpers.RoundedSurface(null, null, null, Function3::class.java.cast(emptyState), currentComposer, 0, 7)
                    ComposeUiHelpers.BrandMark(48, 0, currentComposer, Modifier)
                }
            }
        }
        compose.onNodeWithText("در حال دریافت…").assertIsDisplayed()
        compose.onNodeWithText("۱۲۰").assertIsDisplayed()
        compose.onNodeWithText("امتیاز این ماه").assertIsDisplayed()
        compose.onNodeWithText("اعلانی ندارید").assertIsDisplayed()
        compose.onNodeWithText("اعلان‌های تازه اینجا می‌آیند").assertIsDisplayed()
        assertEquals(LayoutDirection.Rtl, direction)
    }

    @Test fun textFacadeShowsItsTextAndRecomposesOnAStateChange() {
        val title = mutableStateOf("اول")
        compose.setContent {
            // as compiled Kotlin calls Text(text, style = ...): every parameter but text and style defaulted
            TextComposables.text(title.value, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyle.Default,
                currentComposer, 0, 0, 0x1FFFE)
        }
        compose.onNodeWithText("اول").assertIsDisplayed()
        title.value = "دوم"
        compose.onNodeWithText("دوم").assertIsDisplayed()
        compose.onNodeWithText("اول").assertDoesNotExist()
    }
}
