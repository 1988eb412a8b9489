/*
 * Renders MainActivity once under Robolectric and writes its window to a PNG file, with no
 * assertions: virtual time is advanced, then the decor view is drawn into a bitmap and compressed.
 */
package com.velnovex.tokiff

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: launches MainActivity under Robolectric and saves what it shows
 * as target/screen.png, with the stand-ins of stubs/ running. Not part of the test suite (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // showMillis, 3000 by default, moves the Compose test clock, so animations settle without
        // any real wait.
        compose.mainClock.advanceTimeBy(System.getProperty("showMillis", "3000").toLong())
        val file = File(System.getProperty("screen", "target/screen.png"))
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing must run on the UI thread, and NATIVE graphics mode is what makes it produce
        // real pixels.
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        // PNG is lossless, so the quality value 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved the screen to ${file.absolutePath}")
    }
}
