/*
 * Reports one card evolution's outcome: level change, new image, duplicates left.
 */
package com.velnovex.tokiff.ui.viewmodel

data class EvolutionResult(
    val cardName: String,
    val previousLevel: Int,
    val newLevel: Int,
    val newImageUrl: String?,
    val remainingDuplicates: Int
)
