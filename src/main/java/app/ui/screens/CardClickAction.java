/*
 * Click handler whose three Object fields mean different things depending on switchCase. In case 0
 * they are a card, a collection view model and a State holding the UI state, and the handler may
 * open the gift dialog. In any other case they are a sound manager, a callback taking an id and a
 * duel card; the handler plays a click sound and then passes the card's id to the callback.
 */
package app.ui.screens;

import androidx.compose.runtime.State;

import com.velnovex.tokiff.data.manager.DuelCard;
import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;
import com.velnovex.tokiff.data.model.UserCard;
import com.velnovex.tokiff.ui.viewmodel.CardCollectionUiState;
import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardClickAction implements Function0<Unit> {
    public final int switchCase;
    public final Object card;
    public final Object viewModel;
    public final Object uiState;

    public CardClickAction(Object card, Object viewModel, Object uiState, int i) {
        this.switchCase = i;
        this.card = card;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Unit invoke() {
        switch (switchCase) {
            case 0: {
                UserCard card = (UserCard) this.card;
                State uiState = (State) this.uiState;
                // The state is read when the click happens rather than when the action is built,
                // so the check sees the latest season flag.
                CardCollectionUiState value = (CardCollectionUiState) uiState.getValue();
                // Gifting requires an active season and at least two copies of the card, so a card
                // whose getCantidad() is 1, or a null card, does nothing.
                if (value.isActiveSeason() && card != null && card.getCantidad() >= 2) {
                    ((CardCollectionViewModel) this.viewModel).openGiftDialog(card);
                }
                return Unit.INSTANCE;
            }
            default:
                // These casts throw ClassCastException if the fields were supplied in the case 0
                // layout.
                SoundManager soundManager = (SoundManager) this.card;
                Function1 function1 = (Function1) this.viewModel;
                DuelCard duelCard = (DuelCard) this.uiState;
                // The sound plays first, then the callback runs with the duel card's id.
                soundManager.playSound(SoundType.CLICK_A);
                function1.invoke(duelCard.getId());
                return Unit.INSTANCE;
        }
    }
}
