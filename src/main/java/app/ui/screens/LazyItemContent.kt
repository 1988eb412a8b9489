/*
 * Renders one lazy-list entry, choosing the builder by type: 0 reads items[index] as an
 * EvolutionCard, and any other value reads it as a Season. Either way, the item itself goes to
 * onClick.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velnovex.tokiff.data.model.EvolutionCard
import com.velnovex.tokiff.data.model.Season

@Composable
fun LazyItemScope.LazyItemContent(type: Int, items: List<Any>, onClick: (Any) -> Unit, index: Int) {
    if (type == 0) {
        // The cast throws if the list holds another type at this index.
        val card = items[index] as EvolutionCard
        EvolutionListCardItem(card, onClick = { onClick(card) })
    } else {
        val season = items[index] as Season
        seasonCard(season, onClick = { onClick(season) }, Modifier)
    }
}
