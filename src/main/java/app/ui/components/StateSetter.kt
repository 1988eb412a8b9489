package app.ui.components

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import kotlin.jvm.functions.Function1

/**
 * Callback that stores a value into [state]; [kind] selects how the value
 * is filtered or transformed before it is stored.
 */
class StateSetter(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // For example, "ab-c 123" is stored as "abc123".
            1 -> state.value = (value as String).filter { it.isLetterOrDigit() }.take(12)
            2 -> state.value = value as String
            3 -> state.value = value as Boolean
            4 -> state.value = (value as String).uppercase()
            // The value passed in is ignored; this only flips the stored Boolean.
            5 -> state.value = !(state.value as Boolean)
            6 -> {
                val str = value as String
                // Input that is not all digits or is longer than 12 characters is dropped, and the
                // previous value stays. An empty string passes.
                if (str.all { it.isDigit() } && str.length <= 12) state.value = str
            }
            0 -> state.value = value as AsyncImagePainter.State
            else -> state.value = value as String
        }
    }
}
