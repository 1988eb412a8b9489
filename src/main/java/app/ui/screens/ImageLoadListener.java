/*
 * Coil image request listener: the start, cancel and success callbacks do nothing, and the error
 * callback only reads the throwable's message.
 */
package app.ui.screens;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class ImageLoadListener implements ImageRequest.Listener {
    @Override
    public void onStart(ImageRequest imageRequest) {
    }

    @Override
    public void onCancel(ImageRequest imageRequest) {
    }

    @Override
    public void onSuccess(ImageRequest imageRequest, SuccessResult successResult) {
    }

    @Override
    public void onError(ImageRequest imageRequest, ErrorResult errorResult) {
        errorResult.getThrowable().getMessage();
    }
}
