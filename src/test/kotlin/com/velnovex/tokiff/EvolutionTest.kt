/*
 * Compose tests of the Evolution tab against the card and backend test servers, with card state
 * checked through CardStandIn. A new user holds one copy each of Soldado (card 1) and Chispa (card
 * 5). pickChispaWithThreeCopies adds two more Chispa copies from the donor and opens the
 * confirmation dialog. Expected pairs are (copies, level), as CardStandIn.cards returns them.
 */
package com.velnovex.tokiff

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Evolution tab on the stand-ins: an evolution spends (level + 2) copies and keeps one copy,
 * so a level-0 card needs three copies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp") // the confirmation dialog is taller than the default 470dp screen
class EvolutionTest {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun evolvesACardWithEnoughCopies() {
        pickChispaWithThreeCopies("evo01")
        // Several nodes carry this text; the last one in the tree is taken as the dialog's button.
        compose.onAllNodesWithText("Evolucionar").onLast().performClick()
        compose.waitForText("¡EVOLUCIÓN EXITOSA!")
        // Going from level 0 to 1 spends 0 + 2 = 2 copies.
        compose.onNodeWithText("Lv0 → Lv1").assertExists()
        compose.onNodeWithText("Continuar").performClick()

        // Picked again, the card is one level up with its copies spent.
        compose.waitForText("Chispa")
        compose.onNodeWithText("Chispa").performClick()
        compose.waitForText("Lv1 → Lv2")
        compose.onNodeWithText("⚠️ Cartas Insuficientes").assertExists()
        // 3 copies minus the 2 spent leave 1, now at level 1; the next step would spend 3 and keep
        // one, so 4 are needed and the warning shows.
        assertEquals(1 to 1, CardStandIn.cards("evo01")[5])
    }

    @Test
    fun aServerErrorWithAnEmptyBodyShowsTheErrorInsteadOfASuccess() {
        pickChispaWithThreeCopies("evo03")

        // Wraps the server's own dispatcher: only the evolucionar_carta request gets a 500 with an
        // empty body, and every other request is answered as usual.
        val serverError = { request: RecordedRequest, own: Dispatcher ->
            if ("evolucionar_carta" in request.path!!) MockResponse().setResponseCode(500) else own.dispatch(request)
        }
        answeringWith("backend", serverError) {
            compose.onAllNodesWithText("Evolucionar").onLast().performClick()
            compose.waitForText("Error al evolucionar", substring = true)
        }
        // Nothing changed on the card server: the card still has three copies at level 0.
        assertEquals(3 to 0, CardStandIn.cards("evo03")[5])
    }

    @Test
    fun aCardWithoutEnoughCopiesShowsTheWarningAndSendsNothing() {
        compose.registerAndLogin("evo02")
        compose.openTab("main/evolution")
        compose.waitForText("Soldado")

        compose.onNodeWithText("Soldado").performClick()
        compose.waitForText("⚠️ Cartas Insuficientes")
        // Tapped even though it is disabled, to show that the tap sends no request.
        compose.onAllNodesWithText("Evolucionar").onLast().assertIsNotEnabled().performClick()
        compose.waitForIdle()

        compose.onNodeWithText("¡EVOLUCIÓN EXITOSA!").assertDoesNotExist()
        // Soldado keeps its single starting copy at level 0.
        assertEquals(1 to 0, CardStandIn.cards("evo02")[1])
    }

    /** Logs [username] in with three copies of Chispa (level 0), enough to evolve it, and picks it. */
    private fun pickChispaWithThreeCopies(username: String) {
        compose.registerAndLogin(username)
        // Card 5 is listed twice, which gives two copies; with the one a new user starts with,
        // that makes three.
        CardStandIn.give(username, 5, 5)
        compose.openTab("main/evolution")
        compose.waitForText("Chispa")
        compose.onNodeWithText("Chispa").performClick()
        // The dialog title appears once the tap has picked the card.
        compose.waitForText("¿Evolucionar Carta?")
    }
}
