/*
 * Starts the app's activity: it enables edge-to-edge drawing, then hands the whole Compose UI to a
 * shared lambda.
 */
package com.velnovex.tokiff

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.navigation.MainActivityLambdas

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Barras del sistema de borde a borde
        enableEdgeToEdge()
        // The lambda is called directly, with the current composer and 0 as its arguments.
        setContent { MainActivityLambdas.mainContent.invoke(currentComposer, 0) }
    }
}
