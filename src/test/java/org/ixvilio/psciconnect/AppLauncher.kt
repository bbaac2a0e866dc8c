/*
 * Plays the app for a person to watch rather than asserting anything. start launches MainActivity,
 * moves the clock past the splash, then splits the steps property into verb and argument pairs and
 * acts on each one. After every step it moves the clock on by a second and calls show. show walks
 * the semantics tree to print each text and editable text, then draws the window's decor view into
 * a numbered PNG. The counter shown is the only state between calls, so file numbers follow the
 * order of the show calls within one run.
 */
package org.ixvilio.psciconnect

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: launches MainActivity against the stand-ins, lets it settle, then plays the
 * steps given in -Dsteps ("click:Text", "type:Field label=value", "wait:Text", "relaunch", joined by
 * ";"), and prints the texts on screen and saves target/screen-<n>.png at the splash, the start
 * and after each step.
 * Runs only when asked for: mvn test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
class AppLauncher : AppTest() {
    @Test
    fun start() {
        var scenario = launch()
        compose.waitForIdle()
        show(scenario, "splash")
        advance(5_000)
        show(scenario, "start")
        // Blank entries are dropped, so an empty property or a stray ";" plays nothing;
        // "click:Home; ;wait:Done" gives two steps.
        for (step in System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            // Only the first ":" splits, so an argument may hold colons, and a step with no colon
            // gets an empty argument; an unknown verb matches no branch and only the screen is
            // shown.
            val (verb, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> {
                    waitForText(arg)
                    // The scroll is attempted and any failure ignored, because a node outside a
                    // scrolling container cannot be scrolled to but can still be clicked.
                    compose.onAllNodesWithText(arg).onFirst().apply { runCatching { performScrollTo() } }.performClick()
                }
                "wait" -> waitForText(arg)
                "type" -> arg.split("=", limit = 2).let { (label, value) ->
                    waitForText(label, substring = true)
                    // The first editable node whose text contains the label gets the value, which
                    // is everything after the first "=", so the value may itself contain "=".
                    compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst().performTextInput(value)
                }
                "relaunch" -> { scenario.close(); scenario = launch() }
            }
            // The real sleep gives threads off the main looper wall-clock time before the app's
            // clock is moved by the same second.
            Thread.sleep(1_000)
            advance(1_000)
            show(scenario, step)
        }
    }

    private var shown = 0

    private fun show(scenario: androidx.test.core.app.ActivityScenario<MainActivity>, step: String) {
        // Breadth-first from every root: each level is the previous level's children, and the
        // sequence ends at the first level with none.
        val texts = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
        }.flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        println("== $step\n" + texts.joinToString("\n"))
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // Width and height are raised to at least 1 because Bitmap.createBitmap rejects zero
            // sizes, which a view not yet laid out reports.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target").mkdirs()
            // Post-increment: the splash is screen-0, the start screen-1, the first step screen-2.
            File("target/screen-${shown++}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
