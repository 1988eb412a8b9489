package app.ui.components

import com.velnovex.tokiff.data.manager.DuelCard
import kotlinx.coroutines.CoroutineScope

/**
 * Contains no suspension point, so it finishes without yielding.
 */
internal suspend fun CoroutineScope.CardPairPreview(first: DuelCard, second: DuelCard, offsetX: Double, offsetY: Double, flipped: Boolean) {
    // Name and id of both cards are read; the values are not used further.
    first.nombre
    first.id
    second.nombre
    second.id
}
