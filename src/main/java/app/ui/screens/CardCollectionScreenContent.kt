/*
 * Draws the card collection screen from the collection UI state: a full-screen gradient backdrop,
 * then a column holding the collection header above a body, and on top a bottom-centred claim
 * button. The body is a spinner, an empty message or a two-column card grid. The state is kept as
 * a Compose State and read on each invocation, so a new value recomposes the screen. Taps are sent
 * back to the view model through action objects built here.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.CardCollectionUiState
import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel

/**
 * Everything the screen needs is captured at construction, so the composable body takes only the
 * scaffold padding. seasonId only decides the header's isAvailable flag, and onSeasonClick may be
 * null and is passed through unchanged.
 */
internal class CardCollectionScreenContent(
    private val modifier: Modifier,
    private val viewModel: CardCollectionViewModel,
    private val user: User,
    private val seasonId: String?,
    private val onSeasonClick: (() -> Unit)?,
    private val uiState: State<CardCollectionUiState>
) {
    /**
     * The caller's modifier and the scaffold padding go on the outer Box, whose children stack in
     * declaration order: the gradient is drawn first, the content over it and the claim button
     * over both.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading value during composition subscribes this body to the State, and one local copy
        // keeps the header, body and button consistent within a pass.
        val state = uiState.value

        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // 1. FONDO DEGRADADO
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                AppColors.onSurface,
                                AppColors.highlight.copy(alpha = 0.3f),
                                AppColors.onSurface
                            )
                        )
                    )
            )

            // 2. CONTENIDO
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header gets the raw counts and percentage. showTrophy follows canClaimPrize
                // alone, unlike the floating button below. isAvailable is true only when no
                // seasonId was given. The claim action is remembered keyed on the view model, so
                // recompositions reuse one instance until the view model changes.
                CollectionHeader(
                    username = user.username,
                    totalCards = state.totalCards,
                    watchedCount = state.ownedCards,
                    progress = state.completionPercent,
                    showTrophy = state.canClaimPrize,
                    onClaimPrize = remember(viewModel) { CardCollectionAction(viewModel, 3) },
                    label = state.seasonName,
                    isAvailable = seasonId == null,
                    canViewSeasons = state.isActiveSeason,
                    onViewSeasons = onSeasonClick
                )

                // Branch order matters. The spinner shows only while loading with no cards, so a
                // reload that keeps cards still shows the grid. For example, isLoading true with 6
                // cards falls through to the grid, while isLoading false with 0 cards takes the
                // empty branch.
                when {
                    state.isLoading && state.cards.isEmpty() -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(48.dp),
                                    color = AppColors.primary
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    text = "Cargando colección...",
                                    color = AppColors.textSecondary,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        }
                    }

                    state.cards.isEmpty() -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                modifier = Modifier.padding(32.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "📦",
                                    fontSize = 72.sp
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    text = "No hay cartas disponibles",
                                    color = AppColors.textPrimary,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleLarge
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = "Vuelve más tarde para ver las cartas de la temporada",
                                    color = AppColors.textSecondary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }

                    else -> {
                        // The 16 dp horizontal padding narrows the grid itself, while the vertical
                        // content padding lets cards scroll through the top and bottom gaps.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp),
                            contentPadding = PaddingValues(
                                horizontal = 0.dp,
                                vertical = 16.dp
                            ),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Cells are addressed by index with no stable keys. Each builds a
                            // GridItemLambda over the whole card list and shared state, then
                            // invokes it with this item scope and the index. With 5 cards, indices
                            // 0 to 4 fill three rows, and the last row holds one card.
                            items(state.cards.size) { index ->
                                GridItemLambda(state.cards, viewModel, uiState, 0)(this, index)
                            }
                        }
                    }
                }
            }

            // 3. BOTÓN FLOTANTE (ABAJO AL CENTRO)
            if (state.canClaimPrize && !state.prizeAlreadyClaimed) {
                // Shown only while a prize is claimable and not yet claimed. It is declared last,
                // so it draws over the grid, and the padding lifts it 32 dp off the bottom edge.
                FloatingClaimButton(
                    onClick = remember(viewModel) { CardCollectionAction(viewModel, 4) },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 32.dp)
                )
            }
        }
    }
}
