/*
 * Lays out a season's collection header from values the caller has already computed: a title row
 * with an optional seasons button, the owner line, the owned/total figures with a bar, and at most
 * one prize line. progress arrives as a percentage and is shown both as truncated text and as a
 * fraction on the bar. The trophy pulse runs on the InfiniteTransition the caller passes in, so
 * its timing follows that transition.
 */
package app.ui.screens

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * The header's text: season name and state, the seasons button, the owned/total count with its
 * percentage bar, and the prize line. A complete active season that can no longer be claimed has
 * had its prize claimed.
 */
@Composable
fun CollectionHeaderContent(
    username: String,
    totalCards: Int,
    watchedCount: Int,
    progress: Float,
    showTrophy: Boolean,
    transition: InfiniteTransition,
    label: String?,
    isAvailable: Boolean,
    canViewSeasons: Boolean,
    onViewSeasons: (() -> Unit)?
) {
    // Scales from 1 to 1.1 over 1000 ms and back again, forever. It is computed on every call, but
    // only the trophy line applies it.
    val trophyScale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse),
        label = "trophy_scale"
    )

    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the title column all the leftover width, which pushes the seasons
            // button to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                // A null label falls back to the generic season title.
                Text(
                    text = label ?: "Temporada",
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.textPrimary
                )
                // canViewSeasons alone picks both the status wording and its color: the success
                // color when active, the secondary text color when finished.
                Text(
                    text = if (canViewSeasons) "Temporada activa" else "Temporada finalizada",
                    style = MaterialTheme.typography.labelMedium,
                    color = if (canViewSeasons) AppColors.success else AppColors.textSecondary
                )
            }
            // From the cards tab this opens the seasons list; from a season it goes back to it.
            if (onViewSeasons != null) {
                TextButton(onClick = onViewSeasons) {
                    Text(if (isAvailable) "Ver temporadas" else "Volver a temporadas")
                }
            }
        }
        Text(
            text = "Colección de $username",
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.textSecondary
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = "$watchedCount/$totalCards cartas",
                style = MaterialTheme.typography.bodyLarge,
                color = AppColors.textPrimary
            )
            // progress is a 0–100 percentage, and toInt truncates it, so 66.7 shows as 66%.
            Text(
                text = "${progress.toInt()}%",
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                color = AppColors.highlight
            )
        }
        // The bar takes a 0–1 fraction, so the same percentage is divided by 100: 66.7 gives
        // 0.667.
        LinearProgressIndicator(
            progress = { progress / 100f },
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = AppColors.highlight,
            trackColor = AppColors.surfaceVariant
        )
        // showTrophy takes priority over the claimed line. Otherwise, an active season with 12 of
        // 12 cards shows the claimed line. With 0 of 0 neither line shows, because totalCards must
        // be positive.
        if (showTrophy) {
            Text(
                text = "🏆 ¡Colección completa! Reclama tu premio",
                modifier = Modifier.scale(trophyScale),
                color = AppColors.highlight,
                fontWeight = FontWeight.Bold
            )
        } else if (canViewSeasons && totalCards > 0 && watchedCount == totalCards) {
            Text(
                text = "✅ Premio reclamado",
                color = AppColors.success,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
