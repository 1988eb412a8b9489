/*
 * Cleanup object returned from a Compose DisposableEffect. When the effect leaves composition or
 * its keys change, Compose calls dispose, which detaches the lifecycle observer and then
 * disconnects the PVPViewModel from its server.
 */
package app.ui.screens;

import androidx.compose.runtime.DisposableEffectResult;

import com.velnovex.tokiff.ui.viewmodel.PVPViewModel;

/**
 * DisposableEffectResult que, al desecharse, quita el observador del ciclo de vida
 * y llama a [PVPViewModel.disconnectFromServer()].
 */
public final class LifecycleDisposer implements DisposableEffectResult {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final androidx.lifecycle.LifecycleEventObserver observer;
    public final PVPViewModel viewModel;

    public LifecycleDisposer(
            androidx.lifecycle.LifecycleOwner lifecycleOwner,
            androidx.lifecycle.LifecycleEventObserver observer,
            PVPViewModel viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.viewModel = viewModel;
    }

    @Override
    public void dispose() {
        // Without this removal the owner would keep delivering lifecycle events to the observer
        // after the effect has ended.
        lifecycleOwner.getLifecycle().removeObserver(observer);
        viewModel.disconnectFromServer();
    }
}
