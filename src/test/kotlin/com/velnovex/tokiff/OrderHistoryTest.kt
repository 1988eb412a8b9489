/*
 * Compose tests of the order history tab. After a purchase made through the products dialog the
 * order is listed, and a user with no orders sees the empty-state text.
 */
package com.velnovex.tokiff

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order history (main/orders): what the user bought so far. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun afterAPurchaseTheHistoryListsIt() {
        compose.registerAndLogin(newUsername("hist"))
        compose.validatePlayer("123456789")
        compose.openTab("main/products")
        compose.openPurchaseDialog("100 Diamantes")
        compose.onNodeWithText("CONFIRMAR COMPRA").performClick()
        compose.waitForText("¡Compra realizada con éxito! Procesando entrega...")

        compose.openTab("main/orders")
        compose.waitForText("100 Diamantes")
        // The row shows the player id the order was made for.
        compose.onNodeWithText("123456789").assertExists()
        // The pack's price, the 300 taken from the 500 balance.
        compose.onNodeWithText("$300").assertExists()
        // A new order is listed as pending.
        compose.onNodeWithText("Pendiente").assertExists()
    }

    @Test
    fun aNewUserSeesTheEmptyState() {
        compose.registerAndLogin(newUsername("empty"))
        compose.openTab("main/orders")
        compose.waitForText("Aún no tienes pedidos")
    }
}
