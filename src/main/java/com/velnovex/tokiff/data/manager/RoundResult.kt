/*
 * Immutable record of one round: each player's card and power, the round's winner and each
 * player's score.
 */
package com.velnovex.tokiff.data.manager

data class RoundResult(
    val round: Int,
    val player1Id: Int,
    val player2Id: Int,
    val player1Card: DuelCard,
    val player2Card: DuelCard,
    val player1Power: Double,
    val player2Power: Double,
    val winnerId: Int,
    val scorePlayer1: Int,
    val scorePlayer2: Int
)
