/*
 * Checks that MainActivity opens on the splash screen: after the Compose test clock moves 2 s
 * forward, the TokiFF title and the Diamond Store text are both present.
 */
package com.velnovex.tokiff

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheSplashScreen() {
        compose.mainClock.advanceTimeBy(2_000)
        compose.onNodeWithText("TokiFF").assertExists()
        compose.onNodeWithText("Diamond Store").assertExists()
    }
}
