/*
 * Renders a screen that lists seasons as cards and offers full-screen loading, empty and error
 * views. seasonsScreen collects the view model's uiState as Compose State and calls SeasonsLoader
 * with the view model. It hands both the state and a per-season navigation callback to
 * SeasonsScreenContent inside a Scaffold whose top bar gets onBack. seasonCard colours each
 * season's state label and shows its optional description and prize only when present. The three
 * helper screens each fill the available space and centre their content.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velnovex.tokiff.data.model.Season
import com.velnovex.tokiff.ui.viewmodel.SeasonsViewModel

import app.ui.theme.AppColors

/**
 * The list of seasons. Tapping one passes its cards route (main/cards/{id}) to onNavigate; the
 * back arrow calls onBack.
 */
@Composable
fun seasonsScreen(
    onNavigate: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
    viewModel: SeasonsViewModel
) {
    // collectAsState recomposes this screen whenever uiState emits; the State object itself is
    // passed on rather than its value being read here.
    val uiState = viewModel.uiState.collectAsState()
    SeasonsLoader(viewModel)

    // The caller's modifier goes to the Scaffold, so any size or padding it carries applies to the
    // whole screen, top bar included.
    Scaffold(
        modifier = modifier,
        topBar = { TopBarContent(2, onBack).invoke(currentComposer, 0) },
        containerColor = AppColors.background
    ) { padding ->
        with(SeasonsScreenContent(viewModel, uiState) { season -> onNavigate("main/cards/${season.idTemporada}") }) {
            padding()
        }
    }
}

/**
 * The top bar's title and back arrow, which TopBarContent draws.
 */
internal object SeasonsScreenLambdas {
    @JvmField
    val title: @Composable () -> Unit = { Text("Temporadas", fontWeight = FontWeight.Bold) }

    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
    }
}

/**
 * One season: name, state, dates, description and prize. The whole card is clickable.
 */
@Composable
fun seasonCard(season: Season, onClick: () -> Unit, modifier: Modifier) {
    // The match is exact and case-sensitive, so "activa" or any unlisted state, such as
    // "Finalizada", falls to textSecondary.
    val stateColor = when (season.estado) {
        "Activa" -> AppColors.success
        "Próxima" -> AppColors.info
        else -> AppColors.textSecondary
    }
    // clickable is applied after fillMaxWidth, so the tap target spans the card's full width.
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // weight(1f) gives the name all the width the state label doesn't need, which keeps
            // the label pinned to the right end and makes long names wrap.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = season.nombre,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.textPrimary
                )
                Text(
                    text = season.estado,
                    style = MaterialTheme.typography.labelMedium,
                    fontWeight = FontWeight.Bold,
                    color = stateColor
                )
            }
            // Both dates are interpolated as they are, with no formatting, joined by " - ".
            Text(
                text = "${season.fechaInicio} - ${season.fechaFin}",
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.textSecondary
            )
            // A null description adds no Text, so spacedBy leaves no empty gap.
            season.descripcion?.let {
                Text(text = it, style = MaterialTheme.typography.bodyMedium, color = AppColors.textSecondary)
            }
            // In "$$it" the first $ is a literal character and $it is the template, so a premio of
            // 500 renders as "🏆 Premio: $500"; a null premio shows nothing.
            season.premio?.let {
                Text(
                    text = "🏆 Premio: $$it",
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.highlight
                )
            }
        }
    }
}

@Composable
fun loadingScreen() {
    // The spinner is centred in whatever space the caller gives it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.primary)
    }
}

@Composable
fun emptyScreen() {
    // The message is fixed text and takes no data from the season list.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = "No hay temporadas disponibles",
            style = MaterialTheme.typography.titleMedium,
            color = AppColors.textSecondary
        )
    }
}

@Composable
fun errorScreen(message: String, onRetry: () -> Unit) {
    // The 32dp padding keeps long messages off the edges, and centred text keeps wrapped lines
    // aligned under each other.
    Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = message, color = AppColors.error, textAlign = TextAlign.Center)
            // The button only calls onRetry, so what a retry does is decided by the caller.
            Button(onClick = onRetry) {
                Text("Reintentar")
            }
        }
    }
}
