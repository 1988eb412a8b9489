/*
 * Renders the scaffold's main area as a NavHost whose graph comes from mainNavGraph, starting at
 * main/validation and inset by the padding the scaffold passes in. The invoke composable wraps the
 * mainNavGraph call in a lambda, memoizes it against every input it captures, then hands it to
 * NavHost along with the shared controller. The auth state, user and view models pass through
 * unchanged to mainNavGraph.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.AuthUiState
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel
import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel

internal class MainScaffoldContent(
    val authState: State<AuthUiState>,
    val navController: NavHostController,
    val user: User,
    val authViewModel: AuthViewModel,
    val productsViewModel: ProductsViewModel,
    val sharedValidationViewModel: SharedValidationViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The graph builder is kept across recompositions until one of its inputs changes.
        val graphBuilder = remember(
            authState,
            user,
            sharedValidationViewModel,
            productsViewModel,
            authViewModel,
            navController
        ) {
            // The lambda only captures these values, and mainNavGraph runs when NavHost builds its
            // graph, not at this point.
            val builder: NavGraphBuilder.() -> Unit = {
                mainNavGraph(
                    navController,
                    authViewModel,
                    authState,
                    user,
                    productsViewModel,
                    sharedValidationViewModel
                )
            }
            builder
        }
        // The start destination must be a route that mainNavGraph registers, or NavHost cannot
        // build the graph.
        NavHost(
            navController = navController,
            startDestination = "main/validation",
            modifier = Modifier.padding(paddingValues),
            builder = graphBuilder
        )
    }
}
