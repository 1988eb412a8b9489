/*
 * A restart callback whose two constructors capture the arguments of either a primary button or a
 * product card. invoke then replays that exact call with the composer the runtime passes in.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens.ProductsScreenKt;

// Restart lambda shared by primaryButton (mode 0) and ModernProductCard (mode 1).
public final class ProductCardLambda implements Function2 {
    /**
     * Holds a String label in mode 0 or a Product in mode 1, and invoke casts it by mode.
     */
    public final Object content;
    /**
     * The two modes use flags and changedFlags in different roles, so check the matching branch in
     * invoke before reordering arguments.
     */
    public final int flags;
    public final int mode;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean selected;
    public final int changedFlags;

    public ProductCardLambda(Product product, boolean selected, int changedFlags, Function0 onClick, Modifier modifier, int flags) {
        this.mode = 1;
        this.content = product;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // In button mode changedFlags is the changed mask that gets forced, and flags is
                // passed as the trailing argument.
                ModernButtonsKt.primaryButton((String) this.content, this.onClick, this.modifier, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            default:
                // In card mode changedFlags is passed as an ordinary int argument of the card,
                // while flags becomes the forced changed mask and the trailing argument is 0.
                ProductsScreenKt.ModernProductCard((Product) this.content, this.selected, this.changedFlags, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
        }
    }

    public ProductCardLambda(String text, Function0 onClick, Modifier modifier, boolean selected, int changedFlags, int flags) {
        this.mode = 0;
        this.content = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
}
