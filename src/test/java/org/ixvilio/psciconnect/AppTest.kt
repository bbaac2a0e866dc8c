/*
 * Base class for the screen tests. The compose rule has no activity of its own, so a test can
 * store a session first and then call launch. launch records every scenario so closeActivities can
 * end the ones still alive. BackendStub and ContentStub are started once per class and again
 * before each test. The wait helpers poll the semantics tree while idling the main looper, because
 * nothing posted there runs unless the test idles it.
 */
package org.ixvilio.psciconnect

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.state.AuthSessionStore
import androidx.lifecycle.Lifecycle
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.BackendStub
import stubs.ContentStub

/**
 * What the app's tests share: both stand-ins running, a fresh backend state per test, MainActivity
 * launched as Android launches it, and waits for what the screens show.
 */
abstract class AppTest {
    /**
     * An empty compose rule attaches to whatever activity launch starts, which is what lets signIn
     * write state before MainActivity exists.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun resetBackend() {
        // Starting again before each test brings back a stub that an earlier test stopped, as the
        // retry and empty-state tests do.
        BackendStub.start().reset()
        ContentStub.start()
    }

    /** Stores the session of the backend's first user (u-1001) and marks the first launch done. */
    protected fun signIn() {
        // Both writes must happen before launch so the activity starts with them already stored.
        AuthSessionStore.getInstance(app).prefs.edit().putBoolean("first_launch", false).apply()
        AuthSessionStore.getInstance(app).saveToken(
            "test-token", UserRole.ATTENDEE,
            User("u-1001", "ananya.rao@example.org", "Ananya Rao", "National Institute of Technology")
        )
    }

    /**
     * Holds every scenario, including ones a test closed itself; closeActivities skips those by
     * their DESTROYED state.
     */
    private val launched = mutableListOf<ActivityScenario<MainActivity>>()

    protected fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { launched += it }

    /**
     * Ends every activity a test launched, as leaving the app does, then runs what they left on the
     * main looper: Robolectric drops it between tests, and compose's global snapshot flush, once
     * dropped, never runs again in this JVM.
     */
    @After
    fun closeActivities() {
        launched.filter { it.state != Lifecycle.State.DESTROYED }.forEach { it.close() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Lets the app's clock run on by this much: Robolectric's main looper moves only when told. */
    protected fun advance(millis: Long) {
        // Both clocks move by the same span: the compose clock for frame time and animations, the
        // looper for messages due within it; waitForIdle then lets recomposition settle.
        compose.mainClock.advanceTimeBy(millis)
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
        compose.waitForIdle()
    }

    /** Waits until a node with this text (or containing it) is in the tree, the app's clock running on. */
    protected fun waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 20_000) {
        compose.waitUntil(timeoutMillis) {
            // Each poll idles 100 ms of looper time, so the app's clock moves on while the 20 s
            // timeout counts real time; the unmerged tree finds text nested inside a merged
            // clickable.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true)
                .fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Waits for the text, then clicks the first node showing it. */
    protected fun click(text: String, substring: Boolean = false) {
        waitForText(text, substring)
        // Only the first match is clicked, the earliest in tree order when several nodes show the
        // same text.
        compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).onFirst().performClick()
        compose.waitForIdle()
    }

    /** Signed in, launched and past the splash on the home tab. */
    protected fun launchSignedIn(): ActivityScenario<MainActivity> {
        signIn()
        // The Home tab label appearing is taken as the sign the splash is over.
        return launch().also { waitForText("Home") }
    }

    /** The last Intent an activity was started with, as Robolectric recorded it. */
    protected fun lastStartedIntent() = shadowOf(app).nextStartedActivity

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            BackendStub.start()
            ContentStub.start()
        }
    }
}
