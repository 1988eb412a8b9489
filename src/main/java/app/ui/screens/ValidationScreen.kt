/*
 * Builds the account-ID validation screen from state held in a shared validation view model.
 * ValidationScreen collects the view model's loading, error and validated-player flows; while
 * loading is true it shows only a pulsing shield and returns early. Otherwise it draws a gradient
 * backdrop with floating decorations and a lazy list filled by ValidationListContent. The list
 * receives the locally remembered ID text and region as State objects, along with the view model.
 * ResponsiveValidationCard and ResponsiveValidationHeader are styled building blocks: a bordered
 * card wrapping the ID and region form, and an animated shield with a title and subtitle.
 */
package app.ui.screens

import androidx.compose.animation.core.EaseInOutQuart
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel
import app.ui.theme.FixedDimens

/**
 * Only renames its arguments for ValidationCardContent: isLoading becomes disabled, regions
 * becomes options and onValidate becomes onConfirm. Callers therefore control both the input state
 * and whether the form accepts input.
 */
@Composable
fun ResponsiveValidationCard(
    customID: String,
    onIDChange: (String) -> Unit,
    selectedRegion: String,
    onRegionSelect: (String) -> Unit,
    regions: List<Pair<String, String>>,
    isLoading: Boolean,
    onValidate: () -> Unit
) {
    // The shadow and the card use the same rounded shape with cardRadiusLarge, so the purple
    // ambient shadow follows the card's outline instead of drawing square corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 16.dp,
                shape = RoundedCornerShape(FixedDimens.cardRadiusLarge),
                ambientColor = Color(0xFF9B59B6).copy(alpha = 0.3f)
            ),
        shape = RoundedCornerShape(FixedDimens.cardRadiusLarge),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF2D1B69).copy(alpha = 0.95f)),
        border = BorderStroke(2.dp, Color(0xFF9B59B6).copy(alpha = 0.6f))
    ) {
        ValidationCardContent(
            value = customID,
            onValueChange = onIDChange,
            disabled = isLoading,
            options = regions,
            selectedRegion = selectedRegion,
            onOptionSelected = onRegionSelect,
            onConfirm = onValidate
        )
    }
}

/**
 * Takes no parameters and reads no state, so its only changing output is the looping shield
 * rotation.
 */
@Composable
fun ResponsiveValidationHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val infiniteTransition = rememberInfiniteTransition(label = "shield")
        // Swings between -5 and 5 degrees over 3000 ms and then reverses, so a full rock from left
        // to right and back takes 6 seconds.
        val rotation by infiniteTransition.animateFloat(
            initialValue = -5f, targetValue = 5f,
            animationSpec = infiniteRepeatable(tween(3000, easing = EaseInOutSine), RepeatMode.Reverse),
            label = "shield_rotation"
        )

        // The radial gradient fades from translucent purple at the centre to transparent at the
        // edge of the avatarLarge circle, giving the icon a soft glow behind it.
        Box(
            modifier = Modifier
                .size(FixedDimens.avatarLarge)
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(Color(0xFF9B59B6).copy(alpha = 0.3f), Color.Transparent)
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Shield,
                contentDescription = null,
                modifier = Modifier.size(FixedDimens.iconSize * 2).graphicsLayer { rotationZ = rotation },
                tint = Color(0xFF9B59B6)
            )
        }

        Spacer(modifier = Modifier.height(FixedDimens.spacingNormal))

        Text(
            text = "Validación de ID",
            color = Color.White,
            fontSize = FixedDimens.textTitle,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(FixedDimens.spacingSmall))
        Text(
            text = "Verifica tu cuenta de Free Fire",
            color = Color.White.copy(alpha = 0.8f),
            fontSize = FixedDimens.textBody,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(FixedDimens.spacingNormal))
        // A 100 by 3 dp bar whose horizontal gradient is transparent at both ends, which makes a
        // divider that is brightest in the middle.
        Box(
            modifier = Modifier
                .width(100.dp).height(3.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Transparent, Color(0xFF9B59B6), Color.Transparent)
                    ),
                    shape = RoundedCornerShape(1.5.dp)
                )
        )
    }
}

/**
 * The user parameter is not read in this body; everything shown comes from the view model's flows
 * and local state.
 */
@Composable
fun ValidationScreen(
    user: User,
    modifier: Modifier = Modifier,
    sharedValidationViewModel: SharedValidationViewModel
) {
    // collectAsState returns State objects rather than values, which lets them be handed down
    // unread so the list content reads them where it needs them.
    val validatedPlayer = sharedValidationViewModel.validatedPlayer.collectAsState()
    val isLoading = sharedValidationViewModel.isLoading.collectAsState()
    val error = sharedValidationViewModel.error.collectAsState()

    // Both remember calls come before the loading early return, so they stay in the composition
    // while loading and the typed ID and chosen region are kept. They start as an empty string and
    // "US", which matches the first entry in regions.
    val customID = remember { mutableStateOf("") }
    val selectedRegion = remember { mutableStateOf("US") }

    // Each pair holds a region code and a display label with a flag. The code is the value stored
    // in selectedRegion.
    val regions = listOf(
        "US" to "🇺🇸 USA",
        "BR" to "🇧🇷 Brasil",
        "SG" to "🇸🇬 Singapur",
        "ME" to "🌍 M.Oriente",
        "BD" to "🇧🇩 Bangladesh",
        "TH" to "🇹🇭 Tailandia",
        "VN" to "🇻🇳 Vietnam",
        "SAC" to "🌎 Sudamérica",
        "NA" to "🌎 Norteamérica"
    )

    // Uses the same four colour stops and diagonal as the main background, so switching into and
    // out of loading changes only the centre content. Past 1000 px the gradient stays at its last
    // colour.
    if (isLoading.value) {
        Box(
            modifier = modifier.fillMaxSize().background(
                Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFF1A0D2E),
                        0.4f to Color(0xFF2D1B69),
                        0.7f to Color(0xFF6C5CE7),
                        1f to Color(0xFF8E44AD)
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(1000f, 1000f)
                )
            ),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val infiniteTransition = rememberInfiniteTransition(label = "loading")
                // The scale moves between 0.8 and 1.2 over 1000 ms each way. Multiplied by 50,
                // this makes the icon grow and shrink between 40 and 60 dp, which always fits
                // inside the 80 dp glow box.
                val scale by infiniteTransition.animateFloat(
                    initialValue = 0.8f, targetValue = 1.2f,
                    animationSpec = infiniteRepeatable(tween(1000, easing = EaseInOutQuart), RepeatMode.Reverse),
                    label = "loading_scale"
                )
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .background(
                            brush = Brush.radialGradient(colors = listOf(Color(0xFF9B59B6).copy(alpha = 0.3f), Color.Transparent)),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(Icons.Filled.Shield, contentDescription = null, modifier = Modifier.size((scale * 50).dp), tint = Color(0xFF9B59B6))
                }
                Spacer(modifier = Modifier.height(FixedDimens.spacingTiny))
                Text("Validando cuenta...", color = Color.White.copy(alpha = 0.9f), fontSize = FixedDimens.textBody, fontWeight = FontWeight.Medium)
            }
        }
        // Returning here leaves out the error effect and the list during loading. Any running
        // error effect is cancelled and restarts afterwards if an error is still set.
        return
    }

    if (error.value != null) {
        // Keyed on the error value: recomposing with the same error does not relaunch the effect,
        // a different error restarts it, and a null error removes and cancels it.
        LaunchedEffect(error.value) {
            // ClearValidationErrorAfterDelay is given the view model, and the value it returns is
            // itself invoked inside the effect's coroutine.
            ClearValidationErrorAfterDelay(sharedValidationViewModel)()
        }
    }

    Box(
        modifier = modifier.fillMaxSize().background(
            Brush.linearGradient(
                colorStops = arrayOf(
                    0f to Color(0xFF1A0D2E),
                    0.4f to Color(0xFF2D1B69),
                    0.7f to Color(0xFF6C5CE7),
                    1f to Color(0xFF8E44AD)
                ),
                start = Offset(0f, 0f),
                end = Offset(1000f, 1000f)
            )
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first in the Box so the LazyColumn drawn after it sits on top of the floating
        // elements.
        ValidationFloatingElements()

        // navigationBarsPadding keeps the last items above the system navigation bar.
        // contentPadding insets the items but still lets them scroll edge to edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            contentPadding = PaddingValues(
                horizontal = FixedDimens.screenPaddingHorizontal,
                vertical = FixedDimens.spacingNormal
            )
        ) {
            // Called inside the LazyColumn's item-building lambda rather than as composable
            // content, so it is what adds the list's items. It receives the State holders
            // themselves, not their current values.
            ValidationListContent(
                regions = regions,
                gameValidationVM = sharedValidationViewModel,
                customID = customID,
                isLoading = isLoading,
                validatedPlayer = validatedPlayer,
                error = error,
                selectedRegion = selectedRegion
            )
        }
    }
}
