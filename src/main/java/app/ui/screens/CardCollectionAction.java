/*
 * A no-argument callback that runs one of four CardCollectionViewModel operations, chosen by an
 * index fixed at construction, so one class serves several event handlers.
 */
package app.ui.screens;

import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardCollectionAction implements Function0<Unit> {
    public final int actionIndex;
    public final CardCollectionViewModel cardViewModel;

    public CardCollectionAction(CardCollectionViewModel cardCollectionViewModel, int index) {
        this.actionIndex = index;
        this.cardViewModel = cardCollectionViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionIndex) {
            case 0:
                this.cardViewModel.closeGiftDialog();
                return Unit.INSTANCE;
            case 1:
                this.cardViewModel.closePrizeDialog();
                return Unit.INSTANCE;
            case 2:
                this.cardViewModel.clearSuccess();
                return Unit.INSTANCE;
            case 3:
                this.cardViewModel.openPrizeDialog();
                return Unit.INSTANCE;
        }
        // Any index outside 0 to 3 falls through to the same call as index 3; for example, index 7
        // also opens the prize dialog.
        this.cardViewModel.openPrizeDialog();
        return Unit.INSTANCE;
    }
}
