/*
 * Plays short UI and game sound effects through one SoundPool built in the constructor. loadSounds
 * maps each SoundType to a sample id: six required raw resources first, then eight optional ones
 * looked up by name and skipped if absent. A load-complete listener records the finished sample
 * ids. playSound looks up the id and plays it at the shared volume unless sounds are disabled.
 * release frees the pool, after which playSound does nothing.
 */
package com.velnovex.tokiff.data.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.velnovex.tokiff.R

class SoundManager(private val context: Context) {
    
    /**
     * Nullable so that release can drop the pool; every later use goes through a safe call.
     */
    private var soundPool: SoundPool?
    private val soundIds = mutableMapOf<SoundType, Int>()
    private var isEnabled = true
    private var volume = 1.0f
    /**
     * Sample ids whose asynchronous load reported success, filled by the listener set in init.
     */
    private val soundsLoaded = mutableSetOf<Int>()
    
    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        
        // Allows up to 10 streams to play at once.
        soundPool = SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(audioAttributes)
            .build()
        
        soundPool?.setOnLoadCompleteListener { _, sampleId, status ->
            if (status == 0) {
                soundsLoaded.add(sampleId)
            }
        }
        
        loadSounds()
    }
    
    private fun loadSounds() {
        try {
            // If the pool has already been released, nothing is loaded.
            val pool = soundPool ?: return

            // Sonidos principales de la app
            soundIds[SoundType.CLICK_A] = pool.load(context, R.raw.click_a, 1)
            soundIds[SoundType.CLICK_B] = pool.load(context, R.raw.click_b, 1)
            soundIds[SoundType.TAP_A] = pool.load(context, R.raw.tap_a, 1)
            soundIds[SoundType.TAP_B] = pool.load(context, R.raw.tap_b, 1)
            soundIds[SoundType.SWITCH_A] = pool.load(context, R.raw.switch_a, 1)
            soundIds[SoundType.SWITCH_B] = pool.load(context, R.raw.switch_b, 1)
            
            // Sonidos opcionales
            try {
                // getIdentifier returns 0 when no raw resource has this name, so a missing file
                // leaves its SoundType unmapped and playSound skips it.
                val battleStartRes = context.resources.getIdentifier("battle_start", "raw", context.packageName)
                if (battleStartRes != 0) soundIds[SoundType.BATTLE_START] = pool.load(context, battleStartRes, 1)
                
                val cardSelectRes = context.resources.getIdentifier("card_select", "raw", context.packageName)
                if (cardSelectRes != 0) soundIds[SoundType.CARD_SELECT] = pool.load(context, cardSelectRes, 1)
                
                val cardClashRes = context.resources.getIdentifier("card_clash", "raw", context.packageName)
                if (cardClashRes != 0) soundIds[SoundType.CARD_CLASH] = pool.load(context, cardClashRes, 1)
                
                val victoryRes = context.resources.getIdentifier("victory", "raw", context.packageName)
                if (victoryRes != 0) soundIds[SoundType.VICTORY] = pool.load(context, victoryRes, 1)
                
                val defeatRes = context.resources.getIdentifier("defeat", "raw", context.packageName)
                if (defeatRes != 0) soundIds[SoundType.DEFEAT] = pool.load(context, defeatRes, 1)
                
                val timeWarningRes = context.resources.getIdentifier("time_warning", "raw", context.packageName)
                if (timeWarningRes != 0) soundIds[SoundType.TIME_WARNING] = pool.load(context, timeWarningRes, 1)
                
                val cardRevealRes = context.resources.getIdentifier("card_reveal", "raw", context.packageName)
                if (cardRevealRes != 0) soundIds[SoundType.CARD_REVEAL] = pool.load(context, cardRevealRes, 1)
                
                val powerUpRes = context.resources.getIdentifier("power_up", "raw", context.packageName)
                if (powerUpRes != 0) soundIds[SoundType.POWER_UP] = pool.load(context, powerUpRes, 1)
            } catch (e: Exception) {
                // Silently ignore optional sounds
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    fun playSound(soundType: SoundType) {
        // Disabled sounds return before any lookup, so toggling never touches the loaded samples.
        if (!isEnabled) return
        
        try {
            val soundId = soundIds[soundType]
            if (soundId != null) {
                if (soundsLoaded.contains(soundId)) {
                    // Plays once with loop 0, at normal rate 1.0, with equal left and right volume
                    // and priority 1.
                    soundPool?.play(soundId, volume, volume, 1, 0, 1.0f)
                } else {
                    soundPool?.play(soundId, volume, volume, 1, 0, 1.0f)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
    
    fun setVolume(newVolume: Float) {
        // Clamps out-of-range input: for example, 1.5 becomes 1.0 and -0.2 becomes 0.0.
        volume = newVolume.coerceIn(0f, 1f)
    }
    
    fun release() {
        // Call this once the owner is done with sound; soundIds is cleared, so later playSound
        // calls find no id.
        soundPool?.release()
        soundPool = null
        soundIds.clear()
    }
}
