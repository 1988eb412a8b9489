/*
 * Compose tests of the profile panel opened from the top bar. One test logs in the seeded user
 * lucia and checks the rank figures; the other logs out and checks that no session comes back
 * after a restart. openProfile taps the top-bar button and waits for the panel's heading, so every
 * check after it runs on an open panel.
 */
package com.velnovex.tokiff

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The top bar's profile panel: rank, points, progress, balance, log out. */
@RunWith(RobolectricTestRunner::class)
class ProfilePanelTest {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun openProfile() {
        compose.onNodeWithContentDescription("Abrir perfil").performClick()
        compose.waitForText("Información del jugador")
    }

    @Test
    fun showsTheRankThePointsAndTheProgressTheRankServiceComputed() {
        // lucia has 950 points in the seed: Diamante (900-1399), 450 short of Maestro (1400).
        compose.waitForText("Comenzar")
        compose.onNodeWithText("Comenzar").performClick()
        compose.waitForText("Registrarse")
        compose.submitCredentials("lucia", "lucia123", "Iniciar Sesión")
        // Any balance text means the main screen has loaded.
        compose.waitForText("$", substring = true)
        openProfile()
        compose.waitForText("DIAMANTE")
        compose.onNodeWithText("950 PTS").assertExists()
        compose.waitForText("450 puntos para Maestro")
        // Progress inside the band: (950 - 900) / (1400 - 900) = 50 / 500 = 10%.
        compose.onNodeWithText("10%").assertExists()
        compose.onNodeWithText("lucia").assertExists()

        // The close button clears the panel.
        compose.onNodeWithContentDescription("Cerrar").performClick()
        compose.waitFor { compose.onAllNodesWithText("Información del jugador").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun loggingOutReturnsToTheStartAndARestartStaysLoggedOut() {
        // The rank service answers the login's lookup only after the user has logged out.
        answeringWith("rank", { request, own -> own.dispatch(request).setHeadersDelay(4, TimeUnit.SECONDS) }) {
            compose.registerAndLogin(newUsername("bye"))
            openProfile()
            compose.onNodeWithText("Cerrar sesión").performScrollTo().performClick()
            compose.waitForText("Comenzar")
            compose.onNodeWithContentDescription("Abrir perfil").assertDoesNotExist()
            // Real time, longer than the 4 s delay, so the held answer arrives while the user is
            // logged out; waitForIdle then lets the app handle it.
            Thread.sleep(5_000)
            compose.waitForIdle()
        }

        compose.activityRule.scenario.onActivity { it.viewModelStore.clear() }
        // With fresh view models, the start screen reflects only what was stored.
        compose.activityRule.scenario.recreate()
        compose.waitForText("Comenzar")
        // A stored session would move on to the main screen by now.
        compose.mainClock.advanceTimeBy(3_000)
        // No profile button, so the late rank answer did not bring a session back.
        compose.onNodeWithContentDescription("Abrir perfil").assertDoesNotExist()
    }
}
