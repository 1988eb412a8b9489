/*
 * Shows the current advertisement in a full-screen dialog. The gate function decides whether
 * anything is drawn, and the overlay draws a dimmed backdrop, the ad image that opens its link,
 * and a close button. @file:JvmName puts these functions on a Java class named AdOverlay.
 */
@file:JvmName("AdOverlay")

package app.ui.components

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.velnovex.tokiff.data.model.Advertisement

/**
 * Muestra el anuncio actual solo mientras los anuncios están activos y hay uno que mostrar.
 */
@Composable
fun showAdOverlayIfEnabled(ad: Advertisement?, isShowing: Boolean, onClose: () -> Unit, modifier: Modifier) {
    // If either check fails, nothing is composed, so a dialog already on screen leaves as soon as
    // isShowing turns false or the ad becomes null.
    if (isShowing && ad != null) {
        showAdOverlay(ad, onClose, modifier)
    }
}

/**
 * Anuncio a pantalla completa sobre la pantalla principal: tocar la imagen abre su enlace en el
 * navegador; el botón de cierre llama a onClose.
 */
@Composable
fun showAdOverlay(ad: Advertisement, onClose: () -> Unit, modifier: Modifier) {
    // The context is read here, during composition, because composition locals can't be read
    // inside the click callback.
    val context = LocalContext.current
    // Dismiss requests such as the back button call onClose, just like the close button does.
    // usePlatformDefaultWidth false lets the backdrop cover the full width instead of the
    // platform's dialog width.
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f)),
            contentAlignment = Alignment.Center
        ) {
            // The ad takes 90% of the backdrop's width, so a screen 400 px wide gives an image 360
            // px wide.
            Box(modifier = Modifier.fillMaxWidth(0.9f)) {
                // aspectRatio 0.75 makes the height equal to the width divided by 0.75, so 360 px
                // wide gives 480 px tall. Crop fills that box and trims whatever overflows.
                AsyncImage(
                    model = ad.urlImagen,
                    contentDescription = "Advertisement",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.75f)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable {
                            try {
                                // Any exception, such as no activity to handle the link, is
                                // printed and swallowed.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ad.linkRedireccion))
                                // NEW_TASK is required when the context passed in is not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                )
                // This button is declared after the image so it draws above it, pinned to the
                // top-end corner on a white circle.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .background(Color.White, CircleShape)
                ) {
                    AdOverlayLambdas.adOverlayLambda.invoke(currentComposer, 0)
                }
            }
        }
    }
}
