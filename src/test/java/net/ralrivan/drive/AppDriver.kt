package net.ralrivan.drive

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import android.os.Looper
import java.io.File
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.abs
import net.ralrivan.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The device stand-in: not a test (surefire's default includes don't match it). RunApp starts MainActivity
 * under Robolectric from its launcher intent and runs the actions of -Dapp.script (a file, or the actions
 * inline separated by ';'), printing the texts of every window (a switch's state as (on)/(off)), the
 * activities the app started and a screenshot after each one:
 *   texts | click <text> | type <field text>=<value> | toggle <label> | back | wait <ms> | link <uri> | browser
 *   | screenshot <file.png>
 * `click`/`type` take the topmost window's match (a dialog's over the screen's) and scroll a list to their
 * text; `toggle` flips the switch beside its label. `browser` stands in for the browser the app opened last
 * (waiting up to 30 s for the app to open one): it loads a loopback page and follows its redirect back into the app (the sign-in's net.ralrivan://auth?code=...).
 * It plays the phone's network too (connected, for WorkManager's constraint) and ends with the outcome of the
 * app's periodic notification-sync.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppDriver {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var activity: MainActivity
    private var opened: Intent? = null

    @Test fun run() {
        // not closed at the end: the scenario's close waits for the launched intent, which a deep link replaces
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        started()
        val script = System.getProperty("app.script") ?: "texts"
        val shots = File(System.getProperty("app.shots") ?: "target/app-shots")
        val lines = File(script).takeIf { it.isFile }?.readLines() ?: script.split(';')
        var step = 0
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            println("> $line")
            try {
                when (cmd) {
                    "texts" -> {}
                    "click" -> shown(arg).performClick()
                    "type" -> shown(arg.substringBefore('=')).performTextInput(arg.substringAfter('='))
                    "toggle" -> toggle(arg)
                    "back" -> compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
                    "wait" -> settle(arg.toLong())
                    "link" -> link(arg)
                    "browser" -> browser()
                    "screenshot" -> screenshot(File(arg))
                    else -> error("unknown action")
                }
                settle(500)
            } catch (e: Throwable) {
                throw AssertionError("step `$line` failed: ${e.message}", e)
            }
            started().forEach { println("OPENED: ${it.action} ${it.dataString}") }
            compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { texts(it) }.forEach { println("TEXT: $it") }
            if (cmd != "screenshot") screenshot(File(shots, "step-${++step}.png"))
        }
        sync()
    }

    /** Lets the app work for about ms: its calls finish on other threads and come back to the main looper. */
    private fun settle(ms: Long) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            online()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        compose.waitForIdle()
    }

    /** The phone is online: the network callbacks registered (WorkManager's constraint tracker) hear so. */
    private fun online() {
        val manager = activity.getSystemService(ConnectivityManager::class.java)!!
        val wifi = NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).build()
        shadowOf(manager).networkCallbacks.toList().forEach {
            it.onCapabilitiesChanged(manager.activeNetwork!!, wifi)
            it.onBlockedStatusChanged(manager.activeNetwork!!, false)
        }
    }

    /** The periodic notification-sync that the app enqueued at start: its state and its last run's result. */
    private fun sync() {
        val ran = { ShadowLog.getLogsForTag("WM-WorkerWrapper").lastOrNull { it.msg.startsWith("Worker result") } }
        repeat(100) { if (ran() == null) settle(100) }
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("notification-sync").get()
        val result = ran()?.msg?.substringAfter("Worker result ")?.substringBefore(" for") ?: "none (it did not run)"
        println("WORK: notification-sync ${work.joinToString { it.state.name }}, last result $result")
    }

    /** The (first) node with this text, the topmost window's first, once the app shows it (it may still be
     *  loading: up to 30 s of real time, as a first call warms up), a list scrolled to it when it isn't composed. */
    private fun shown(text: String): SemanticsNodeInteraction {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            for (match in listOf(hasText(text) and hasAnyAncestor(isDialog() or isPopup()), hasText(text))) {
                if (compose.onAllNodes(match).fetchSemanticsNodes().isNotEmpty()) {
                    return compose.onAllNodes(match)[0].also { runCatching { it.performScrollTo() } }
                }
            }
            val lists = compose.onAllNodes(hasScrollToIndexAction())
            lists.fetchSemanticsNodes().indices.forEach { runCatching { lists[it].performScrollToNode(hasText(text)) } }
            settle(50)
        }
        return compose.onNodeWithText(text)
    }

    /** Clicks the switch level with the label (the profile's and the engagement feed's switch rows). */
    private fun toggle(label: String) {
        val y = shown(label).fetchSemanticsNode().boundsInWindow.center.y
        val switches = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState))
        val near = switches.fetchSemanticsNodes().minByOrNull { abs(it.boundsInWindow.center.y - y) } ?: error("no switch")
        compose.onNode(SemanticsMatcher("switch of $label") { it.id == near.id }).performClick()
    }

    /** The activities the app started since the last call, oldest first (Robolectric keeps them, not starts them). */
    private fun started() = generateSequence { shadowOf(activity.application).nextStartedActivity }.toList().reversed()
        .onEach { opened = it }

    private fun link(uri: String) = compose.runOnUiThread {
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /** The page the app opened last; when none is opened yet, waits for one (up to 30 s of real time). */
    private fun browser() {
        val deadline = System.currentTimeMillis() + 30_000
        while (opened == null && System.currentTimeMillis() < deadline) {
            settle(50)
            started().forEach { println("OPENED: ${it.action} ${it.dataString}") }
        }
        val url = opened?.dataString ?: error("no page was opened")
        if (Uri.parse(url).host !in setOf("127.0.0.1", "localhost")) error("not a loopback page: $url")
        val page = URL(url).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        println("BROWSER: $url -> ${page.responseCode}")
        page.getHeaderField("Location")?.let { link(it) }
    }

    private fun screenshot(file: File) {
        compose.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: ${file.absoluteFile} ${bitmap.width}x${bitmap.height}")
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[${it.text}]") } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { listOf("(${it.name.lowercase()})") } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
