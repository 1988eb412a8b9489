package app.ui.components

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.provider.FontRequest
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import com.velnovex.tokiff.R
import com.velnovex.tokiff.data.manager.SoundManager
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Modifier
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import kotlin.reflect.KClass

/**
 * Subclasses receive a loaded MetadataRepo through onValue, or the failure through onError.
 */
abstract class ComposeUtils {
    abstract fun onError(error: Throwable)

    abstract fun onValue(value: MetadataRepo)
}

/**
 * Creates an emoji font config for the installed system emoji font provider, if one exists.
 *
 * @param context application context
 * @return Default emoji font config, null if not available.
 */
fun findEmojiFontProvider(context: Context): FontRequestEmojiCompatConfig? {
    // The signing certificates are read differently from API 28 on, so the helper is picked by SDK
    // level.
    val emojiCompatAccessor =
        if (Build.VERSION.SDK_INT >= 28) {
            DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
        } else {
            DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
        }

    val packageManager =
        requireNotNull(context.packageManager) {
            "Package manager required to locate emoji font provider"
        }

    val providersQueryIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    val providerInfos: List<ResolveInfo> =
        packageManager.queryIntentContentProviders(providersQueryIntent, 0)

    // Only a provider that belongs to a system app is accepted.
    val resolveInfo =
        providerInfos
            .asSequence()
            .mapNotNull { it.providerInfo }
            .firstOrNull {
                val applicationInfo = it.applicationInfo
                applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1
            }
            ?: return null

    try {
        val providerAuthority = resolveInfo.authority
        val providerPackage = resolveInfo.packageName
        val emojiFontName = "emojicompat-emoji-font"
        // The provider package's signing certificates become the set the font request checks the
        // provider against.
        val providerSignature = emojiCompatAccessor.getSigningSignatures(packageManager, providerPackage)
        val fontRequest =
            FontRequest(
                providerAuthority,
                providerPackage,
                emojiFontName,
                Collections.singletonList(providerSignature.map { it.toByteArray() })
            )
        return FontRequestEmojiCompatConfig(context, fontRequest)
    } catch (e: PackageManager.NameNotFoundException) {
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        return null
    }
}

/**
 * A helper composable that retrieves the specific component width, or height from the resource
 * specified by [id]. The returned [Dp] instance can be used directly in Compose UI.
 */
@ReadOnlyComposable
@Composable
fun dimensionResource(@DimenRes id: Int): Dp {
    val context = LocalContext.current
    // getDimension returns pixels, and dividing by density gives dp. For example, 24 px at density
    // 2.0 is 12.dp.
    return Dp(context.resources.getDimension(id) /
            context.resources.displayMetrics.density)
}

/**
 * A helper composable that retrieves the specific component width, or height from the resource
 * specified by [id]. The returned [TextUnit] instance can be used directly in Compose UI.
 */
@ReadOnlyComposable
@Composable
fun dimensionResourceSp(@DimenRes id: Int): TextUnit {
    val context = LocalContext.current
    return (context.resources.getDimension(id) /
            context.resources.displayMetrics.scaledDensity).sp
}

/**
 * A helper composable that retrieves the specific distance from the resource
 * specified by [id]. The returned [Dp] instance can be used directly in Compose UI.
 */
@ReadOnlyComposable
@Composable
fun getDimensionResource(@DimenRes id: Int): Dp {
    val context = LocalContext.current
    val metrics = context.resources.displayMetrics
    val dimension = context.resources.getDimension(id)
    return (dimension / metrics.density).dp
}

/**
 * Converts byte array to a hex string.
 */
fun ByteArray.toHexString(): String = buildString(size * 2) {
    for (data in this@toHexString) {
        // %x prints a negative Byte as unsigned, so -1 gives "ff" rather than a sign.
        append(String.format("%02x", data))
    }
}

/**
 * Returns the value as a [LongArray] if it is an int or long array, otherwise `null`.
 */
fun toLongArrayOrNull(serializable: Serializable?): LongArray? {
    // An IntArray is copied into a new widened array. A LongArray is returned as the same
    // instance, and null or any other type gives null.
    if (serializable is IntArray) {
        val result = LongArray(serializable.size)
        for (i in serializable.indices) {
            result[i] = serializable[i].toLong()
        }
        return result
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

@Suppress("UNCHECKED_CAST")
fun loadEmojiConsistencySet(): Set<IntArray> {
    // Any failure, including a missing class or method, yields an empty set rather than an
    // exception.
    try {
        val klass = Class.forName("android.text.EmojiConsistency")
        val method = klass.getMethod("getEmojiConsistencySet")
        val Set = method.invoke(null) as? Set<*> ?: return emptySet()
        // verify that the contents of the set are the expected types
        return if (Set.all { it is IntArray }) {
            Set as Set<IntArray>
        } else {
            emptySet()
        }
    } catch (t: Throwable) {
        return emptySet()
    }
}

/**
 * Creates a [ViewModel] instance for the given [modelClass] using reflection.
 *
 * @param modelClass The [Class] of the [ViewModel] to create.
 * @return A new instance of the [ViewModel].
 */
fun createViewModelInstance(modelClass: Class<out ViewModel>): ViewModel {
    val constructor =
        try {
            modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

    // Only a public no-argument constructor is accepted.
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }

    return try {
        constructor.newInstance()
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Retrieves (or creates) a [ViewModel] for the given `@Composable` context.
 *
 * @param kc The [ViewModel] class to resolve or create.
 * @param viewModelStoreOwner The store owner to resolve the [ViewModel] from.
 * @param factory Optional [ViewModelProvider.Factory] override. If `null`, the default
 * factory for [viewModelStoreOwner] is used.
 * @param extras The [CreationExtras] passed on to [resolveViewModel].
 */
@Composable
public fun <T : ViewModel> composeViewModel(
    kc: KClass<T>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): T = resolveViewModel(viewModelStoreOwner, kc, factory, extras)

/**
 * Resolves an existing [ViewModel] for the given [ViewModelStoreOwner] or creates a new one
 * using the provided [factory] and [extras] when needed.
 *
 * The provider is derived in the following order:
 * 1. [factory] (explicit), if provided
 * 2. The [ViewModelStoreOwner]'s default factory, if it implements [HasDefaultViewModelProviderFactory]
 * 3. A provider created from the [ViewModelStoreOwner] alone
 *
 * @param viewModelStoreOwner The [ViewModelStoreOwner] to source the [ViewModelStore] from.
 * @param kc The [ViewModel] class to resolve or create.
 * @param factory Optional explicit [ViewModelProvider.Factory] to use for creating new instances.
 * @param extras [CreationExtras] to supply to the factory.
 */
public fun <T : ViewModel> resolveViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    kc: KClass<T>,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): T {
    val provider = if (factory != null) {
        ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
    } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras,
        )
    } else {
        // This branch takes no explicit factory and does not pass extras.
        ViewModelProvider.create(viewModelStoreOwner)
    }
    val qualifiedName = kc.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The instance is kept in the store under this key, so later calls for the same class on the
    // same owner return the same ViewModel.
    return provider.get(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
        kc,
    )
}

/**
 * Search the first [SavedStateRegistryOwner] in the parent hierarchy of [view].
 */
fun findSavedStateRegistryOwner(view: View): SavedStateRegistryOwner? {
    var parentView: View? = view
    while (parentView != null) {
        val owner = parentView.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner)
            as? SavedStateRegistryOwner
        if (owner != null) {
            return owner
        }
        // The walk also follows disjoint parents and stops when a parent is not a View.
        parentView = findParentView(parentView) as? View
    }
    return null
}

/**
 * Reads an int stored under [key], failing when no int was stored there.
 */
fun getIntOrThrow(bundle: Bundle, key: String): Int {
    val value = bundle.getInt(key, Int.MIN_VALUE)
    // Int.MIN_VALUE may be a stored value, so a second read with another default tells them apart.
    if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        throwKeyNotFound(key)
    }
    return value
}

/**
 * Returns the parent of [view], or the disjoint parent set as a tag when it has none.
 */
fun findParentView(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    // A detached view can still be walked upward through a parent stored as this tag.
    return view.getTag(androidx.core.viewtree.R.id.view_tree_disjoint_parent) as? ViewParent
}

/**
 * Reads a bundle stored under [key], failing when none is there.
 */
fun getBundleOrThrow(bundle: Bundle, key: String): Bundle =
    bundle.getBundle(key) ?: throwKeyNotFound(key)

/**
 * The resource is read on every access, so the value follows the current configuration.
 */
val screenPaddingHorizontal: Dp
    @Composable
    @ReadOnlyComposable
    get() = getDimensionResource(R.dimen.screen_padding_horizontal)

val spacingSmall: Dp
    @Composable
    @ReadOnlyComposable
    get() = getDimensionResource(R.dimen.spacing_small)

/**
 * The Nothing return type lets this follow ?: in place of a value.
 */
fun throwKeyNotFound(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

fun putBundle(bundle: Bundle, key: String, value: Bundle) {
    bundle.putBundle(key, value)
}

/**
 * Locates the emoji metadata inside the font file in [buffer].
 */
@Throws(IOException::class)
fun readMetadata(buffer: MappedByteBuffer): MetadataList {
    // Working on a duplicate leaves the caller's buffer position unchanged.
    val data = buffer.duplicate()
    data.order(ByteOrder.BIG_ENDIAN)
    // Skips the 4-byte sfnt version to reach the table count.
    data.position(data.position() + 4)
    val tableCount = data.short.toInt() and 0xffff
    // Tables beyond this count are rejected as not a usable font.
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    // Skips searchRange, entrySelector and rangeShift (2 bytes each).
    data.position(data.position() + 6)
    // Walk the table directory looking for the 'meta' table.
    var metaOffset = -1L
    // Each table record is 16 bytes: tag, checksum, offset and length. Only tag and offset are
    // kept.
    for (i in 0 until tableCount) {
        val tag = data.int
        data.position(data.position() + 4)
        // Offsets are unsigned 32-bit, so they are masked into a Long.
        val offset = data.int.toLong() and 0xffffffffL
        data.position(data.position() + 4)
        if (tag == 1835365473) { // 'meta'
            metaOffset = offset
            break
        }
    }
    if (metaOffset != -1L) {
        // Moves to the absolute start of the 'meta' table.
        data.position(data.position() + (metaOffset - data.position()).toInt())
        // Skips version, flags and the reserved field to reach the data map count.
        data.position(data.position() + 12)
        val mapCount = data.int.toLong() and 0xffffffffL
        var i = 0
        while (i < mapCount) {
            val tag = data.int
            val dataOffset = data.int.toLong() and 0xffffffffL
            // Discards the data length. Each map entry is 12 bytes.
            data.int
            if (tag == 1164798569 || tag == 1701669481) { // 'Emji' or 'emji'
                // Data offsets are relative to the start of the 'meta' table.
                data.position((dataOffset + metaOffset).toInt())
                return MetadataList.getRootAsMetadataList(data)
            }
            i++
        }
    }
    throw IOException("Cannot read metadata.")
}

/**
 * Remembers a [SoundManager] for this composition and disposes it when the composition ends.
 */
@Composable
fun rememberSoundManager(): SoundManager {
    val context = LocalContext.current
    // remember keeps one instance across recompositions. The context is captured from the first
    // composition only.
    val soundManager = remember { SoundManager(context) }
    // A Unit key runs the effect once, so release happens only when the composable leaves the
    // composition.
    DisposableEffect(Unit) {
        onDispose { soundManager.release() }
    }
    return soundManager
}

fun setSavedStateRegistryOwner(view: View, owner: SavedStateRegistryOwner?) {
    view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
}

/**
 * An ArrayList is returned as the same instance, so changes to the result also change the
 * receiver.
 */
fun <T> List<T>.asArrayList(): ArrayList<T> =
    if (this is ArrayList) this else ArrayList(this)
