/*
 * Packs many unrelated zero-argument tasks into one Function0: the constructor stores a target
 * object and an integer selector, and invoke casts the target to the type that selector expects
 * and runs the matching branch. The branches work on Compose nodes, SQLite and Room helpers, Coil
 * image loading and decoding, and app screens, many of them through LibraryMembers, which reads,
 * writes, calls or constructs members by name. Nothing is shared between calls beyond the two
 * fields, so one instance runs the same branch every time. A target that does not match its
 * selector fails at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package app.home.model2

import coil3.network.okhttp.asNetworkClient
import app.internals.LibraryMembers
import coil3.asImage
import coil3.getExtra
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.util.isHardware
import coil3.gif.animatedTransformation
import coil3.gif.animationEndCallback
import coil3.gif.animationStartCallback
import coil3.gif.repeatCount
import coil3.gif.internal.animatable2CompatCallbackOf
import coil3.gif.internal.maybeWrapImageSourceToRewriteFrameDelay
import androidx.compose.ui.node.invalidateDraw
import app.ui.UiHelpers
import app.memcache.MemoryCacheBuilder
import app.ui.binding.TitleBinding4
import app.ui.binding.ListBinding5
import app.itemcard.holder.ItemCardViewHolder
import app.itemcard.holder.ModuleViewHolder
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import app.ui2.FragmentScrollListener
import app.state.StateHolder
import app.exif.ExifReader
import util.ViewUtils
import vip.web.VipWebViewClient
import app.entity.DetailSectionModel
import kotlinx.collections.immutable.ImmutableList
import com.ebay.kr.lorriza.corner.fragment.LorriZaHomeFragment
import com.ebay.kr.ralmelix.SafeActivity
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment
import com.ebay.kr.ralmelix.base.webview.WebViewDispatchClient
import com.ebay.kr.ralmelix.feature.vip.customview.OptionStickyHeader
import com.ebay.kr.main.domain.home.content.section.data.HomeSectionItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.search.common.BaseItemRequestBottomSheetDialogFragment
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.DetailSubSectionItemData
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailLinkViewHolder
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView
import com.ralmelix.elbenix.impl.im.accs.findActivity
import com.ralmelix.elbenix.impl.im.accs.pxToDp
import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil3.gif.PixelOpacity
import coil3.size.Precision
import coil3.size.Scale
import okhttp3.OkHttpClient
import okio.BufferedSource
import okio.buffer
import java.util.Collections

/**
 * Function0<Any?> that runs one of several small tasks on [target], picked by [kind].
 */
class DispatchingSupplier(target: Any?, kind: Int) : Function0<Any?> {
    /**
     * Selector read by invoke; 0 to 28 have their own branches, and any other value, negative or
     * above 28, runs the DetailLinkViewHolder branch.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Object the chosen branch works on; its required type depends on kind, and only kinds 5 and
     * 24 cast it to a nullable type, so only they accept null.
     */
    @JvmField
    val target: Any? = target

    /**
     * Returns the branch's value, or Unit for the branches run only for their side effect (6, 8, 9
     * and 24).
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val h = target as HomeSectionItem
                // Falls back to a new ItemCard when the card wrapper has no components, so this
                // branch never returns null.
                return h.cardWrapper.components ?: ItemCard()
            }
            1 -> {
                val i = target as TabComponentModel.ATSImpression
                return TabComponentModel.ATSImpression.createAtsData(i)
            }
            2 -> {
                val j = target as ItemCardViewHolder
                // bind's result is cast to a nullable binding, so a null from bind passes straight
                // through to the caller.
                return androidx.databinding.DataBindingUtil.bind(j.itemView) as TitleBinding4?
            }
            3 -> {
                val j = target as ModuleViewHolder
                return androidx.databinding.DataBindingUtil.bind(j.itemView) as ListBinding5?
            }
            4 -> {
                val j = target as BaseItemRequestBottomSheetDialogFragment<*>
                return j.adapter
            }
            // Returns the target itself typed as StateHolder; a null target is returned as null.
            5 -> return target as StateHolder?
            6 -> {
                val g = target as androidx.compose.foundation.ClickableNode
                // Toggles the node: reads its current value field by name and passes the negation
                // to its onValueChange callback, also fetched by name.
                LibraryMembers.get<(Boolean) -> Unit>(g, "onValueChange").invoke(!LibraryMembers.get<Boolean>(g, "value"))
                return Unit
            }
            7 -> {
                val i = target as androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
                // A node that is not attached yields TextContextMenuData.Empty instead of
                // collecting menu data.
                return if (i.isAttached) i.collectTextContextMenuData() else TextContextMenuData.Empty
            }
            8 -> {
                (target as androidx.compose.material.ripple.AndroidRippleNode).invalidateDraw()
                return Unit
            }
            9 -> {
                // Flushes pending invalidations: under the observer's lock it sets
                // sendingNotifications, calls each scope map's onChanged for every element of that
                // map's invalidated set, clears the set, and resets the flag in finally.
                val u = target as androidx.compose.runtime.snapshots.SnapshotStateObserver
                // The pass repeats while drainChanges returns true, so changes recorded while
                // notifications were being sent get their own pass.
                do {
                    synchronized(LibraryMembers.get<Any>(u, "observedScopeMapsLock")) {
                        // If sendingNotifications is already true, this pass sends nothing, but
                        // the loop still calls drainChanges.
                        if (!LibraryMembers.get<Boolean>(u, "sendingNotifications")) {
                            LibraryMembers.set(u, "sendingNotifications", true)
                            try {
                                // The loop stops at size rather than at the length of content,
                                // reading only the vector's live entries.
                                val scopes = LibraryMembers.get<Any?>(u, "observedScopeMaps") as androidx.compose.runtime.collection.MutableVector<Any?>
                                val data = scopes.content
                                val size = scopes.size
                                for (index in 0 until size) {
                                    val scopeMap = data[index] as Any
                                    val invalidated = LibraryMembers.get<androidx.collection.MutableScatterSet<Any?>>(scopeMap, "invalidated")
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Walk the set's metadata words; a byte below 0x80 marks a filled slot.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var word = metadata[groupIndex]
                                            // Only groups that fail this whole-word test enter the
                                            // per-slot loop; the others are passed over without
                                            // reading their slots.
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before the last and
                                                // 7 for the last: with lastIndex 2, groupIndex 0
                                                // gives (-2).inv() = 1, ushr 31 = 0, so 8;
                                                // groupIndex 2 gives (0).inv() = -1, ushr 31 = 1, so
                                                // 7.
                                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // The low byte of word belongs to the current slot,
                                                    // and the shift after each slot brings the next
                                                    // slot's byte down; the element index is groupIndex
                                                    // * 8 + slot, so group 1, slot 3 reads element 11.
                                                    if ((word and 0xffL) < 128L) {
                                                        LibraryMembers.get<(Any?) -> Unit>(scopeMap, "onChanged").invoke(elements[(groupIndex shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last group has fewer than 8 slots, so
                                                // reaching that count ends the walk.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            // Reached after a group was passed over or fully
                                            // walked; ends the walk once the last group is done.
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // Clearing after the walk means each invalidated element is
                                    // notified once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // Resetting in finally lets later passes run even if an onChanged
                                // callback threw.
                                LibraryMembers.set(u, "sendingNotifications", false)
                            }
                        }
                    }
                } while (LibraryMembers.call<Boolean>(u, "drainChanges"))
                return Unit
            }
            10 -> {
                val b = target as androidx.sqlite.SQLiteDriver
                // Opens an in-memory database through the driver rather than a file.
                return b.open(":memory:")
            }
            11 -> {
                // Room's connection pool opens a file connection the same way (ConnectionPoolImpl's
                // `{ driver.open(fileName) }`, a lambda the library keeps to itself): the target
                // carries the driver and the file name.
                val b = target as Pair<*, *>
                // first must be the SQLiteDriver and second the file name; swapping them fails at
                // the casts.
                return (b.first as androidx.sqlite.SQLiteDriver).open(b.second as String)
            }
            12 -> {
                // Builds a framework SQLiteOpenHelper from the fields of a
                // FrameworkSQLiteOpenHelper: a new DBRefHolder with db set to null, plus the
                // helper's context, callback and data-loss flag; the write-ahead-logging setting
                // is then copied onto the result.
                val fVar = target as androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
                val callback = LibraryMembers.create<Any>("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder", null)
                LibraryMembers.set(callback, "db", null)
                val helperContext = LibraryMembers.get<Context>(fVar, "context")
                val baseName = LibraryMembers.get<String?>(fVar, "name")
                // With a name and useNoBackupDirectory set, the database moves under
                // noBackupFilesDir, so a name app.db becomes that directory's absolute path plus
                // app.db; a null name is passed on unchanged.
                val dbName = if (baseName != null && LibraryMembers.get<Boolean>(fVar, "useNoBackupDirectory")) java.io.File(helperContext.noBackupFilesDir, baseName).absolutePath else baseName
                val helper: SQLiteOpenHelper = LibraryMembers.create<Any>("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper", helperContext, dbName, callback, LibraryMembers.get(fVar, "callback"), LibraryMembers.get(fVar, "allowDataLossOnRecovery")) as SQLiteOpenHelper
                helper.setWriteAheadLoggingEnabled(LibraryMembers.get(fVar, "writeAheadLoggingEnabled"))
                return helper
            }
            13 -> {
                // Wraps the pair in a one-element immutable list.
                return Collections.singletonList(target as Pair<*, *>)
            }
            14 -> {
                // Builds the memory cache by passing 0.15 on low-RAM devices and 0.2 otherwise to
                // setMaxSizePercent, together with the builder's application context.
                val builder = MemoryCacheBuilder()
                val holder = target as coil3.ImageLoader.Builder
                val context = LibraryMembers.get<Any?>(holder, "application") as Context
                val isLowRam = try {
                    context.getSystemService(ActivityManager::class.java).isLowRamDevice
                } catch (e: Exception) {
                    false
                }
                val percent = if (isLowRam) 0.15 else 0.2
                builder.setMaxSizePercent(percent, context)
                return builder.createCache()
            }
            15 -> {
                // Decodes a bitmap, applying EXIF orientation and the requested sampling and scaling.
                val options = BitmapFactory.Options()
                val decoder = target as coil3.decode.BitmapFactoryDecoder
                val source = LibraryMembers.get<coil3.decode.ImageSource>(decoder, "source").source()
                val exceptionSource = LibraryMembers.create<Any>("coil3.decode.BitmapFactoryDecoder\$ExceptionCatchingSource", source) as okio.ForwardingSource
                val bufferedSource: BufferedSource = exceptionSource.buffer()
                // The first pass reads only bounds and MIME type from a peeked stream, leaving the
                // buffered bytes unconsumed for the real decode later.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // ExceptionCatchingSource keeps a read error in its exception field; after each
                // read step that field is checked and the stored error rethrown.
                val boundsException = LibraryMembers.get<Any?>(exceptionSource, "exception") as Exception?
                if (boundsException != null) throw boundsException

                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                // Maps the EXIF strategy to a case: RESPECT_PERFORMANCE reads EXIF only for JPEG,
                // WebP, HEIC and HEIF; IGNORE never reads it; any other strategy always reads it.
                val supportsExif = when (if (LibraryMembers.get<Any?>(decoder, "exifOrientationStrategy") === coil3.decode.ExifOrientationStrategy.RESPECT_PERFORMANCE) 0 else if (LibraryMembers.get<Any?>(decoder, "exifOrientationStrategy") === coil3.decode.ExifOrientationStrategy.IGNORE) 2 else 1) {
                    0 -> mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")
                    2 -> false
                    else -> true
                }

                val exifData: coil3.decode.ExifData = if (supportsExif) {
                    // EXIF is read from another peek, so the bytes stay available for the final
                    // decode.
                    val exif = ExifReader(LibraryMembers.create<Any>("coil3.decode.ExifInterfaceInputStream", bufferedSource.peek().inputStream()) as java.io.InputStream)
                    // Orientations 2, 4, 5 and 7 are mirrored; 3 and 4 rotate 180, 5 and 8 rotate
                    // 270, and 6 and 7 rotate 90, anything else 0. For example, 7 yields flipped
                    // with 90 degrees.
                    val orientation = exif.getIntAttribute(1, "Orientation")
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = when (exif.getIntAttribute(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    coil3.decode.ExifData(flipped, degrees)
                } else {
                    coil3.decode.ExifData.NONE
                }

                val exifException = LibraryMembers.get<Any?>(exceptionSource, "exception") as Exception?
                if (exifException != null) throw exifException

                // The decoded bitmap is requested as immutable.
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val request = LibraryMembers.get<coil3.request.Options>(decoder, "options")
                // The color space is set only on API 26 and later.
                if (sdkInt >= 26 && request.colorSpace != null) {
                    options.inPreferredColorSpace = request.getExtra(coil3.Extras.Key.colorSpace) as ColorSpace?
                }
                options.inPremultiplied = request.getExtra(coil3.Extras.Key.premultipliedAlpha) as Boolean

                var config = request.getExtra(coil3.Extras.Key.bitmapConfig) as Bitmap.Config?
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // Flipping or rotating redraws the bitmap through a Canvas later, so a missing or
                // hardware config is replaced by ARGB_8888 in that case.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config.isHardware)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 replaces ARGB_8888 only for JPEG sources, and only when the request
                // allows it.
                if (request.getExtra(coil3.Extras.Key.allowRgb565) as Boolean && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26 and later, an RGBA_F16 source keeps RGBA_F16 unless a hardware config
                // was requested.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Sampling and scaling need known bounds; if the bounds pass found none, the image
                // is decoded at full size without scaling.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    val isRotated = rotationDegrees == 90 || rotationDegrees == 270
                    // For 90 and 270 degree rotations, width and height swap, so the target size
                    // applies to the upright image.
                    val srcWidth = if (isRotated) options.outHeight else options.outWidth
                    val srcHeight = if (isRotated) options.outWidth else options.outHeight
                    val sizeSpec = request.getExtra(coil3.Extras.Key.maxBitmapSize) as coil3.size.Size
                    val scale = request.scale
                    // The returned pair is packed into one Long, width in the high 32 bits and
                    // height in the low 32 bits, then unpacked; for 400 by 300 the Long is (400
                    // shl 32) or 300.
                    val dstSize = coil3.decode.DecodeUtils.computeDstSize(srcWidth, srcHeight, request.size, scale, sizeSpec).let { (it.first.toLong() shl 32) or (it.second.toLong() and 0xffffffffL) }
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()

                    // Each sample is the highest power of two not above the source-to-target
                    // ratio: 1000 wide to 300 gives 1000 / 300 = 3, so 2. FILL takes the smaller
                    // sample so neither side drops below the target; FIT takes the larger.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        Scale.FILL -> Math.min(widthSample, heightSample)
                        Scale.FIT -> Math.max(widthSample, heightSample)
                    }
                    // A target larger than the source gives a ratio of 0, whose highestOneBit is
                    // 0, so the sample size is raised to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // Scale to the requested size.
                    val sampled = sampleSize.toDouble()
                    // Remaining scale after sampling: source 1000, sample 2 and target 300 give
                    // 300 / 500 = 0.6. FILL uses the larger of the two factors, FIT the smaller.
                    val widthPercent = dstWidth / (srcWidth / sampled)
                    val heightPercent = dstHeight / (srcHeight / sampled)
                    var scaleFactor = when (scale) {
                        Scale.FILL -> Math.max(widthPercent, heightPercent)
                        Scale.FIT -> Math.min(widthPercent, heightPercent)
                    }
                    // INEXACT precision never upscales, so a factor above 1 is capped at 1.
                    if (request.precision == Precision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }

                    val isExact = scaleFactor == 1.0
                    options.inScaled = !isExact
                    // BitmapFactory scales by inTargetDensity / inDensity, so one side is fixed at
                    // Int.MAX_VALUE and the other set from the factor: 0.6 gives inTargetDensity
                    // of about 0.6 × Int.MAX_VALUE, and 2.0 gives inDensity of about Int.MAX_VALUE
                    // / 2.
                    if (!isExact) {
                        if (scaleFactor > 1.0) {
                            // Upscale
                            options.inDensity = UiHelpers.roundDoubleToInt(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            // Downscale
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = UiHelpers.roundDoubleToInt(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // The full decode reads the buffered source to the end, and use closes it
                // afterwards.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }

                val decodeException = LibraryMembers.get<Any?>(exceptionSource, "exception") as Exception?
                if (decodeException != null) throw decodeException

                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory)" +
                                " as it's not encoded as a valid image format."
                    )
                }
                val context = request.context
                // Tags the decoded bitmap with the display density from the request's context.
                bitmap.density = context.resources.displayMetrics.densityDpi

                if (isFlipped || rotationDegrees > 0) {
                    // Apply any necessary scale or rotation.
                    val matrix = Matrix()
                    // Flip and rotation pivot on the center; the mapped bounds are then translated
                    // back to the origin so the drawn image falls inside the output.
                    val centerX = bitmap.width / 2f
                    val centerY = bitmap.height / 2f
                    if (isFlipped) matrix.postScale(-1f, 1f, centerX, centerY)
                    if (rotationDegrees > 0) matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)

                    // Calculate the output bitmap size after applying any scale or rotation.
                    val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0f || rect.top != 0f) matrix.postTranslate(-left, -rect.top)

                    // Create the output bitmap.
                    val output = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }

                    // Draw the input bitmap into the output bitmap.
                    Canvas(output).drawBitmap(bitmap, matrix, LibraryMembers.getStatic<android.graphics.Paint>(coil3.decode.ExifUtils::class.java, "paint"))
                    // The source bitmap is recycled after drawing, so only the transformed output
                    // is returned.
                    bitmap.recycle()
                    bitmap = output
                }

                val resources = context.resources
                val image = BitmapDrawable(resources, bitmap).asImage()
                // isSampled is true when the bitmap was subsampled or density-scaled, for example
                // with inSampleSize 2 or a scale factor of 0.6.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return coil3.decode.DecodeResult(image, isSampled)
            }
            16 -> {
                val gifDecoder = target as coil3.gif.GifDecoder
                val imageSource = maybeWrapImageSourceToRewriteFrameDelay(LibraryMembers.get<coil3.decode.ImageSource>(gifDecoder, "source"), true)
                // Movie decodes the stream inside use, so the image source is closed once decoding
                // finishes.
                val movie = imageSource.use {
                    Movie.decodeStream(it.source().inputStream())
                }
                // A null movie or a movie with no positive width or height is treated as a failed
                // decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val isOpaque = movie.isOpaque
                val request = LibraryMembers.get<coil3.request.Options>(gifDecoder, "options")
                // RGB_565 for an opaque GIF when the request allows it, ARGB_8888 when a hardware
                // config was requested, otherwise the requested config.
                val config = if (isOpaque && request.getExtra(coil3.Extras.Key.allowRgb565) as Boolean) {
                    Bitmap.Config.RGB_565
                } else if (request.bitmapConfig.isHardware) {
                    Bitmap.Config.ARGB_8888
                } else {
                    request.getExtra(coil3.Extras.Key.bitmapConfig) as Bitmap.Config
                }
                val drawable = coil3.gif.MovieDrawable(movie, config, request.scale)

                val repeatCount = (request.getExtra(coil3.Extras.Key.repeatCount) as Number).toInt()
                // -1 and larger values are accepted; anything below -1 throws before the drawable
                // is returned.
                if (repeatCount < -1) {
                    throw IllegalArgumentException("Invalid repeatCount: $repeatCount")
                }
                drawable.repeatCount = repeatCount

                val onStart = request.getExtra(coil3.Extras.Key.animationStartCallback) as Function0<Unit>?
                val onEnd = request.getExtra(coil3.Extras.Key.animationEndCallback) as Function0<Unit>?
                if (onStart != null || onEnd != null) {
                    // Start and end callbacks are combined into one callback added to the
                    // drawable's callbacks list.
                    LibraryMembers.get<MutableList<Any?>>(drawable, "callbacks").add(animatable2CompatCallbackOf(onStart, onEnd))
                }
                val transformation = request.animatedTransformation
                // With a transformation, the drawable is returned right after
                // setAnimatedTransformation; without one, three fields are reset by name and the
                // drawable invalidated first. Both paths report isSampled as false.
                if (transformation != null) {
                    drawable.setAnimatedTransformation(transformation)
                    return coil3.decode.DecodeResult(drawable.asImage(), false)
                }
                LibraryMembers.set(drawable, "animatedTransformationPicture", null)
                LibraryMembers.set(drawable, "pixelOpacity", PixelOpacity.UNCHANGED)
                LibraryMembers.set(drawable, "isSoftwareScalingEnabled", false)
                drawable.invalidateSelf()
                return coil3.decode.DecodeResult(drawable.asImage(), false)
            }
            17 -> {
                val loader = target as coil3.RealImageLoader
                // Reading the Lazy's value creates the disk cache on first access.
                return loader.options.diskCacheLazy.value as coil3.disk.DiskCache?
            }
            18 -> {
                val element = target as OkHttpClient
                return element.asNetworkClient()
            }
            19 -> {
                return Collections.singletonList(target as coil3.decode.Decoder.Factory)
            }
            20 -> {
                val element = target as LorriZaHomeFragment
                val ctx = element.context
                // Finds the activity from the fragment's context; a null context, an activity that
                // is not a GMKTBaseActivity, or any null link in the chain returns null.
                val appCompatActivity: AppCompatActivity? = if (ctx != null) findActivity(ctx) else null
                return (appCompatActivity as? GMKTBaseActivity)?.appNavBar?.binding?.topButton
            }
            21 -> {
                return SafeActivity.clearBelveRaAndExit(target as SafeActivity)
            }
            22 -> {
                val fragment = target as CommonWebFragment
                return WebViewDispatchClient(fragment, 0)
            }
            23 -> {
                // When pxToDp of the screen width is below 360, the compact banner is shown and
                // the wide one hidden, otherwise the reverse; the shown view is returned, so 320
                // returns the compact banner.
                val isNarrow = pxToDp(AppInfo2.getScreenWidth()) < 360
                val binding = (target as ExpandableAdBannerView).binding

                if (isNarrow) {
                    ViewUtils.hide(binding.wideBanner)
                    binding.compactBanner.visibility = View.VISIBLE
                    return binding.compactBanner
                } else {
                    ViewUtils.hide(binding.compactBanner)
                    binding.wideBanner.visibility = View.VISIBLE
                    return binding.wideBanner
                }
            }
            24 -> {
                // A null view model is skipped; otherwise it receives a REFRESH_VIP event.
                val dialog = target as DetailViewModel?
                dialog?.setRewardSheetData(
                    EventBusData(
                        event = VipEvent.REFRESH_VIP,
                        promotionId = "",
                    )
                )
                return Unit
            }
            25 -> {
                val result = target as DetailSectionModel
                val data = result as DetailSubSectionItemData.Data
                // Wraps the section's statisticsExpanded flag in new Compose state; a
                // DetailSectionModel that is not DetailSubSectionItemData.Data fails at the second
                // cast.
                return androidx.compose.runtime.mutableStateOf(data.statisticsExpanded)
            }
            26 -> {
                val bar = target as DetailSubSectionItemData.Data.StatisticsBar
                // Turns the percentage into a fraction, so 45 gives 0.45.
                return (bar.getPercentage().toFloat()) / 100f
            }
            27 -> {
                val bannerItemList = target as ImmutableList<Any?>
                return bannerItemList.size
            }
            28 -> {
                val header = target as OptionStickyHeader
                return FragmentScrollListener(header, 3)
            }
            else -> {
                val viewHolder = target as DetailLinkViewHolder
                return VipWebViewClient(viewHolder.detailViewModel)
            }
        }
    }
}
