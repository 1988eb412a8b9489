/*
 * Robolectric UI tests of the ad overlay shown after login. They drive MainActivity through the
 * shared helpers against StubServers. One test walks through both ads, checking that a tap on each
 * starts a view intent in a new task, and closes them in turn. The other empties the backend's ad
 * list by reflection, checks that no overlay appears, and restores the list afterwards.
 */
package com.velnovex.tokiff

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velnovex.tokiff.stubs.StubServers
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The backend's ads after login (two on the stand-in), shown one at a time over the main screen. */
@RunWith(RobolectricTestRunner::class)
class AdOverlayTest {
    /**
     * Order 0 makes the stub servers start before the compose rule launches the activity.
     */
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * fetchSemanticsNodes on an all-nodes query returns an empty list instead of failing when
     * nothing matches, so this can be polled both for presence and for absence.
     */
    private fun adShown() = compose.onAllNodesWithContentDescription("Advertisement").fetchSemanticsNodes().isNotEmpty()

    /** Taps the shown ad's image and returns the link of the view intent it started. */
    private fun tapAd(): String {
        compose.onNodeWithContentDescription("Advertisement").performClick()
        compose.waitForIdle()
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity takes the oldest one off that record, so each tap's intent is read
        // exactly once.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The flag check masks out the other bits, so extra flags on the intent do not fail it.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return intent.dataString!!
    }

    @Test
    fun adsShowOneByOneOpenTheirLinkAndClose() {
        // closeAds = false leaves both ads on screen for this test to handle.
        compose.registerAndLogin("adviewer", closeAds = false)
        compose.waitFor { adShown() }
        assertEquals("https://example.com/promo", tapAd())

        // Closing the first ad brings the second into its place, which the next tapAd then reads.
        compose.onNodeWithContentDescription("Close Advertisement").performClick()
        compose.waitForIdle()
        assertEquals("https://example.com/torneo", tapAd())

        compose.onNodeWithContentDescription("Close Advertisement").performClick()
        compose.waitFor { !adShown() }
    }

    @Test
    fun noAdsMeansNoOverlay() {
        val ads = standInAds()
        // The list is copied before it is cleared, so the finally block can restore it for later
        // tests that share the same server.
        val saved = ArrayList(ads)
        ads.clear()
        try {
            compose.registerAndLogin("noadsuser", closeAds = false)
            // Advances the test clock 2 s so that a delayed ad fetch would already have run before
            // the check.
            compose.mainClock.advanceTimeBy(2_000)
            compose.waitForIdle()
            assertTrue(!adShown())
        } finally {
            ads.addAll(saved)
        }
    }

    /** The backend stand-in's ad list (what api_anuncios.php answers). */
    @Suppress("UNCHECKED_CAST")
    private fun standInAds(): MutableList<Any> {
        // Reaches private fields by reflection: StubServers' backend server, then the dispatcher's
        // field s, then that object's ads list.
        val backend = StubServers::class.java.getDeclaredField("backend").apply { isAccessible = true }
            .get(StubServers.shared()) as MockWebServer
        val dispatcher = backend.dispatcher
        val store = dispatcher.javaClass.getDeclaredField("s").apply { isAccessible = true }.get(dispatcher)
        return store.javaClass.getDeclaredField("ads").apply { isAccessible = true }.get(store) as MutableList<Any>
    }
}
