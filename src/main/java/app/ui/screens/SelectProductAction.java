/*
 * A click callback that records a product as selected and sets a flag to true, but only while the
 * player state holds a ValidatedPlayer. Writing the two MutableState values causes the composables
 * that read them to recompose.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.velnovex.tokiff.data.model.Product;
import com.velnovex.tokiff.data.model.ValidatedPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectProductAction implements Function0<Unit> {
    public final Product product;
    public final State playerState;
    public final MutableState selectedProduct;
    public final MutableState showFlag;

    public SelectProductAction(Product product, State playerState, MutableState selectedProduct, MutableState showFlag) {
        this.product = product;
        this.playerState = playerState;
        this.selectedProduct = selectedProduct;
        this.showFlag = showFlag;
    }

    @Override
    public final Unit invoke() {
        // The cast requires the state to hold a ValidatedPlayer or null; any other type throws
        // ClassCastException.
        ValidatedPlayer validatedPlayer = (ValidatedPlayer)this.playerState.getValue();
        // With no player nothing changes, so the selection and flag keep their previous values.
        if (validatedPlayer != null) {
            this.selectedProduct.setValue(this.product);
            this.showFlag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
