/*
 * Makes Compose and Material 3 calls available to the Java files under plain JVM names, each
 * passing its arguments to the library unchanged. @file:JvmName puts them all on one Java class,
 * JavaCompose. Kotlin extension functions become static methods there with the receiver as the
 * first argument, so Java writes size(modifier, dp) for modifier.size(dp).
 */
@file:JvmName("JavaCompose")

package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/*
 * The Compose calls that the Java files make, under names Java can spell: Kotlin gives functions
 * that take Color, Dp or TextUnit mangled names (Icon-ww6aTOc). Each has the library function's
 * own parameters and defaults, so a Java call keeps its arguments and changed flags.
 */

@JvmName("Icon")
@Composable
fun IconForJava(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = Icon(imageVector, contentDescription, modifier, tint)

/**
 * All seventeen parameters are passed by position, so any change here must match the order of
 * Text's own signature.
 */
@JvmName("Text")
@Composable
fun TextForJava(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * Sets width and height to the same value, so a 24 dp argument makes a 24 × 24 dp box.
 */
@JvmName("size")
fun Modifier.sizeForJava(size: Dp): Modifier = size(size)

/**
 * Gives Java the Color's own string form, the same text a Kotlin string template would show.
 */
@JvmName("colorToString")
fun colorToStringForJava(color: Color): String = color.toString()

/**
 * Returning a Dp as Any boxes the value class, which gives Java an object it can hold or pass
 * wherever Object is expected.
 */
@JvmName("boxDp")
fun boxDpForJava(value: Dp): Any = value

@JvmName("dpToString")
fun dpToStringForJava(value: Dp): String = value.toString()

/**
 * Compose allows a Measurable to be measured only once per layout pass, so a caller should measure
 * each child once and keep the Placeable.
 */
@JvmName("measure")
fun measureForJava(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/**
 * Overwrites the size that the draw context reports, so later drawing in that context sees the new
 * bounds.
 */
@JvmName("setSize")
fun setSizeForJava(context: DrawContext, size: Size) {
    context.size = size
}

/**
 * Pads all four sides by the same amount.
 */
@JvmName("padding")
fun Modifier.paddingForJava(all: Dp): Modifier = padding(all)

/**
 * Uses one radius for all four corners.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShapeForJava(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * The four colours are passed by position, so the order here must stay containerColor,
 * contentColor, then the two disabled colours, as the library declares them.
 */
@JvmName("buttonColors")
@Composable
fun ButtonDefaults.buttonColorsForJava(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified
): ButtonColors = buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

@JvmName("cardColors")
@Composable
fun CardDefaults.cardColorsForJava(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified
): CardColors = cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * The six elevations are passed by position. A Java call gets the defaults written here for any it
 * leaves out: 0 dp, except 1 dp hovered and 6 dp dragged.
 */
@JvmName("cardElevation")
@Composable
fun CardDefaults.cardElevationForJava(
    defaultElevation: Dp = 0.dp,
    pressedElevation: Dp = 0.dp,
    focusedElevation: Dp = 0.dp,
    hoveredElevation: Dp = 1.dp,
    draggedElevation: Dp = 6.dp,
    disabledElevation: Dp = 0.dp
): CardElevation = cardElevation(
    defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation
)

/**
 * The opt-in is needed because Material 3 marks these top app bar APIs as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("topAppBarColors")
@Composable
fun TopAppBarDefaults.topAppBarColorsForJava(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified
): TopAppBarColors = topAppBarColors(
    containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor
)

/**
 * The defaults read the library's own expanded height, window insets and colours, so a Java call
 * that leaves them out gets the same bar as a Kotlin call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("TopAppBar")
@Composable
fun TopAppBarForJava(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
