/*
 * Restart body for the orders screen: invoke calls OrdersScreen again with the user, modifier and
 * view model captured by the constructor, and the composer it is given.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.OrdersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrdersContent implements Function2 {
    public final int changed;
    public final int variant;
    public final Modifier modifier;
    public final OrdersViewModel viewModel;
    public final User user;

    public OrdersContent(User user, Modifier modifier, OrdersViewModel ordersViewModel, int changed, int variant) {
        this.variant = variant;
        this.user = user;
        this.modifier = modifier;
        this.viewModel = ordersViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The 0 branch and the default branch make the same call, so the variant value does not
        // change what is drawn.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer argument is ignored; the stored changed flags with the low bit set
                // are remapped and passed instead.
                OrdersScreenKt.OrdersScreen(this.user, this.modifier, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                OrdersScreenKt.OrdersScreen(this.user, this.modifier, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
