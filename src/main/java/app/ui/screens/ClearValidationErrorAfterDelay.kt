/*
 * Waits three seconds, then calls clearError on the shared validation view model, unless its
 * coroutine is cancelled first.
 */
package app.ui.screens

import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel
import kotlinx.coroutines.delay

class ClearValidationErrorAfterDelay(
    private val validationViewModel: SharedValidationViewModel
) {
    suspend operator fun invoke() {
        delay(3000)
        validationViewModel.clearError()
    }
}
