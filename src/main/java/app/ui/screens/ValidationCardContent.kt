/*
 * Builds a form card with a numeric text field, a region dropdown and a full-width confirm button.
 * The text, the chosen region and the disabled flag all come from the caller, and changes go back
 * through onValueChange and onOptionSelected. Only whether the dropdown is open is held here. The
 * confirm button is enabled only when the text is non-empty and disabled is false. onConfirm takes
 * no arguments, so the caller must read its own state when it fires.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.theme.FixedDimens

/**
 * The opt-in is required because ExposedDropdownMenuBox is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.ValidationCardContent(
    value: String,
    onValueChange: (String) -> Unit,
    disabled: Boolean,
    onConfirm: () -> Unit,
    options: List<Pair<String, String>>,
    selectedRegion: String,
    onOptionSelected: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(FixedDimens.cardPaddingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // KeyboardType.Number only asks for a numeric keyboard, so non-digits can still reach
        // onValueChange unfiltered. The field shows whatever value the caller passes back.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = FixedDimens.inputHeight),
            textStyle = LocalTextStyle.current.copy(
                fontSize = FixedDimens.inputTextSize,
                lineHeight = FixedDimens.inputTextSize * 1.2
            ),
            label = { FreeFireIdLabel.INSTANCE.invoke(currentComposer, 0) },
            placeholder = {
                ValidationPlaceholderText()
            },
            leadingIcon = { GamepadIconLambda.INSTANCE.invoke(currentComposer, 0) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            shape = RoundedCornerShape(FixedDimens.inputIconSize),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White.copy(alpha = 0.9f),
                cursorColor = Color(0xFF9B59B6),
                focusedBorderColor = Color(0xFF9B59B6),
                unfocusedBorderColor = Color.White.copy(alpha = 0.6f),
                focusedLabelColor = Color(0xFF9B59B6),
                unfocusedLabelColor = Color.White.copy(alpha = 0.7f)
            )
        )
        Spacer(modifier = Modifier.height(FixedDimens.spacingLarge))
        // This is remembered so the open or closed state survives recomposition; it starts closed
        // and resets whenever this card leaves the composition.
        val expanded = remember { mutableStateOf(false) }
        // Writing the requested state back in onExpandedChange is what lets a tap on the anchor
        // open or close the menu.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it }
        ) {
            // The dropdown gets the same expanded state object, so it can read and change the open
            // state, and it runs with this box's scope as receiver.
            CountryDropdown(options, selectedRegion, expanded, onOptionSelected)(this)
        }
        Spacer(modifier = Modifier.height(FixedDimens.spacingTiny))
        // For example, value "123" with disabled false enables the button, while an empty value
        // disables it whatever disabled is.
        val isEnabled = value.isNotEmpty() && !disabled
        // The 12dp shadow and the tinted border depend only on whether the text is non-empty, not
        // on isEnabled, so a button disabled by the flag still shows them. A corner radius of half
        // the height gives fully rounded ends.
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .height(FixedDimens.buttonHeightLarge)
                .shadow(
                    elevation = if (value.isNotEmpty()) 12.dp else 0.dp,
                    shape = RoundedCornerShape(FixedDimens.buttonHeightLarge / 2),
                    ambientColor = Color(0xFF9B59B6),
                    spotColor = Color(0xFF9B59B6)
                ),
            shape = RoundedCornerShape(FixedDimens.buttonHeightLarge / 2),
            enabled = isEnabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF9B59B6),
                disabledContainerColor = Color.Gray.copy(alpha = 0.3f)
            ),
            border = BorderStroke(
                2.dp,
                if (value.isNotEmpty()) Color(0xFF9B59B6).copy(alpha = 0.5f) else Color.Transparent
            )
        ) {
            // The content lambda is invoked with the button's RowScope as its receiver.
            VerifyAccountButtonContent.content(this)
        }
    }
}
