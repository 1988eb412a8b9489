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
 * Zero-argument callback whose body is chosen by b. c and d hold the captured values, cast
 * differently in each case.
 */
public final class d_2 implements Function0 {
    public final int b;
    public final Object c;
    public final Object d;

    public d_2(int i, Object field0, Object field1) {
        this.b = i;
        this.c = field0;
        this.d = field1;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 4:
                Advertisement ad = (Advertisement) this.c;
                Context context = (Context) d;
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
            case 5:
                ((EvolutionViewModel) this.c).loadAvailableEvolutions(((User) d).getId_usuario());
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.c).invoke((String) ((MutableState) d).getValue());
                return Unit.INSTANCE;
            case 7:
                SoundManager soundManager = (SoundManager) this.c;
                Function0 onConfirm = (Function0) d;
                // The click sound plays before the confirm action runs.
                soundManager.playSound(SoundType.CLICK_A);
                onConfirm.invoke();
                return Unit.INSTANCE;
            case 8:
                PVPViewModel viewModel = (PVPViewModel) this.c;
                ((MutableState) d).setValue(Boolean.FALSE);
                viewModel.clearError();
                return Unit.INSTANCE;
            default:
                // Resets both states: the first to false, the second to null.
                MutableState mutableState = (MutableState) this.c;
                MutableState atDeadline = (MutableState) d;
                mutableState.setValue(Boolean.FALSE);
                atDeadline.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
