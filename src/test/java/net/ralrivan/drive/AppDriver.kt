package net.ralrivan.drive

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.os.Looper
import java.io.File
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import net.ralrivan.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The device stand-in: not a test (surefire's default includes don't match it). RunApp starts MainActivity
 * under Robolectric from its launcher intent and runs the actions of -Dapp.script (a file, or the actions
 * inline separated by ';'), printing the texts on screen and saving a screenshot after each one:
 *   texts | click <text> | type <field text>=<value> | back | wait <ms> | link <uri> | browser | screenshot <file.png>
 * `browser` stands in for the browser the app opened last: it loads the page and follows its redirect back
 * into the app (the sign-in's net.ralrivan://auth?code=...).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppDriver {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test fun run() {
        val script = System.getProperty("app.script") ?: "texts"
        val shots = File(System.getProperty("app.shots") ?: "target/app-shots")
        val lines = File(script).takeIf { it.isFile }?.readLines() ?: script.split(';')
        var step = 0
        launch = compose.activity.intent
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            println("> $line")
            when (cmd) {
                "texts" -> {}
                "click" -> shown(arg).performClick()
                "type" -> shown(arg.substringBefore('=')).performTextInput(arg.substringAfter('='))
                "back" -> compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
                "wait" -> settle(arg.toLong())
                "link" -> link(arg)
                "browser" -> browser()
                "screenshot" -> screenshot(File(arg))
                else -> error("unknown action: $line")
            }
            settle(500)
            texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("TEXT: $it") }
            if (cmd != "screenshot") screenshot(File(shots, "step-${++step}.png"))
        }
    }

    private var launch: Intent? = null

    /** The rule's ActivityScenario knows the activity by its launch intent, which a deep link replaces: without it the
     *  rule would wait for ever for the activity to close. */
    @After fun restoreTheLaunchIntent() = compose.runOnUiThread { compose.activity.intent = launch }

    /** Lets the app work for about ms: its calls finish on other threads and come back to the main looper. */
    private fun settle(ms: Long) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        compose.waitForIdle()
    }

    /** The (first) node with this text, once the app shows it (it may still be loading: up to about 10 s). */
    private fun shown(text: String): SemanticsNodeInteraction {
        repeat(200) {
            if (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) {
                return compose.onAllNodes(hasText(text))[0].also { runCatching { it.performScrollTo() } }
            }
            settle(50)
        }
        return compose.onNodeWithText(text)
    }

    private fun link(uri: String) = compose.runOnUiThread {
        compose.activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    private fun browser() {
        val opened = shadowOf(compose.activity.application).nextStartedActivity ?: error("no page was opened")
        val page = URL(opened.dataString).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        println("BROWSER: ${opened.dataString} -> ${page.responseCode}")
        page.getHeaderField("Location")?.let { link(it) }
    }

    private fun screenshot(file: File) {
        compose.waitForIdle()
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: ${file.absoluteFile} ${bitmap.width}x${bitmap.height}")
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[${it.text}]") } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
