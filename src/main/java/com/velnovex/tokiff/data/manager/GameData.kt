/*
 * Immutable snapshot of a duel in progress: the opponent and how their rank is shown, your cards,
 * and round progress.
 */
package com.velnovex.tokiff.data.manager

/**
 * Player ids default to -1 and card lists to empty when omitted.
 */
data class GameData(
    val gameId: Int,
    val opponentId: Int,
    val opponentName: String,
    val opponentPuntosRanking: Int = 0,
    val opponentNombreRango: String = "Novato 🌱",
    val opponentIconoRango: String? = null,
    val opponentColorRango: String = "#8D6E63",
    val yourCards: List<DuelCard>,
    val usedCardIds: List<Int> = emptyList(),
    val currentRound: Int,
    val totalRounds: Int,
    val player1RoundsWon: Int,
    val player2RoundsWon: Int,
    val player1Id: Int = -1,
    val player2Id: Int = -1,
    val loserCards: List<DuelCard> = emptyList()
)
