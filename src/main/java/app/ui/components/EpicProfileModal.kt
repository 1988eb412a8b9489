/*
 * Builds the parts of the profile card: an entrance animation with a looping rank glow, the rank
 * icon, a progress bar fed by the rank service, and cards for player info and balance.
 * EpicProfileContent owns the animations and hands their State objects to the card. The other
 * composables each take a User or a colour string and hold nothing beyond what remember and
 * produceState keep.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.data.model.UserRankInfo
import com.velnovex.tokiff.data.repository.RankRepository
import java.util.Locale

/**
 * The profile card: it scales in once, then its rank glow turns and pulses. onClick is the card's
 * close button.
 */
@Composable
fun EpicProfileContent(user: User, onClick: () -> Unit, modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "profile_glow")
    // These are passed on as State rather than read here, so the values are read only where the
    // card uses them. One turn takes 20 s.
    val rotation = transition.animateFloat(0f, 360f, infiniteRepeatable(tween(20000, easing = LinearEasing)), label = "glow_rotation")
    // Alpha runs from 0.5 to 1 over 2 s and back again, a 4 s pulse.
    val glowAlpha = transition.animateFloat(0.5f, 1f, infiniteRepeatable(tween(2000), RepeatMode.Reverse), label = "glow_alpha")
    // Starting at false with a target of true makes the entrance play once on first composition.
    // remember keeps the state, so recomposition does not replay it.
    val visible = remember { MutableTransitionState(false).apply { targetState = true } }
    // The card fades in while scaling from 80% to full size.
    AnimatedVisibility(visibleState = visible, enter = fadeIn() + scaleIn(initialScale = 0.8f)) {
        EpicProfileContentCard(modifier, rotation, glowAlpha, user, onClick)
    }
}

/**
 * The rank's icon on a glow of the rank's colour.
 */
@Composable
fun EpicRankIcon(iconStr: String, color: String) {
    // color must be a string that android.graphics.Color.parseColor accepts, such as #RRGGBB; any
    // other string throws during composition.
    val rankColor = Color(android.graphics.Color.parseColor(color))
    // The 120 dp circle fades from the rank colour at half alpha in the centre to transparent at
    // the edge, leaving 12 dp of glow around the 96 dp icon.
    Box(
        modifier = Modifier
            .size(120.dp)
            .background(Brush.radialGradient(listOf(rankColor.copy(alpha = 0.5f), Color.Transparent)), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(iconStr).crossfade(true).build(),
            contentDescription = "Rango",
            modifier = Modifier.size(96.dp)
        )
    }
}

/**
 * Progress within the current rank and the points still missing for the next one, as the rank
 * service reports them; asked again whenever the user's points change.
 */
@Composable
fun RankProgressBar(user: User) {
    // The repository is remembered so that recomposition reuses one instance instead of building a
    // new one each time.
    val rankRepository = remember { RankRepository(RankRepository.serverUrl) }
    // The value starts at null, and the fetch reruns whenever the user ID or the ranking points
    // change. A failed result sets the value back to null.
    val rankInfo = produceState<UserRankInfo?>(null, user.id_usuario, user.puntosRanking) {
        value = rankRepository.getUserRank(user.id_usuario).getOrNull()
    }.value
    val rankColor = Color(android.graphics.Color.parseColor(user.safeColorRango))
    // Null info, whether loading or after a failure, shows as 0%.
    val percent = rankInfo?.rangoActual?.porcentajeProgreso ?: 0f
    val nextRank = rankInfo?.siguienteRango
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Progreso al siguiente rango", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
            // The percentage is rounded to a whole number without clamping, so 45.6 shows as 46%.
            Text(String.format(Locale.US, "%.0f%%", percent), color = rankColor, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White.copy(alpha = 0.2f))
        ) {
            // The fill expects a percentage from 0 to 100: 45 fills 0.45 of the track, and values
            // above 100 or below 0 are clamped to a full or empty bar.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth((percent / 100f).coerceIn(0f, 1f))
                    .background(Brush.horizontalGradient(listOf(rankColor.copy(alpha = 0.7f), rankColor)))
            )
        }
        // The caption waits for data, so loading or failure shows no text, while a null next rank
        // with data present means the top rank.
        if (rankInfo != null) {
            Text(
                text = if (nextRank != null) "${nextRank.puntosRestantes} puntos para ${nextRank.nombre}" else "¡Rango máximo alcanzado!",
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * The player's name and user ID.
 */
@Composable
fun PlayerInfoCard(user: User) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Información del jugador", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Usuario", color = AppColors.textSecondary, fontSize = 14.sp)
            Text(user.username, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("ID", color = AppColors.textSecondary, fontSize = 14.sp)
            // The ID gets a # prefix, so 15 shows as #15.
            Text("#${user.id_usuario}", color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The user's balance, written like the top bar's.
 */
@Composable
fun BalanceCard(user: User) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.horizontalGradient(listOf(AppColors.goldDark.copy(alpha = 0.3f), AppColors.inkYellowOrange.copy(alpha = 0.15f))))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Saldo disponible", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
        // saldo is a string: an unparseable value shows as 0.00, and "1234.5" shows as $1,234.50
        // with US grouping.
        Text(
            text = "$" + String.format(Locale.US, "%,.2f", user.saldo.toDoubleOrNull() ?: 0.0),
            color = AppColors.inkYellowOrange,
            fontSize = 26.sp,
            fontWeight = FontWeight.Black
        )
    }
}
