/*
 * Click action for a duel card: it forwards the card's id to the onSelect callback, with a tap
 * sound, only when the game is in progress, no card is already selected and the card has not been
 * used. Every other case returns without side effects.
 */
package app.ui.screens;

import com.velnovex.tokiff.data.manager.DuelCard;
import com.velnovex.tokiff.data.manager.GameData;
import com.velnovex.tokiff.data.manager.GameState;
import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardSelectAction implements Function0<Unit> {
    public final DuelCard card;
    public final SoundManager soundManager;
    public final GameData gameData;
    public final Function1 onSelect;
    public final Integer selectedCardId;
    public final GameState gameState;

    public CardSelectAction(GameState gameState, Integer num, GameData gameData, DuelCard duelCard, SoundManager soundManager, Function1 function1) {
        this.gameState = gameState;
        this.selectedCardId = num;
        this.gameData = gameData;
        this.card = duelCard;
        this.soundManager = soundManager;
        this.onSelect = function1;
    }

    @Override
    public final Unit invoke() {
        GameState gameState = this.gameState;
        Integer num = this.selectedCardId;
        GameData gameData = this.gameData;
        DuelCard duelCard = this.card;
        SoundManager soundManager = this.soundManager;
        Function1 function1 = this.onSelect;
        List<Integer> usedCardIds;
        // Both guards are checked first, so outside IN_GAME, or with any non-null selectedCardId,
        // the used list is not read and no sound is played.
        if (gameState != GameState.IN_GAME || num != null) {
            return Unit.INSTANCE;
        }
        usedCardIds = gameData.getUsedCardIds();
        if (usedCardIds.contains((Integer) duelCard.getId())) {
            return Unit.INSTANCE;
        }
        // The sound plays before the callback, so it is heard even if onSelect throws.
        soundManager.playSound(SoundType.TAP_A);
        function1.invoke((Integer) duelCard.getId());
        return Unit.INSTANCE;
    }
}
