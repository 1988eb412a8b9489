/*
 * Composes the app's root. It shows the splash until its callback clears a saveable flag, then
 * builds the outer NavHost, whose main route owns a nested NavController, a scaffold with top and
 * bottom bars, and the ad overlay. The auth and ad view models are obtained at the root and shared
 * with every route, while the products and validation view models are obtained inside the main
 * route's back-stack entry. Each change of isLoggedIn restarts LoginRedirectCoroutine with the
 * outer NavController. The profile panel, both bars and the content all read the same auth state.
 */
package common

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import app.navigation.LoginRedirectCoroutine
import app.navigation.MainScreenContent
import app.navigation.WelcomeRouteContent
import app.navigation.MainScaffoldContent
import app.navigation.SoundClickAction
import app.navigation.profilePanel
import app.navigation.SwitchRouteContent
import app.navigation.purchaseSuccessEffect
import app.navigation.routeNavigator
import app.navigation.ButtonContent
import app.ui.components.showAdOverlayIfEnabled
import app.ui.components.rememberSoundManager
import app.ui.screens.SplashScreen
import app.ui.theme.AppColors
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.AdViewModel
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel
import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel

/**
 * The app's root: the splash screen first, then the outer graph (welcome, sign-in, main). Once the
 * user is logged in, LoginRedirectCoroutine moves to main.
 */
@Composable
fun MainScreen() {
    // These are obtained before the splash check, so both view models exist and keep their state
    // while the splash shows.
    val authViewModel: AuthViewModel = viewModel()
    val adViewModel: AdViewModel = viewModel()
    val authState = authViewModel.uiState.collectAsState()
    val navController = rememberNavController()
    val soundManager = rememberSoundManager()
    // rememberSaveable keeps the flag across configuration changes, so a rotation after the splash
    // does not show it again.
    var showSplash by rememberSaveable { mutableStateOf(true) }
    if (showSplash) {
        SplashScreen(onSplashComplete = { showSplash = false })
        // Returning early skips the redirect effect and the NavHost until the splash clears the
        // flag.
        return
    }
    // Keyed on isLoggedIn, so the redirect coroutine is cancelled and restarted on each login or
    // logout, not on other auth state changes.
    LaunchedEffect(authState.value.isLoggedIn) {
        LoginRedirectCoroutine(navController, adViewModel, authState)(this)
    }
    NavHost(navController = navController, startDestination = "auth") {
        // The route contents are function objects built on each composition and invoked with the
        // AnimatedContentScope and the back-stack entry.
        composable("auth") { WelcomeRouteContent(navController)(this, it) }
        // The login and signup routes build identical content with the same arguments.
        composable("auth/login") { SwitchRouteContent(-1, navController, authViewModel)(this, it) }
        composable("auth/signup") { SwitchRouteContent(-1, navController, authViewModel)(this, it) }
        composable("main") {
            // The profile panel's flag: the top bar's profile button sets it.
            val showProfile = remember { mutableStateOf(false) }
            // The content uses this object only while authState has no user, with id 0, an empty
            // name and a 0.00 balance. The top bar always receives this object, together with
            // authState.
            val fallbackUser = remember { User(id_usuario = 0, username = "", saldo = "0.00") }
            val productsViewModel: ProductsViewModel = viewModel()
            val sharedValidationViewModel: SharedValidationViewModel = viewModel()
            // This second controller drives the routes inside main; the outer navController, which
            // profilePanel also receives, stays in charge of the outer graph.
            val mainNavController = rememberNavController()
            // Until the inner graph reports a destination, the bottom bar treats main/validation
            // as the current route.
            val currentRoute = mainNavController.currentBackStackEntryAsState().value?.destination?.route ?: "main/validation"
            purchaseSuccessEffect(productsViewModel.uiState.collectAsState(), authViewModel, productsViewModel)
            if (showProfile.value) {
                // Remembered per soundManager, so recompositions reuse one action object; the
                // order-history entry invokes it before navigating.
                val closeProfile = remember(soundManager) { SoundClickAction(soundManager, showProfile, 0) }
                val openMainRoute = routeNavigator(mainNavController)
                profilePanel(
                    authViewModel, adViewModel, navController, authState,
                    onDismiss = { closeProfile.invoke() },
                    onOrderHistory = { closeProfile.invoke(); openMainRoute("main/orders") }
                )
            }
            // MainScaffoldContent returns a function of the scaffold's padding, so the content is
            // inset by the bars.
            Scaffold(
                containerColor = AppColors.background,
                topBar = { MainScreenContent(fallbackUser, soundManager, authState, showProfile).invoke(currentComposer, 0) },
                bottomBar = { ButtonContent(currentRoute, mainNavController, soundManager).invoke(currentComposer, 0) },
            ) { padding ->
                MainScaffoldContent(
                    authState, mainNavController, authState.value.user ?: fallbackUser,
                    authViewModel, productsViewModel, sharedValidationViewModel
                )(padding)
            }
            // The ads fetched after login, one at a time over the main screen.
            showAdOverlayIfEnabled(adViewModel.currentAd.collectAsState().value, adViewModel.isShowingAd.collectAsState().value, adViewModel::closeCurrentAd, Modifier)
        }
    }
}
