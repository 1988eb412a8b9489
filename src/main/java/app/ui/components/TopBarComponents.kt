/*
 * Builds the top bar: a title slot at the start, with the user's balance in a pill and a round,
 * animated profile avatar at the end. The user model feeds two paths: saldo goes to the balance
 * pill, and the rank icon and colour go to the avatar. The title size and the compact balance both
 * switch at the same 360 dp width, so they change together on narrow screens.
 */
@file:JvmName("TopBarComponents")

package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.velnovex.tokiff.data.model.User
import java.util.Locale

/**
 * Barra superior: título, saldo compacto y botón de perfil.
 */
@Composable
fun tokiFFTopBar(user: User, onProfileClick: () -> Unit, modifier: Modifier) {
    // background comes before statusBarsPadding, so the gradient also fills the status bar area
    // while the content is pushed below it. SpaceBetween sends the first child to the start and
    // the balance and profile group to the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.darkGradient)
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TopBarLambdas.topBarLambda.invoke(currentComposer, 0)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Text that is not a plain number falls back to 0.0. For example, "12.5" shows as
            // 12.50, while "12,5" shows as 0.00.
            showCompactBalance(user.saldo.toDoubleOrNull() ?: 0.0, Modifier)
            profileButton(user, onProfileClick, Modifier)
        }
    }
}

@Composable
fun responsiveTitle() {
    // The check is strict: a 359 dp wide screen gets the 20 sp title, and a 360 dp screen gets the
    // 24 sp one.
    val compact = LocalConfiguration.current.screenWidthDp < 360
    Text("TokiFF", color = AppColors.textPrimary, fontSize = if (compact) 20.sp else 24.sp, fontWeight = FontWeight.ExtraBold)
}

/**
 * El saldo en una píldora; en pantallas estrechas, en su forma compacta.
 */
@Composable
fun showCompactBalance(amount: Double, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(AppColors.surfaceVariant)
    ) {
        CompactBalanceDisplay(amount, LocalConfiguration.current.screenWidthDp < 360)
    }
}

/**
 * El saldo cuenta hasta su nuevo valor cuando cambia.
 */
@Composable
fun responsiveAnimatedCounter(amount: Double, isCompact: Boolean) {
    // The first composition shows amount at once. Each later change animates over 800 ms from the
    // value currently shown, so a change during a run continues from mid-count. Locale.US keeps
    // comma grouping and a decimal point on any device, so 1234.5 shows as "$1,234.50".
    val shown by animateFloatAsState(amount.toFloat(), tween(800), label = "balance")
    Text(
        text = "$" + String.format(Locale.US, "%,.2f", shown),
        color = AppColors.inkYellowOrange,
        fontSize = if (isCompact) 13.sp else 15.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun profileButton(user: User, onClick: () -> Unit, modifier: Modifier) {
    // A null iconoRango becomes an empty image URL rather than hiding the avatar, so the ring and
    // glow are still drawn.
    epicRankProfileButton(user.iconoRango ?: "", user.safeColorRango, onClick, modifier)
}

/**
 * El avatar del rango del usuario con su anillo de color que gira y late.
 */
@Composable
fun epicRankProfileButton(iconUrl: String, colorHex: String, onClick: () -> Unit, modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "profile")
    // One full turn every 8 s at constant speed. With the default restart mode, the value jumps
    // from 360 back to 0, which is the same angle.
    val rotation = transition.animateFloat(0f, 360f, infiniteRepeatable(tween(8000, easing = LinearEasing)), label = "rotation")
    // Reverse mode goes from 0 to 1 in 1.5 s and back in 1.5 s, so one full fade-in and fade-out
    // of the glow takes 3 s.
    val pulse = transition.animateFloat(0f, 1f, infiniteRepeatable(tween(1500), RepeatMode.Reverse), label = "pulse")
    // clip comes before clickable, so the press ripple is drawn inside the circle rather than the
    // square bounds.
    Box(modifier.clip(CircleShape).clickable(onClick = onClick)) {
        RankAvatarRing(40.dp, rotation, pulse, colorHex, LocalContext.current, iconUrl)
    }
}
