/*
 * Draws one duel card as its evolution image, cropped to fill the box, under a dark bottom
 * gradient that carries the card name in white. The three children are stacked in order, so each
 * later one paints over the earlier ones.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.velnovex.tokiff.data.manager.DuelCard

@Composable
fun ColumnScope.BattleCardContent(card: DuelCard) {
    Box(contentAlignment = Alignment.TopStart) {

        // The painter loads the URL asynchronously, so the box may show nothing until the image
        // arrives; the card name doubles as its accessibility label.
        Image(
            painter = rememberAsyncImagePainter(card.imagenEvolucionUrl),
            contentDescription = card.nombre,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The gradient runs from clear at the top to 70% black at the bottom, darkening mainly the
        // area where the white name text sits.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))
                    )
                )
        )

        Text(
            text = card.nombre,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(8.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
