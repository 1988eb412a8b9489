/*
 * States of a match, from idle through searching and play to victory or defeat.
 */
package com.velnovex.tokiff.data.manager

enum class GameState {
    IDLE,
    SEARCHING,
    IN_GAME,
    WAITING_OPPONENT,
    VICTORY,
    DEFEAT
}
