package com.velnovex.tokiff

import a.a_2
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.b_2
import androidx.lifecycle.o0_2
import app.navigation.MainActivityLambdas
import b.j0_2
import b.o
import b.q
import b.r_2
import b.s
import b.t
import b.u
import b.v
import c.e_2
import app.ui.components.r1

class MainActivity : o() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Barras del sistema de borde a borde
        val statusBarDarkMode = b_2(3)
        val statusBarStyle = j0_2(0, 0, statusBarDarkMode)
        val navigationBarDarkMode = b_2(3)
        val navigationBarStyle = j0_2(q.a, q.b, navigationBarDarkMode)
        val decorView = window.decorView
        val statusBarIsDark = statusBarDarkMode.invoke(decorView.resources)
        val navigationBarIsDark = navigationBarDarkMode.invoke(decorView.resources)
        val sdkVersion = Build.VERSION.SDK_INT
        // Implementación según el nivel de API
        val edgeToEdge: a_2 = when {
            sdkVersion >= 30 -> v(6)
            sdkVersion >= 29 -> u(6)
            sdkVersion >= 28 -> t(6)
            sdkVersion >= 26 -> s(6)
            else -> r_2(6)
        }
        edgeToEdge.q0(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.h(window)

        val content = MainActivityLambdas.mainContent
        // Reutiliza un ComposeView existente si ya hay uno como contenido
        val existingView = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
            return
        }
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        // Registra los propietarios del árbol de vistas si faltan
        val rootView = window.decorView
        if (o0_2.e(rootView) == null) {
            o0_2.i(rootView, this)
        }
        if (o0_2.f(rootView) == null) {
            o0_2.j(rootView, this)
        }
        if (r1.k(rootView) == null) {
            r1.x(rootView, this)
        }
        setContentView(composeView, e_2.a)
    }
}
