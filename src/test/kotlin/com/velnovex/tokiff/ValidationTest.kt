/*
 * Exercises the validation form: typing a Free Fire ID, optionally picking a region, submitting,
 * and reading the result from a lazy list that composes only part of its items at a time. The
 * helpers scroll that list before every interaction. lookupRequests tells, through the lookup
 * server's request count, whether a submission reached the network at all. Each test logs in under
 * its own name, then validates and waits for the form to come back before checking text.
 */
package com.velnovex.tokiff

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import com.velnovex.tokiff.stubs.StubServers
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Validation tab (main/validation, where the app lands after login) on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ValidationTest {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, so the lookup runs again at each use; onNode fails unless exactly one node
     * offers scroll-to-index.
     */
    private val list get() = compose.onNode(hasScrollToIndexAction())

    /**
     * Types [id], picks [region] (its label in the dropdown) and presses the validate button. Between
     * the top bar and the bottom bar the list shows little, so the dropdown and the button are
     * scrolled into view before they are tapped (a tap below the list lands on the bottom bar).
     */
    private fun validate(id: String, region: String? = null) {
        compose.waitForText("VERIFICAR CUENTA")
        // The list returns to the top first, because an earlier result may have scrolled the ID
        // field out of the composed items.
        list.performScrollToIndex(0)
        compose.onNode(hasSetTextAction() and hasText("Free Fire ID")).performTextReplacement(id)
        if (region != null) {
            // The dropdown is opened through the label it currently shows, so this expects USA to
            // still be selected.
            compose.onNodeWithText("🇺🇸 USA").performScrollTo().performClick()
            compose.waitForText(region)
            compose.onNodeWithText(region).performClick()
        }
        compose.onNodeWithText("VERIFICAR CUENTA").performScrollTo().performClick()
    }

    /** Waits for the form to come back after the lookup, then scrolls the list to [text]. */
    private fun showText(text: String) {
        compose.waitForText("VERIFICAR CUENTA")
        list.performScrollToNode(hasText(text))
        compose.onNodeWithText(text).assertExists()
    }

    private fun lookupRequests(): Int {
        // The lookup server sits in a private field of StubServers, so it is read by reflection;
        // requestCount counts every request received so far, which is why callers compare before
        // and after.
        val field = StubServers::class.java.getDeclaredField("lookup").apply { isAccessible = true }
        return (field.get(StubServers.shared()) as MockWebServer).requestCount
    }

    @Test
    fun aKnownIdAndRegionShowsThePlayer() {
        compose.registerAndLogin("valknown")
        validate("9876543210", "🇧🇷 Brasil")
        showText("Sombra")
        compose.onNodeWithText("ID: 9876543210").assertExists()
        compose.onNodeWithText("BR • Nivel 42").assertExists()
        showText("¡Cuenta verificada!")
    }

    @Test
    fun anIdOfFiveCharactersShowsTheLengthErrorWithoutARequest() {
        compose.registerAndLogin("valshort")
        val before = lookupRequests()
        validate("12345")
        // Five digits is under the eight-digit minimum, so the form refuses the ID before any
        // request is made.
        showText("El ID debe tener entre 8 y 12 dígitos")
        assertEquals(before, lookupRequests())
    }

    @Test
    fun anUnknownIdShowsNotFoundAndTheErrorClearsAfterThreeSeconds() {
        compose.registerAndLogin("valunknown")
        // Eight digits meets the length rule, so this ID does reach the lookup and comes back
        // unknown.
        validate("11112222")
        showText("ID de Free Fire no válido o no encontrado")
        // 3,100 ms is just past the three seconds the message should stay; waitForIdle lets the
        // resulting recomposition finish.
        compose.mainClock.advanceTimeBy(3_100)
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("ID de Free Fire no válido o no encontrado").fetchSemanticsNodes().isEmpty())
    }
}
