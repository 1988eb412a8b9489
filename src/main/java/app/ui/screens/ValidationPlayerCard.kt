/*
 * Wraps the ValidatedPlayerCard content for one lazy-list item in a full-width card capped at 300
 * dp tall, with a translucent dark container, a 2 dp green border and a green-tinted 16 dp shadow.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.ui.theme.FixedDimens

import com.velnovex.tokiff.data.model.ValidatedPlayer

@Composable
fun LazyItemScope.ValidationPlayerCard(player: ValidatedPlayer) {
    // The shadow and the card share the FixedDimens.cardRadiusLarge shape, so the shadow follows
    // the card's corners; changing one radius without the other would misalign them.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 300.dp)
            .shadow(
                elevation = 16.dp,
                shape = RoundedCornerShape(FixedDimens.cardRadiusLarge),
                ambientColor = Color(0xFF27AE60).copy(alpha = 0.3f)
            ),
        shape = RoundedCornerShape(FixedDimens.cardRadiusLarge),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF2D1B69).copy(alpha = 0.95f)
        ),
        border = BorderStroke(2.dp, Color(0xFF27AE60).copy(alpha = 0.8f))
    ) {
        // ValidatedPlayerCard receives at most 300 dp of height because of the heightIn cap above.
        ValidatedPlayerCard(player)
    }
}
