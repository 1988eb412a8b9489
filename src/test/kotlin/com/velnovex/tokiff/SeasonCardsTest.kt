/*
 * Drives the cards tab of MainActivity with Compose test actions, then checks both what the screen
 * shows and the copy counts and balance read back through CardStandIn. Each test uses a user name
 * of its own and adds any extra copies with CardStandIn.give before opening the tab, so the first
 * load of the tab already includes them. Screen text is awaited rather than asserted at once
 * because the data arrives asynchronously. The stored counts are read at the end to prove that a
 * change was saved and not only drawn.
 */
package com.velnovex.tokiff

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Seasons and card collections on the stand-ins. A new user holds cards 1, 2 (season 1, ended)
 * and 5 (season 2, active); the seeded user "donante" sends the extra copies a test needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp") // the dialogs are taller than the default 470dp screen
class SeasonCardsTest {
    /**
     * Order 0 makes this the outer rule, so the servers are already running when the order-1 rule
     * launches the activity, and they stop only after it.
     */
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensASeasonAndSeesItsProgress() {
        compose.registerAndLogin("tempo01")
        compose.openTab("main/cards")
        compose.waitForText("Temporada 2: Fuego")
        // The new user holds only card 5 of the five cards in the active season, so 1/5 is shown,
        // and 1 ÷ 5 gives 20%.
        compose.waitForText("1/5 cartas")
        compose.onNodeWithText("20%").assertExists()

        compose.onNodeWithText("Ver temporadas").performClick()
        compose.waitForText("Temporada 1: Origen")
        compose.onNodeWithText("Temporada 1: Origen").performClick()
        // Season 1 has four cards and the user holds cards 1 and 2, so 2/4 is shown as 50%.
        compose.waitForText("2/4 cartas")
        compose.onNodeWithText("50%").assertExists()
        compose.onNodeWithText("Temporada finalizada").assertExists()
    }

    @Test
    fun giftsADuplicateAndBothUsersCopiesChange() {
        compose.registerAndLogin("regalo01")
        // Gifting needs at least two copies, so a second copy of card 5 is added before the tab
        // loads; the card is then labelled x2.
        CardStandIn.give("regalo01", 5)
        // The recipient may already hold copies, so its count is read first, and the final check
        // expects this value plus one.
        val mateoBefore = CardStandIn.copies("mateo", 5)
        compose.openTab("main/cards")
        compose.waitForText("x2")
        // Taken before any tap, this is the resting size the card must return to once the dialog
        // closes.
        val cardWidth = compose.onNodeWithText("Chispa").fetchSemanticsNode().boundsInRoot.width

        compose.onNodeWithText("Chispa").performClick()
        compose.waitForText("REGALAR CARTA")
        // The name is typed in capitals, while the confirmation shows the stored lower-case name,
        // so the test expects the recipient to be matched regardless of case.
        compose.onNode(hasSetTextAction()).performTextReplacement("MATEO")
        compose.onNodeWithText("ENVIAR REGALO").performClick()
        compose.waitForText("Carta enviada a mateo.")
        compose.onNodeWithText("¡GENIAL!", substring = true).performClick()

        // Once only one copy remains, the x2 label is gone, which also shows that the list has
        // reloaded after the gift.
        compose.waitFor { compose.onAllNodesWithText("x2").fetchSemanticsNodes().isEmpty() }
        // The tapped card springs back from its pressed size.
        compose.waitFor(5_000) { abs(compose.onNodeWithText("Chispa").fetchSemanticsNode().boundsInRoot.width - cardWidth) < 1f }
        // 2 − 1 leaves one copy with the sender, and the recipient gains exactly one.
        assertEquals(1, CardStandIn.copies("regalo01", 5))
        assertEquals(mateoBefore + 1, CardStandIn.copies("mateo", 5))
    }

    @Test
    fun anEmptyOrUnknownRecipientShowsItsErrorAndSendsNothing() {
        compose.registerAndLogin("regalo02")
        CardStandIn.give("regalo02", 5)
        compose.openTab("main/cards")
        compose.waitForText("x2")
        compose.onNodeWithText("Chispa").performClick()
        compose.waitForText("REGALAR CARTA")

        // The first tap is made with the field still empty, so it must be refused before any user
        // lookup.
        compose.onNodeWithText("ENVIAR REGALO").performClick()
        compose.waitForText("Ingresa un ID o nombre de jugador", substring = true)
        compose.onNode(hasSetTextAction()).performTextReplacement("nadie99")
        compose.onNodeWithText("ENVIAR REGALO").performClick()
        compose.waitForText("Jugador no encontrado en el sistema", substring = true)

        // The count is still the 2 set before the dialog opened.
        assertEquals(2, CardStandIn.copies("regalo02", 5))
    }

    @Test
    fun claimsACompleteSeasonOnce() {
        compose.registerAndLogin("premio01")
        // Cards 6 to 9, together with the owned card 5, complete the active season that the tab
        // opens on.
        CardStandIn.give("premio01", 6, 7, 8, 9)
        compose.openTab("main/cards")
        compose.waitForText("5/5 cartas")

        // This tap only opens a confirmation dialog, which has a second button with the same text.
        compose.onNodeWithText("Reclamar Premio").performClick()
        compose.waitForText("¡Colección completa!")
        // onLast takes the later of the two matching nodes, which is expected to be the dialog's
        // button.
        compose.onAllNodesWithText("Reclamar Premio").onLast().performClick()
        compose.waitForText("¡Premio reclamado!", substring = true)
        compose.onNodeWithText("¡GENIAL!", substring = true).performClick()

        compose.waitForText("$1,500.00") // the top bar groups thousands
        compose.waitForText("✅ Premio reclamado")
        assertTrue(compose.onAllNodesWithText("Reclamar Premio").fetchSemanticsNodes().isEmpty())
        // CardStandIn.saldo gives the plain decimal, without the grouping shown in the top bar.
        assertEquals("1500.00", CardStandIn.saldo("premio01"))

        // Opened again, the season is still claimed and offers no second claim.
        compose.onNodeWithText("Ver temporadas").performClick()
        compose.waitForText("Temporada 2: Fuego")
        compose.onNodeWithText("Temporada 2: Fuego").performClick()
        compose.waitForText("5/5 cartas")
        compose.waitForText("✅ Premio reclamado")
        assertTrue(compose.onAllNodesWithText("Reclamar Premio").fetchSemanticsNodes().isEmpty())
        // The balance is still 1500.00 after the season is reopened, so nothing more was paid.
        assertEquals("1500.00", CardStandIn.saldo("premio01"))
    }
}
