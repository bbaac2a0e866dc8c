/*
 * Drives the About tabs, the team view and the workshop section through Compose tests on
 * MainActivity. The first two tests go through the whole app signed in, with ContentStub either
 * running or stopped. The rest put a single view on screen over a bare PSCIViewModel, change its
 * aboutContent or sub-section selection directly, and then check which texts appear or disappear.
 */
package org.ixvilio.psciconnect

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ContentStub

// A tall screen keeps every row of these short lists composed.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h1600dp")
class AboutTest : AppTest() {
    /**
     * useUnmergedTree finds a text on its own node, even when that node is merged into a clickable
     * parent such as a row or a button.
     */
    private fun shown(text: String) =
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each text doubles as the assertion message, so a failure names the text that was wrong.
     */
    private fun assertShown(vararg texts: String) = texts.forEach { assertEquals(it, true, shown(it)) }

    private fun assertGone(vararg texts: String) = texts.forEach { assertEquals(it, false, shown(it)) }

    /** Puts a view on MainActivity in the app's place, over a fresh view model that nothing loads. */
    private fun show(view: @Composable (PSCIViewModel) -> Unit): PSCIViewModel {
        // Created here rather than by the activity, so the test holds the very instance that the
        // view reads.
        val viewModel = PSCIViewModel()
        launch().onActivity { it.setContent { view(viewModel) } }
        return viewModel
    }

    /**
     * Changes state in a snapshot that tells compose of the change at once. A plain
     * write waits for compose's global flush, which runs on a static dispatcher that a reset of the
     * main looper between earlier tests can leave stuck for the rest of the JVM.
     */
    private fun set(write: () -> Unit) = Snapshot.withMutableSnapshot(write)

    private fun content(data: AboutData) = BuilderAboutContent(id = "a", data = data)

    private fun member(name: String) = MemberWrapper(MemberDetails(name = name))

    @Test
    fun aboutStrategyPillarsTeamAndMemberDetails() {
        launchSignedIn()
        click("PSCI")
        waitForText("PSCI brings buyers and suppliers together", substring = true)
        assertShown("Our Pillars", "Five principles set the standard every member works towards.")

        // The Pillars tab shows the content's principles. Ethics being absent proves they replaced
        // the built-in five, which include Ethics.
        click("Strategy")
        waitForText("Collective Action")
        click("Pillars")
        waitForText("Fair Business Conduct")
        assertShown("Decent Work", "Safe Workplaces", "Each principle is backed by guidance and training for suppliers.")
        assertGone("Ethics")

        click("Team")
        waitForText("Anika Sharma")
        assertShown("Board Members", "Rahul Verma", "Meera Iyer")
        assertGone("Jonas Berg")
        // Picking Steering Committee narrows the list: Anika drops out while Meera stays. All then
        // brings everyone back before Anika's details are opened.
        click("Steering Committee")
        compose.waitUntil(5_000) { !shown("Anika Sharma") }
        assertShown("Meera Iyer")
        click("All")
        click("Anika Sharma")

        waitForText("Member Details")
        assertShown("Biography", "Anika has led supplier programmes for fifteen years.", "Statement",
            "Shared standards make every supplier stronger.")
        // Each link is checked against the last started intent straight after its own click.
        click("LinkedIn Profile")
        assertEquals("https://www.linkedin.com/in/anika-sharma-example", lastStartedIntent().data.toString())
        click("Profile Website")
        val intent = lastStartedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/people/anika-sharma", intent.data.toString())
        // Several nodes may be described as Close, so onFirst picks one. The test then waits until
        // the details title is gone.
        compose.onAllNodesWithContentDescription("Close").onFirst().performClick()
        compose.waitUntil(5_000) { !shown("Member Details") }
    }

    @Test
    fun withoutContentEveryTabFallsBack() {
        // Starting ContentStub and stopping it at once leaves it stopped for this test. The tabs
        // then show their built-in texts, as the assertions check.
        ContentStub.start().stop()
        launchSignedIn()
        click("PSCI")
        waitForText("About content will be available soon.")
        assertGone("Our Pillars")
        click("Strategy")
        waitForText("Supplier Engagement")
        assertShown("Collective Action", "Capability Building", "Knowledge Sharing")
        click("Pillars")
        waitForText("Governance & Management Systems")
        assertShown("Our Pillars", "Ethics", "Human Rights", "Health & Safety", "Environment")
        click("Team")
        waitForText("All")
        assertGone("Anika Sharma")
    }

    @Test
    fun emptyContentKeepsThePlaceholders() {
        // Both views share one composition and one view model. AboutViewList returns a list-scope
        // function, which is applied inside the LazyColumn.
        val viewModel = show { vm ->
            LazyColumn { AboutViewList(vm)(this) }
            PillarsView(vm)
        }
        // All three pillar fields are empty strings, and neither about text nor principles are
        // given.
        set { viewModel.aboutContent = content(AboutData(pillars = PillarsInfo("", "", ""))) }
        compose.waitForIdle()
        // Empty about text shows the placeholder; pillars with no title add no closing line, and no
        // principles bring the built-in five.
        assertShown("About content will be available soon.", "Our Pillars", "Ethics", "Governance & Management Systems")
    }

    @Test
    fun strategyShowsTheImageOnlyForAnHttpUrl() {
        val strategy = show { StrategyView(it) }
        // The URL is built on Config.builderAPIURL, the plain http address that AccountTest also
        // serves on, so it passes the scheme check.
        set { strategy.aboutContent = content(AboutData(strategy = "${Config.builderAPIURL}strategy.png")) }
        // The wait is for a node described as PSCI Strategy, not for any image data to arrive.
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("PSCI Strategy").fetchSemanticsNodes().isNotEmpty() }
        assertGone("Collective Action")
        set { strategy.aboutContent = content(AboutData(strategy = "ftp://example.org/strategy.png")) }
        waitForText("Collective Action")
    }

    @Test
    fun teamShowsItsSectionGroupedAndASubSectionNarrowsIt() {
        // Three entries fall in the board section, and two of them share the Chairs sub-section.
        // Eve's entry is in staff, so the board view must leave it out.
        val sections = listOf(
            MemberSection("board", "Chairs", listOf(member("Ada"))),
            MemberSection("board", "Treasury", listOf(member("Ben"), member("Cy"))),
            MemberSection("board", "Chairs", listOf(member("Dee"))),
            MemberSection("staff", "Chairs", listOf(member("Eve")))
        )
        val viewModel = show { TeamView(it, "board") }
        set { viewModel.aboutContent = content(AboutData(memberList = sections)) }
        waitForText("Ada")
        // Entries with the same sub-section form one group, under one heading.
        assertShown("Board", "Ben", "Cy", "Dee")
        // The two Chairs entries produce one heading, not two.
        assertEquals(1, compose.onAllNodesWithText("Chairs").fetchSemanticsNodes().size)
        assertGone("Eve")

        // Selecting Chairs keeps Ada and Dee, drops Treasury, and also hides the Chairs heading
        // itself.
        set { viewModel.selectedSubSection.value = "Chairs" }
        compose.waitUntil(5_000) { !shown("Ben") }
        assertShown("Ada", "Dee")
        assertGone("Eve", "Chairs")

        set { viewModel.selectedSubSection.value = "Nobody" }
        compose.waitUntil(5_000) { !shown("Ada") }

        // A section without members ignores the pick and shows its (empty) groups.
        set { viewModel.aboutContent = content(AboutData(memberList = listOf(MemberSection("board", "Chairs", emptyList())))) }
        waitForText("Chairs")
    }

    @Test
    fun workshopButtonsOpenTheirUrlsAndHideWhenUnset() {
        // Held in mutable state, so setting it to null recomposes the section in place without
        // relaunching.
        val urls = androidx.compose.runtime.mutableStateOf<String?>("https://example.org/analysis")
        show { WorkshopSection(urls.value, "https://example.org/feedback") }
        click("View Workshop Analysis")
        assertEquals("https://example.org/analysis", lastStartedIntent().data.toString())
        click("Give Workshop Feedback")
        assertEquals("https://example.org/feedback", lastStartedIntent().data.toString())
        set { urls.value = null }
        compose.waitUntil(5_000) { !shown("View Workshop Analysis") }
        assertShown("Workshop", "Give Workshop Feedback")
    }
}
