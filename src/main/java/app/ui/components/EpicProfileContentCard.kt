/*
 * Wraps the user's rank content in a full-width card whose own look is stripped out: its container
 * is transparent, it has no elevation and its corners are rounded to 32 dp. The rotation state,
 * the alpha state and the click handler pass straight through to RankCardContent.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velnovex.tokiff.data.model.User

@Composable
fun AnimatedVisibilityScope.EpicProfileContentCard(
    modifier: Modifier,
    rotationState: State<Number>,
    alphaState: State<Number>,
    user: User,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, and wrapContentHeight lets the card take its height from
    // its content.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(32.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The result of RankCardContent is called with the card's ColumnScope as this, so the
        // content lays out inside the card's column.
        RankCardContent(
            rotationState,
            alphaState,
            user,
            onClick
        )(this)
    }
}
