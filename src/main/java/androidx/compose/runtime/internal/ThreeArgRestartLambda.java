/*
 * Stores three arguments of one screen composable call and, when invoked with a Composer, calls
 * that composable again with them and the stored flags. dispatchIndex picks among ten targets: the
 * user section, the ad overlay, auth, the evolution error state, the PVP dialogs and rank display,
 * product messages and the season card. first, second and third have no fixed types, and each case
 * casts them to its own target's parameters.
 */
package androidx.compose.runtime.internal;

import collapsible.CollapsibleComponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.model.Advertisement;
import com.velnovex.tokiff.data.model.Season;
import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel;

import app.ui.components.AdOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.screens.SeasonsScreenKt;
import app.ui.screens.EvolutionScreenKt;
import app.ui.screens.PvpScreenComponentsKt;
import app.ui.screens.ProductsScreenComponentsKt;
import app.ui.screens.AuthScreenKt;

/**
 * Indexes 1 to 9 restart a named composable, and any other value, 10 or above or negative, falls
 * through to seasonCard.
 */
public final class ThreeArgRestartLambda implements Function2 {
    public final int changedFlags;
    /**
     * This is read on every invoke and never changed after construction, so one instance always
     * restarts the same composable.
     */
    public final int dispatchIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * obj, obj2 and obj3 become first, second and third, while i is changedFlags and i2 is
     * dispatchIndex, the reverse of the assignment order below.
     */
    public ThreeArgRestartLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.dispatchIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the three fields to its target's parameter types. Nothing is checked at
        // construction, so a wrong combination fails with ClassCastException only on the first
        // invoke.
        switch (this.dispatchIndex) {
            case 1:
                // This case unboxes with intValue while some other cases call getClass instead.
                // Both throw on a null argument and discard the value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                        // Restarted calls pass changedFlags with its lowest bit set through
                        // updateChangedFlags.
                        CollapsibleComponents.userSection((User) this.first, (Function0) this.second, (AuthViewModel) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // Cases 2, 9 and the default all take a Modifier third, so a caller building one
                // of them must keep that slot for it.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                        AdOverlay.showAdOverlay((Advertisement) this.first, (Function0) this.second, (Modifier) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                        // The Function0 is first here but second in cases 2, 4 and the default, so
                        // field order follows the target, not the value's type.
                        AuthScreenKt.AuthScreen((Function0) this.first, (Modifier) this.second, (AuthViewModel) this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // second and third are both Function0, so swapping them passes every cast and only
                // exchanges the two callbacks.
                EvolutionScreenKt.ErrorState((String) this.first, (Function0) this.second, (Function0) this.third, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Fields follow each target's parameter order. SoundManager is second here but
                // first in cases 6 and 8, so the fields for one case cannot be reused for another.
                PvpScreenComponentsKt.PrivateRoomDialog((String) this.first, (SoundManager) this.second, (Function0) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // second and third are again both Function0, so their order is not checked.
                PvpScreenComponentsKt.AbandonDialog((SoundManager) this.first, (Function0) this.second, (Function0) this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // All three fields are Strings, so which text is which depends only on the order
                // they were passed to the constructor.
                PvpScreenComponentsKt.CurrentRankDisplay((String) this.first, (String) this.second, (String) this.third, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second field must be a Function1 here, unlike the Function0 callbacks the
                // other dialog cases take in that slot.
                PvpScreenComponentsKt.JoinPrivateRoomDialog((SoundManager) this.first, (Function1) this.second, (Function0) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both texts and the Modifier are fixed at construction, so a restart shows the
                // captured strings, not any newer ones.
                ProductsScreenComponentsKt.animatedMessages((String) this.first, (String) this.second, (Modifier) this.third, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any index outside 1 to 9, including 0, restarts seasonCard with the stored
                // Season, callback and Modifier.
                SeasonsScreenKt.seasonCard((Season) this.first, (Function0) this.second, (Modifier) this.third, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
