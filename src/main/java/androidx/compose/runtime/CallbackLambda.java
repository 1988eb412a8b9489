/*
 * Holds two captured values and, when invoked with no arguments, runs the action picked by
 * dispatchIndex: opening an ad link, loading evolutions for a user, passing a state's text to a
 * callback, playing a click before confirming, dismissing a PVP error, or resetting two states.
 * Each case casts first and second to its own types, so whoever builds the object must pair the
 * index with matching values. Every branch returns Unit.
 */
package androidx.compose.runtime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;
import com.velnovex.tokiff.data.model.Advertisement;
import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.EvolutionViewModel;
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback whose body is chosen by dispatchIndex. first and second hold the captured
 * values, cast differently in each case.
 */
public final class CallbackLambda implements Function0 {
    /**
     * Only 4 to 8 have their own cases, so any other value, including 0 to 3, runs the default
     * reset.
     */
    public final int dispatchIndex;
    public final Object first;
    public final Object second;

    public CallbackLambda(int dispatchIndex, Object first, Object second) {
        this.dispatchIndex = dispatchIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // A mismatched value fails with ClassCastException here, on the first invoke, not when the
        // object is built.
        switch (this.dispatchIndex) {
            case 4:
                Advertisement ad = (Advertisement) this.first;
                Context context = (Context) second;
                try {
                    // Any exception, such as no activity to handle the link, is printed and
                    // swallowed, so this case always returns Unit.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getLinkRedireccion()));
                    // NEW_TASK is required when the context passed in is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            // The user's id is read at each invoke, but the User object itself is fixed at
            // construction.
            case 5:
                ((EvolutionViewModel) this.first).loadAvailableEvolutions(((User) second).getId_usuario());
                return Unit.INSTANCE;
            // The state is read when the lambda is invoked, so the callback gets the current text
            // rather than the text at construction.
            case 6:
                ((Function1) this.first).invoke((String) ((MutableState) second).getValue());
                return Unit.INSTANCE;
            case 7:
                SoundManager soundManager = (SoundManager) this.first;
                Function0 onConfirm = (Function0) second;
                // The click sound plays before the confirm action runs.
                soundManager.playSound(SoundType.CLICK_A);
                onConfirm.invoke();
                return Unit.INSTANCE;
            case 8:
                PVPViewModel viewModel = (PVPViewModel) this.first;
                ((MutableState) second).setValue(Boolean.FALSE);
                viewModel.clearError();
                return Unit.INSTANCE;
            default:
                // Resets both states: the first to false, the second to null.
                MutableState mutableState = (MutableState) this.first;
                MutableState atDeadline = (MutableState) second;
                mutableState.setValue(Boolean.FALSE);
                atDeadline.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
