/*
 * Robolectric Compose tests of registration and login on MainActivity, run against the test
 * servers that the standIns() rule starts. That rule has order 0, so JUnit applies it outside the
 * compose rule and the servers are up before the activity launches. Each test drives the screens
 * through the shared helpers registerAndLogin, submitCredentials and waitForText, then checks what
 * text appears.
 */
package com.velnovex.tokiff

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun registersLogsInAndStaysLoggedInAfterARestart() {
        compose.registerAndLogin("ana01")
        // A new account's balance, which shows once the main screen has loaded.
        compose.waitForText("$500.00")

        // The activity again, with new view models: the user comes back from SessionManager.
        compose.activityRule.scenario.onActivity { it.viewModelStore.clear() }
        compose.activityRule.scenario.recreate()
        // The balance shows again with no login step in between, so the session survived the
        // recreation.
        compose.waitForText("$500.00")
    }

    @Test
    fun wrongInputShowsTheMappedMessages() {
        compose.waitForText("Comenzar")
        compose.onNodeWithText("Comenzar").performClick()
        compose.waitForText("Registrarse")
        compose.onNodeWithText("Registrarse").performClick()
        // The space breaks the username rule; the message is matched as a substring, so any text
        // around it does not matter.
        compose.submitCredentials("ana 02", "clave123", "Crear Cuenta")
        compose.waitForText("El username solo puede contener letras y números", substring = true)
        // A three-character password, below the six the message asks for.
        compose.submitCredentials("ana02", "123", "Crear Cuenta")
        compose.waitForText("La contraseña debe tener al menos 6 caracteres")
        // andres is a seeded user: his name is taken, and a wrong password is refused.
        compose.submitCredentials("andres", "clave123", "Crear Cuenta")
        compose.waitForText("Este username ya está registrado. Por favor elige otro.")

        // Switches the form to login before the two login failures.
        compose.onNodeWithText("Iniciar Sesión").performClick()
        compose.submitCredentials("andres", "malaclave", "Iniciar Sesión")
        compose.waitForText("La contraseña es incorrecta. Intenta de nuevo.")
        compose.submitCredentials("nadie02", "clave123", "Iniciar Sesión")
        compose.waitForText("Este username no está registrado. ¿Quieres crear una cuenta?")
        // The message's close button clears it.
        compose.onNodeWithContentDescription("Cerrar").performScrollTo().performClick()
        // Polls until no node contains the text, because an immediate assertion could run before
        // the UI has updated.
        compose.waitFor { compose.onAllNodesWithText("no está registrado", substring = true).fetchSemanticsNodes().isEmpty() }
    }
}
