/*
 * Shared helpers for the Robolectric UI tests. They include a rule that starts the stub servers
 * and resets a cached view-model factory, access to single stub servers with temporary answers,
 * and waits driven by the test clock. They also hold flows that register and log in, open tabs,
 * validate a player and open a purchase dialog. The flows find nodes by visible Spanish texts,
 * content descriptions, roles and semantics actions. Each step waits for the next screen before
 * touching it, so the flows depend on the app's wording and layout.
 */
package com.velnovex.tokiff

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.velnovex.tokiff.stubs.StubServers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource

/**
 * Lets the helpers extend any compose rule for MainActivity, whatever its activity rule type.
 */
typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** Starts the stand-ins (once a JVM) before the activity: use as `@get:Rule(order = 0)`. */
fun standIns() = object : ExternalResource() {
    // Runs before each test: StubServers.shared reuses servers that are already running, while the
    // factory reset happens every time.
    override fun before() {
        StubServers.shared()
        // Robolectric keeps statics between tests: the cached view-model factory would give this
        // test's AndroidViewModels the first test's Application, and its stored session.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }
}

/** The stand-in server behind StubServers' field [name]: "backend", "lookup", "rank" or "duel". */
fun standIn(name: String) =
    StubServers::class.java.getDeclaredField(name).apply { isAccessible = true }.get(StubServers.shared()) as MockWebServer

/**
 * Runs [block] while the stand-in [server] (StubServers' field: "backend", "rank", ...) answers
 * through [answer], which gets each request and the stand-in's own dispatcher.
 */
fun <T> answeringWith(server: String, answer: (RecordedRequest, Dispatcher) -> MockResponse, block: () -> T): T {
    val mock = standIn(server)
    val own = mock.dispatcher
    // The server's own dispatcher is handed to answer, so a test can replace one reply and forward
    // every other request unchanged.
    mock.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = answer(request, own)
    }
    try {
        return block()
    } finally {
        mock.dispatcher = own
    }
}

/** Waits until [condition] holds, running the app's clock 100 ms a step (the splash alone takes 5 s). */
fun AppRule.waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    // waitUntil polls the condition, and each poll first advances the main clock 100 ms, so delays
    // and animations move forward even while the clock is paused.
    waitUntil(timeoutMillis) {
        mainClock.advanceTimeBy(100)
        condition()
    }
}

fun AppRule.waitForText(text: String, timeoutMillis: Long = 30_000, substring: Boolean = false) {
    // With substring = true, any text containing the given text matches, as registerAndLogin does
    // with $.
    waitFor(timeoutMillis) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
}

/**
 * Text fields are found by their set-text action, in semantics order; submitCredentials takes
 * index 0 as the username field and index 1 as the password field.
 */
private fun AppRule.fields(): SemanticsNodeInteractionCollection = onAllNodes(hasSetTextAction())

/** Types the credentials and presses the form's button ([button]: its text). */
fun AppRule.submitCredentials(username: String, password: String, button: String) {
    fields()[0].performTextReplacement(username)
    fields()[1].performTextReplacement(password)
    // onLast picks the last node with this text, because the label can appear on more than one
    // node.
    onAllNodesWithText(button).onLast().performClick()
}

/**
 * From the splash through registration and login; ends on the main screen, after closing the two
 * ads that the stand-in shows after login unless [closeAds] is false.
 */
fun AppRule.registerAndLogin(username: String, password: String = "clave123", closeAds: Boolean = true) {
    // Waiting for Comenzar also covers the whole splash, since the button exists only after it.
    waitForText("Comenzar")
    onNodeWithText("Comenzar").performClick()
    waitForText("Registrarse")
    // Switches the form to sign-up before the credentials are filled in.
    onNodeWithText("Registrarse").performClick()
    submitCredentials(username, password, "Crear Cuenta")
    waitForText("Registro exitoso", substring = true)
    // The form goes back to its login tab once the success message has been shown.
    waitFor { onAllNodesWithText("Crear Cuenta").fetchSemanticsNodes().isEmpty() }
    submitCredentials(username, password, "Iniciar Sesión")
    // The first text containing $ is taken as the sign that the main screen has arrived.
    waitForText("$", substring = true)
    if (closeAds) {
        // Exactly two ads are closed, and each close waits first because the next ad appears
        // asynchronously.
        repeat(2) {
            waitFor { onAllNodesWithContentDescription("Close Advertisement").fetchSemanticsNodes().isNotEmpty() }
            onNodeWithContentDescription("Close Advertisement").performClick()
        }
        // This last wait confirms that no further ad took the place of the second.
        waitFor { onAllNodesWithContentDescription("Close Advertisement").fetchSemanticsNodes().isEmpty() }
    }
}

/**
 * Bottom-bar labels for the main routes. getValue throws for any route not listed, including
 * main/orders, which openTab handles before the lookup.
 */
private val tabLabels = mapOf(
    "main/validation" to "Validar",
    "main/products" to "Productos",
    "main/cards" to "Cartas",
    "main/evolution" to "Evolución",
    "main/pvp" to "PVP"
)

/** Opens a main route through its bottom-bar tab; main/orders through the profile panel's entry. */
fun AppRule.openTab(route: String) {
    // main/orders has no tab, so it is reached through the profile button and the panel's
    // order-history entry, scrolled into view first.
    if (route == "main/orders") {
        onNodeWithContentDescription("Abrir perfil").performClick()
        waitForText("Historial de pedidos")
        onNodeWithText("Historial de pedidos").performScrollTo().performClick()
        waitForIdle()
        return
    }
    // Matching both the label and the Tab role avoids clicking another node with the same text.
    val tab = hasText(tabLabels.getValue(route)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
    onNode(tab).performClick()
    waitForIdle()
}

/**
 * Appends the nanosecond clock modulo 100 000. For example, prefix adviewer with nanoTime
 * 123456789 gives adviewer56789, and a remainder of 42 gives adviewer42. Names thus differ across
 * runs, though a repeat is possible.
 */
fun newUsername(prefix: String) = prefix + System.nanoTime() % 100_000

/**
 * On main/validation: types the ID, keeps the default region (US) and validates. The button and the
 * player card lie below what the list shows between the bars, so both are scrolled to.
 */
fun AppRule.validatePlayer(id: String) {
    waitForText("VERIFICAR CUENTA")
    // The first text field on the validation screen takes the player ID.
    onAllNodes(hasSetTextAction()).onFirst().performTextInput(id)
    onNodeWithText("VERIFICAR CUENTA").performScrollTo().performClick()
    // The form is replaced by the loading view until the lookup answers.
    waitForText("VERIFICAR CUENTA")
    // The player card is found in the lazy list by the name ElTigre, so the lookup stub must
    // answer with that name.
    onNode(hasScrollToIndexAction()).performScrollToNode(hasText("ElTigre"))
}

/** On main/products: scrolls to the pack, taps its buy button and waits for the purchase dialog. */
fun AppRule.openPurchaseDialog(pack: String) {
    // Waits until exactly one scrollable list exists, so the single-node onNode below does not
    // fail while screens are still changing.
    waitFor { onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().size == 1 }
    onNode(hasScrollToIndexAction()).performScrollToNode(hasText(pack))
    // The buy button is matched only inside the chosen pack's subtree, because every pack shows
    // the same COMPRAR label.
    onNode(hasText("COMPRAR") and hasAnyAncestor(hasText(pack))).performScrollTo().performClick()
    waitForText("Confirmar Compra")
}
