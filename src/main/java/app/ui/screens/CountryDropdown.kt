/*
 * Renders a read-only country field with an anchored menu inside an ExposedDropdownMenuBox. The
 * field shows the display name paired with selectedCountry, and the menu lists every pair in
 * countries. The open state lives in the shared expandedState: the menu reads it, and both
 * dismissing and picking an item set it to false. Picking an item only reports its code through
 * onCountrySelected. The shown text changes only when a new instance is built with the new
 * selectedCountry.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui.theme.FixedDimens

/**
 * In each pair the code comes first and the display name second; selectedCountry is matched
 * against the code.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CountryDropdown(
    private val countries: List<Pair<String, String>>,
    private val selectedCountry: String,
    private val expandedState: MutableState<Boolean>,
    private val onCountrySelected: (String) -> Unit
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The first pair whose code matches is used. With no match, including an empty list, the
        // field falls back to the fixed USA label.
        val selectedText = countries.find { it.first == selectedCountry }?.second ?: "🇺🇸 USA"

        // readOnly together with an empty onValueChange means typing can never change the value;
        // only a menu selection handled by the caller can.
        OutlinedTextField(
            value = selectedText,
            onValueChange = {},
            readOnly = true,
            label = {
                Text(
                    "Country",
                    fontSize = FixedDimens.inputTextSize,
                    lineHeight = (FixedDimens.inputTextSize.value * 1.2f).sp
                )
            },
            leadingIcon = {
                Icon(Icons.Default.LocationOn, contentDescription = null)
            },
            trailingIcon = {
                ExpandIconContent(expandedState).invoke(currentComposer, 0)
            },
            modifier = with(scope) {
                // menuAnchor is a member of ExposedDropdownMenuBoxScope, hence the with(scope). It
                // positions the menu against this field.
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = FixedDimens.inputHeight)
                    .menuAnchor()
            },
            textStyle = LocalTextStyle.current.copy(
                fontSize = FixedDimens.inputTextSize,
                lineHeight = FixedDimens.inputTextSize * 1.2
            ),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White.copy(alpha = 0.9f),
                disabledTextColor = Color.White.copy(alpha = 0.9f),
                focusedBorderColor = Color(0xFF9B59B6),
                unfocusedBorderColor = Color.White.copy(alpha = 0.6f),
                focusedLabelColor = Color(0xFF9B59B6),
                unfocusedLabelColor = Color.White.copy(alpha = 0.7f)
            ),
            shape = RoundedCornerShape(FixedDimens.cardRadiusMedium)
        )

        // The menu is shown whenever expandedState is true. A tap outside it calls
        // onDismissRequest, which clears the state.
        scope.ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.value = false },
            modifier = Modifier.background(Color(0xFF2D1B69))
        ) {
            // Item text uses the same 1.2 line-height factor as the field, so a 16sp size would
            // give 19.2sp. A click reports the pair's code first, then closes the menu.
            countries.forEach { (code, name) ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = name,
                            color = Color.White,
                            fontSize = FixedDimens.inputTextSize,
                            lineHeight = (FixedDimens.inputTextSize.value * 1.2f).sp
                        )
                    },
                    onClick = {
                        onCountrySelected(code)
                        expandedState.value = false
                    }
                )
            }
        }
    }
}
