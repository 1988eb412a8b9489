/*
 * Draws the content of a dialog for gifting the given card to another player, and packages it as a
 * (Composer, Int) function object so that it can be passed wherever a composable lambda is
 * expected. All drawing happens in Content. The caller owns and supplies three mutable states. The
 * text field writes input and clears errorMessage. The send button's action receives all three
 * states together with the recipient list and callback. While sending is true, both buttons are
 * disabled and drawn greyed. The scale and rotation States are read during composition, so each
 * change to them recomposes the affected images.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velnovex.tokiff.data.model.OtherUser
import com.velnovex.tokiff.data.model.UserCard

import app.navigation.DrawableIds

/**
 * The caller keeps ownership of input, errorMessage and sending and can read or reset them from
 * outside, because this class only reads and writes their values and never creates its own. The
 * scale and rotation values are applied as given, with no clamping, so a scale of 0 hides both
 * stars.
 */
class EpicGiftCardDialogContent(
    val recipients: List<OtherUser>,
    val onRecipientSelected: (recipientId: Int) -> Unit,
    val onDismiss: () -> Unit,
    val scale: State<Float>,
    val rotation: State<Float>,
    val card: UserCard,
    val input: MutableState<String>,
    val errorMessage: MutableState<String?>,
    val sending: MutableState<Boolean>,
) : (Composer, Int) -> Unit {

    /**
     * This lambda is created once per instance, and invoke always delegates to it. The wrapper
     * therefore adds no state of its own, and it recomposes exactly like an inline call to
     * Content.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Both arguments are forwarded unchanged. The caller must therefore pass the Composer of the
     * composition it is running in, just as it would when invoking any composable lambda.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // A composable lambda is compiled to a (Composer, Int) function
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }

    @Composable
    private fun Content() {
        // The dialog's size comes from the Column below. The two background layers use
        // matchParentSize, so they stretch to whatever height the content needs instead of setting
        // it. The clip rounds the corners of every layer at once.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
        ) {
            Image(
                painter = painterResource(DrawableIds.button_rectangle_depth_gradient),
                contentDescription = null,
                modifier = Modifier.matchParentSize().graphicsLayer(alpha = 0.3f),
                contentScale = ContentScale.FillBounds
            )
            // The children of a Box are drawn in declaration order, so this gradient lies on top
            // of the image above it. The Column that follows is drawn last, over both layers.
            Box(
                modifier = Modifier.matchParentSize().background(
                    Brush.verticalGradient(
                        listOf(Color(0xFF2D1B4E), Color(0xFF1A0F2E), Color(0xFF0F051C))
                    )
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both stars read the same scale State. This keeps them always in step, and
                    // each change to the value recomposes the header.
                    Image(
                        painter = painterResource(DrawableIds.star),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).scale(scale.value),
                        colorFilter = ColorFilter.tint(Color(0xFFFFD700))
                    )
                    Text(
                        "REGALAR CARTA",
                        color = Color(0xFFFFD700),
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Image(
                        painter = painterResource(DrawableIds.star),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).scale(scale.value),
                        colorFilter = ColorFilter.tint(Color(0xFFFFD700))
                    )
                }
                Spacer(Modifier.height(16.dp))
                // The rotation is applied to the 120dp outer box. The blurred circle and the text
                // therefore turn together around the box's centre.
                Box(
                    modifier = Modifier.size(120.dp).rotate(rotation.value),
                    contentAlignment = Alignment.Center
                ) {
                    // The blur is applied before the background in the modifier chain, so it
                    // softens the circle's edges. This gives a glow behind the centred text.
                    Box(
                        modifier = Modifier
                            .size(100.dp)
                            .blur(20.dp)
                            .background(Color(0xFFFF69B4).copy(alpha = 0.5f), CircleShape)
                    )
                    Text("\ud83c\udf81", fontSize = 80.sp)
                }
                Spacer(Modifier.height(8.dp))
                // The box takes 0.9 of the available width, that is, of the Column's width inside
                // its 24dp padding. The card's name is centred over the tinted image.
                Box(
                    modifier = Modifier.fillMaxWidth(0.9f).height(50.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(DrawableIds.button_rectangle_gradient),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(Color(0xFF6C5CE7).copy(alpha = 0.6f))
                    )
                    Text(
                        card.nombre,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                Spacer(Modifier.height(24.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "ID o Username del Jugador",
                        color = Color(0xFF00D9FF),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(Modifier.height(8.dp))
                    Box(
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(DrawableIds.button_rectangle_flat),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds,
                            colorFilter = ColorFilter.tint(Color(0xFF1E1E2E))
                        )
                        // The remember call has no keys, so the same onValueChange lambda is
                        // reused for every recomposition of this instance. That lambda writes
                        // directly into the input and errorMessage states it captured.
                        TextField(
                            value = input.value,
                            onValueChange = remember {
                                { value: String ->
                                    input.value = value
                                    // Clearing the error on every edit means that a message set by
                                    // the send action disappears as soon as the user changes the
                                    // text. An edit that leaves the text identical clears it too.
                                    errorMessage.value = null
                                }
                            },
                            modifier = Modifier.fillMaxSize(),
                            placeholder = GamingDialogsSingletons.placeholder,
                            leadingIcon = GamingDialogsSingletons.leadingIcon,
                            trailingIcon = {
                                if (input.value.isNotEmpty()) {
                                    // The check icon appears whenever the field holds at least one
                                    // character. It reflects only that input is non-empty and does
                                    // no validation.
                                    Icon(
                                        Icons.Default.Check,
                                        contentDescription = null,
                                        tint = Color(0xFF00D9FF)
                                    )
                                }
                            },
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = Color.White,
                                unfocusedTextColor = Color.White,
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                cursorColor = Color(0xFF00D9FF),
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                    }
                    // The warning row takes up space only while an error is present. With no
                    // error, the field is followed directly by the 24dp spacer below.
                    if (errorMessage.value != null) {
                        Spacer(Modifier.height(8.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Default.Warning,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color(0xFFFF4757)
                            )
                            Spacer(Modifier.width(8.dp))
                            // The !! relies on the null check just above. Both reads happen in the
                            // same composition pass.
                            Text(
                                errorMessage.value!!,
                                color = Color(0xFFFF4757),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
                Spacer(Modifier.height(24.dp))
                // Clicks are ignored while sending is true. This prevents a second send from being
                // started from this button until something sets sending back to false.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .clickable(
                            enabled = !sending.value,
                            onClick = remember(recipients, onRecipientSelected) {
                                // The action is rebuilt only when recipients or
                                // onRecipientSelected change. The three mutable states are passed
                                // as State objects rather than values, so the action always sees
                                // their current contents without any need to be recreated.
                                UserSearchAction(recipients, onRecipientSelected, input, errorMessage, sending)
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(DrawableIds.button_rectangle_depth_gradient),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = if (sending.value) {
                            // Grey marks the button as disabled while a send is in progress. The
                            // green tint further down is used in every other case.
                            ColorFilter.tint(Color(0xFF666666))
                        } else {
                            ColorFilter.tint(Color(0xFF00C853))
                        }
                    )
                    // The busy and idle rows share a layout: a 24dp leading element, a 12dp gap,
                    // then the label. The button therefore keeps the same shape when it switches
                    // between them.
                    if (sending.value) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = Color.White,
                                strokeWidth = 3.dp
                            )
                            Spacer(Modifier.width(12.dp))
                            Text(
                                "ENVIANDO...",
                                color = Color.White,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 1.sp,
                                style = MaterialTheme.typography.titleLarge
                            )
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                Icons.Default.Send,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = Color.White
                            )
                            Spacer(Modifier.width(12.dp))
                            Text(
                                "ENVIAR REGALO",
                                color = Color.White,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 1.sp,
                                style = MaterialTheme.typography.titleLarge
                            )
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
                // Cancel is disabled under the same condition as send. While sending is true,
                // onDismiss cannot be triggered from this button. The remember key ensures that a
                // new onDismiss passed by the caller is used.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable(
                            enabled = !sending.value,
                            onClick = remember(onDismiss) { { onDismiss() } }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(DrawableIds.button_rectangle_line),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = if (sending.value) {
                            ColorFilter.tint(Color(0xFF444444))
                        } else {
                            ColorFilter.tint(Color(0xFF6C5CE7))
                        }
                    )
                    // The label fades to 30% alpha together with the grey outline tint. This makes
                    // the disabled state visible even though the text stays white.
                    Text(
                        "Cancelar",
                        color = if (sending.value) Color.White.copy(alpha = 0.3f) else Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}
