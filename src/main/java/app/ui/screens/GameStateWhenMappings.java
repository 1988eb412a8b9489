/*
 * Builds, once at class load, an array indexed by GameState ordinal that holds 1 to 4 for the four
 * listed states.
 */
package app.ui.screens;

import com.velnovex.tokiff.data.manager.GameState;

// Maps GameState ordinals to the case indices used by switches over the game state.
public abstract class GameStateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unlisted states keep 0; a constant missing at runtime throws NoSuchFieldError, which is
        // caught so the others still load.
        int[] mapping = new int[GameState.values().length];
        try {
            mapping[GameState.SEARCHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameState.IN_GAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameState.VICTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameState.DEFEAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
