package com.velnovex.tokiff.data.manager

enum class SoundType {
    // Sonidos principales de la app
    CLICK_A,
    CLICK_B,
    TAP_A,
    TAP_B,
    SWITCH_A,
    SWITCH_B,
    
    // Sonidos opcionales de juegos/competiciones
    BATTLE_START,
    CARD_SELECT,
    CARD_CLASH,
    VICTORY,
    DEFEAT,
    TIME_WARNING,
    CARD_REVEAL,
    POWER_UP
}
