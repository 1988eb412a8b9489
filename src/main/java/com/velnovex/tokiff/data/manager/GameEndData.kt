/*
 * Immutable outcome of a finished duel, including abandonment and the loser's cards.
 */
package com.velnovex.tokiff.data.manager

data class GameEndData(
    val result: String,
    val winnerId: Int,
    val loserId: Int,
    val abandoned: Boolean,
    val loserCards: List<DuelCard>,
    val message: String
)
