package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.velnovex.tokiff.ui.viewmodel.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthResetAction implements Function0<Unit> {
    public final int switchCase;
    public final AuthViewModel viewModel;
    public final MutableState isLoginMode;

    /**
     * switchCase 0 sets isLoginMode to true, and any other value sets it to false.
     */
    public AuthResetAction(AuthViewModel viewModel, MutableState isLoginMode, int i) {
        this.switchCase = i;
        this.viewModel = viewModel;
        this.isLoginMode = isLoginMode;
    }

    @Override
    public Unit invoke() {
        switch (switchCase) {
            case 0:
                // Both branches clear the view model's error and success after updating
                // isLoginMode.
                isLoginMode.setValue(Boolean.TRUE);
                viewModel.clearError();
                viewModel.clearSuccess();
                break;
            default:
                isLoginMode.setValue(Boolean.FALSE);
                viewModel.clearError();
                viewModel.clearSuccess();
                break;
        }
        return Unit.INSTANCE;
    }
}
