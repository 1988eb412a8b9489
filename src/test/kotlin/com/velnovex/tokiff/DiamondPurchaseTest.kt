/*
 * Compose tests of buying diamond packs on the products tab, checked on screen and against the
 * backend through TokiFFRepository calls made from the test. Each test registers a user, usually
 * validates player 123456789 and opens the products tab. The purchase dialog then shows the player
 * and the balance, with either a confirm button or a disabled insufficient-balance one. serverUser
 * logs in again with clave123 to read the balance the server has stored.
 */
package com.velnovex.tokiff

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.data.repository.TokiFFRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Products tab: buying a diamond pack for the player validated on the Validation tab. */
@RunWith(RobolectricTestRunner::class)
class DiamondPurchaseTest {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun buyingAPackChargesItsPriceAndCreatesTheOrder() {
        val name = newUsername("buy")
        compose.registerAndLogin(name)
        compose.validatePlayer("123456789")
        compose.openTab("main/products")

        compose.openPurchaseDialog("100 Diamantes")
        // The validated id 123456789 comes back with the player name ElTigre.
        compose.onNodeWithText("Jugador: ElTigre (ID 123456789)").assertExists()
        compose.onNodeWithText("Saldo actual: $500").assertExists()
        compose.onNodeWithText("CONFIRMAR COMPRA").performClick()
        compose.waitForText("¡Compra realizada con éxito! Procesando entrega...")

        val user = serverUser(name)
        // 500 before the purchase minus the pack's 300 leaves 200.00, in the decimal form the
        // server returns.
        assertEquals("200.00", user.saldo)
        // Orders are read straight from the repository; getOrThrow fails the test on an error
        // result, and !! fails it on a missing list.
        val orders = runBlocking { TokiFFRepository().getOrders(user.id_usuario) }.getOrThrow().pedidos!!
        assertEquals(1, orders.size)
        assertEquals("100 Diamantes", orders[0].nombre_paquete)
        assertEquals("123456789", orders[0].player_id_freefire)

        // The app's own balance follows: the next dialog shows what is left.
        compose.openPurchaseDialog("100 Diamantes")
        // The dialog shows whole units, unlike the server's 200.00.
        compose.onNodeWithText("Saldo actual: $200").assertExists()
    }

    @Test
    fun tooLittleBalanceShowsTheErrorAndChangesNothing() {
        val name = newUsername("poor")
        compose.registerAndLogin(name)
        compose.validatePlayer("123456789")
        compose.openTab("main/products")

        // A new user has 500; this pack costs 1500.
        compose.openPurchaseDialog("520 Diamantes")
        compose.onNodeWithText("Saldo insuficiente").assertExists()
        // The confirm button takes this label and stays disabled.
        compose.onNodeWithText("SALDO INSUFICIENTE").assertIsNotEnabled()
        compose.onNodeWithText("CANCELAR").performClick()

        val user = serverUser(name)
        // Cancelling leaves the balance at 500.00 and creates no order.
        assertEquals("500.00", user.saldo)
        assertEquals(0, runBlocking { TokiFFRepository().getOrders(user.id_usuario) }.getOrThrow().pedidos!!.size)
    }

    @Test
    fun withoutAValidatedPlayerThePackAsksForOne() {
        compose.registerAndLogin(newUsername("noid"))
        compose.openTab("main/products")
        compose.waitForText("100 Diamantes")

        // Scrolled to first: below the list's visible part the tap would reach no button at all.
        compose.onNode(hasText("VALIDA ID") and hasAnyAncestor(hasText("100 Diamantes"))).performScrollTo().performClick()
        // Without a validated player, tapping the pack opens no confirmation dialog.
        compose.onNodeWithText("Confirmar Compra").assertDoesNotExist()
    }
}

/** The user as the backend stand-in holds it now. */
fun serverUser(name: String): User =
    runBlocking { TokiFFRepository().login(name, "clave123") }.getOrThrow().usuario!!
