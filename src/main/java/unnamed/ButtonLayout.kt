// The app's own design-system composables (an R8-merged holder in the compiled screens, which call
// them in their compiled form: ..., Composer, $changed, $default).
@file:JvmName("ButtonLayout")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

private fun color(value: Long): Color = Color(value.toULong())

/** The filled main action of a card; while [loading] it shows a spinner and takes no taps. */
@Composable
fun primaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, loading: Boolean = false) {
    Button(onClick = onClick, modifier = modifier.heightIn(min = 48.dp), enabled = enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(18.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        else Text(text)
    }
}

/** The outlined second action of a card. */
@Composable
fun secondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    OutlinedButton(onClick = onClick, modifier = modifier.heightIn(min = 48.dp), enabled = enabled) { Text(text) }
}

/** The same outlined button, under the name other screens call it by. */
@Composable
fun outlinedButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    secondaryButton(text, onClick, modifier, enabled)

/**
 * The app's text field: [label] above, [placeholder] inside, [supporting] below; [keyboardType] is
 * KeyboardType's value (3 = Number). Codes, handles and card numbers pass autoCorrect = false.
 */
@Composable
fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    supporting: String? = null,
    singleLine: Boolean = true,
    autoCorrect: Boolean = true,
    keyboardType: Int = 0,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        supportingText = supporting?.let { { Text(it) } },
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = autoCorrect,
            keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Text,
        ),
    )
}

/** A small rounded label in [color] on a light tint of it. */
@Composable
fun statusBadge(text: String, color: Long, modifier: Modifier?) {
    Surface(modifier ?: Modifier, shape = RoundedCornerShape(50), color = color(color).copy(alpha = 0.12f)) {
        Text(text, Modifier.padding(horizontal = 10.dp, vertical = 3.dp), color = color(color), style = LocalTextStyle.current)
    }
}

/** Text the member can select and copy (names, codes), laid out left to right. */
@Composable
fun emphasizedText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current, color: Long = 16L,
    maxLines: Int = Int.MAX_VALUE) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        SelectionContainer(modifier) { Text(text, color = color(color), style = style, maxLines = maxLines) }
    }
}

/** A code to copy, shown like emphasizedText. */
@Composable
fun codeBox(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current, color: Long = 16L,
    maxLines: Int = Int.MAX_VALUE) = emphasizedText(text, modifier, style, color, maxLines)

private var placeholderIcon: ImageVector? = null

/** The empty-state icon: a plain placeholder (one solid rounded square). */
fun icon(): ImageVector = placeholderIcon ?: ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f).apply {
    path(fill = SolidColor(Color(0xFF1F5AA6))) {
        moveTo(6f, 4f); lineTo(18f, 4f); lineTo(20f, 6f); lineTo(20f, 18f); lineTo(18f, 20f)
        lineTo(6f, 20f); lineTo(4f, 18f); lineTo(4f, 6f); close()
    }
}.build().also { placeholderIcon = it }

/** A label and its value on one row; [ltr] lays the value out left to right (card numbers). */
@Composable
fun infoRowContent(label: String, value: String, ltr: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f), color = color(AppThemeLocals.localColors.current.secondaryText))
        if (ltr) CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) { Text(value) } else Text(value)
    }
}

/** The main action of a card (primaryButton), under the name the access, settings and task cards call it by. */
@Composable
fun button(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, loading: Boolean = false) =
    primaryButton(text, onClick, modifier, enabled, loading)

/** The second action of a card (secondaryButton), as the task card calls it. */
@Composable
fun button(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    secondaryButton(text, onClick, modifier, enabled)

/** The task card's submit button (primaryButton). */
@Composable
fun actionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, loading: Boolean = false) =
    primaryButton(text, onClick, modifier, enabled, loading)

/** A quiet text-only action. */
@Composable
fun textButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}

/** A status line (statusBadge), as the task card shows its review state. */
@Composable
fun statusText(text: String, color: Long, modifier: Modifier?) = statusBadge(text, color, modifier)

/** Text laid out left to right (emphasizedText), as the task card shows its target address. */
@Composable
fun text(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current, color: Long = 16L,
    maxLines: Int = Int.MAX_VALUE) = emphasizedText(text, modifier, style, color, maxLines)

/** The app's number text (Persian digits), as the challenge rows call it. */
fun localizedNumber(value: Int): String = Numbers.toLocalDigits(value)

/** A box's deadline as a bar: [fraction] of the time gone, in the danger colour when [urgent]. */
@Composable
fun progressBar(fraction: Float, urgent: Boolean, modifier: Modifier?) {
    androidx.compose.material3.LinearProgressIndicator(
        progress = { fraction },
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        color = if (urgent) androidx.compose.material3.MaterialTheme.colorScheme.error else androidx.compose.material3.MaterialTheme.colorScheme.primary,
    )
}

/** codeBox with the type scale's style; a set bit of [defaults] (2 modifier, 8 color, 16 maxLines) takes the default. */
fun codeBox(text: String, modifier: Modifier?, style: TextStyleProvider, color: Long, maxLines: Int, composer: Composer,
    changed: Int, defaults: Int) = inComposer(composer) {
    codeBox(text, modifier ?: Modifier, style.style, if (defaults and 8 != 0) 16L else color,
        if (defaults and 16 != 0) Int.MAX_VALUE else maxLines)
}
