/*
 * Restart body for a card item: when invoked with a Composer it calls CardItem again with the
 * card, user card, color, label, detail, selection flag, click handler and modifier captured at
 * construction. Each field must therefore hold the value the first call received.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.model.Card;
import com.velnovex.tokiff.data.model.UserCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardItemContent implements Function2 {
    public final int changed;
    public final Card card;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String detail;
    public final UserCard userCard;
    public final boolean isSelected;
    public final long color;
    public final String label;

    public CardItemContent(Card card, UserCard userCard, long color, String label, String detail, boolean isSelected, Function0 onClick, Modifier modifier, int changed) {
        this.card = card;
        this.userCard = userCard;
        this.color = color;
        this.label = label;
        this.detail = detail;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but not used; the stored changed flags, with their low
        // bit set, go through updateChangedFlags instead.
        CardCollectionComponentsKt.CardItem(this.card, this.userCard, this.color, this.label, this.detail, this.isSelected, this.onClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
