// Decompiled-style code that drives the Composer and ComposeUiNode directly, as the Compose compiler
// writes it; those members are internal to Compose, hence the suppression and opt-in below.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.tooling.ComposeToolingApi::class)

package androidx.camera.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.PowerManager
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.util.Xml
import android.widget.TextView

import androidx.compose.runtime.tooling.SourceInformation
import androidx.compose.ui.res.ResourceResolutionException

import logging.AppLogger
import androidx.core.content.res.TypedArrayUtils
import bannersections.BannerCurationDSection
import bannersections.BannerCurationDVariantSection
import bannersections.BannerThumbnailA2Section
import bannersections.BannerThumbnailA3Section
import bannersections.BannerThumbnailASection
import bannersections.BannerThumbnailBSection
import bannersections.BannerThumbnailCSection
import com.google.zxing.common.BitMatrix
import androidx.compose.ui.internal.throwIllegalStateException
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.google.android.gms.common.internal.Preconditions
import pending.TaskCallRunnable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import continuations.ResultListContinuation
import drawing.DrawTarget
import kotlin.jvm.functions.Function1
import imagesection.ImageSectionContent
import imagesection.ImageSectionData
import imagesection.ImageSectionRestart
import latches.LatchListener
import logging.LoggerHolder
import pending.AllCompleteListener
import pending.PendingResult
import pending.PendingResultImpl
import pending.ResultExecutors
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceIdCache
import app.dispatch.MultiLambda
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import app.internals.LibraryMembers
import app.internals.LibraryStatics

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import mtopsdk.mtop.domain.MtopResponse

import org.xmlpull.v1.XmlPullParserException

/**
 * Turns a subclass's barcode bit pattern into a scaled BitMatrix, and through its companion object
 * provides a wide set of static helpers that share no state with the barcode path. Subclasses
 * implement encodeBits and may override getDefaultMargin; j reads both and treats each encodeBits
 * entry as one column. The companion covers Compose resource loading and layout,
 * source-information parsing, TextView updates, PendingResultImpl task factories, joins and
 * blocking waits, process and foreground checks, response maps and small array edits. Three static
 * caches hold per-process answers: isMainProcess calls getProcessName, so its first call with a
 * context fills both caches, and getPreApkInfo keeps one map once a context is given. Among the
 * task helpers, completedTask covers empty input for allTasks and combineTasks, combineTasks
 * builds on allTasks, and both await methods finish through getTaskResult.
 */
@Suppress("UNUSED")
abstract class AppUtils : Writer {
    /**
     * Encodes the given contents to a boolean array where `true` represents a barcode pattern
     * and `false` represents a space.
     */
    abstract fun encodeBits(contents: String): BooleanArray

    abstract fun drawPattern(target: DrawTarget?, xOffset: Float, yOffset: Float)

    /**
     * Returns the default margin value.
     */
    open fun getDefaultMargin(): Int = 10

    /**
     * Encodes contents through encodeBits and paints each true entry as a full-height vertical bar
     * in a matrix that is at least 200 wide and exactly 200 tall. The width unit is the integer
     * scale outputWidth / (margin + code length), and the scaled code is centered. For a 67-entry
     * code and margin 10, fullWidth is 77, multiple is 2 and leftPadding is (200 - 134) / 2 = 33,
     * so the bars occupy columns 33 to 166.
     */
    fun j(contents: String, format: BarcodeFormat, hints: EnumMap<*, *>): BitMatrix {
        // Empty input is rejected before the margin is read or encodeBits runs, so subclasses
        // never receive an empty string from here.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        val defaultMargin = getDefaultMargin()
        // A MARGIN hint replaces the subclass default. Its value is turned into a string and
        // parsed, so an Integer 4 and the string "4" both give 4, while a non-numeric value throws
        // NumberFormatException.
        val margin = if (hints.containsKey(EncodeHintType.MARGIN)) {
            hints[EncodeHintType.MARGIN]!!.toString().toInt()
        } else {
            defaultMargin
        }

        val code = encodeBits(contents)
        val inputWidth = code.size
        val fullWidth = margin + inputWidth
        // Wide codes are not clipped. With 250 entries and margin 10, fullWidth 260 exceeds 200,
        // so outputWidth becomes 260, multiple is 1 and leftPadding is (260 - 250) / 2 = 5, which
        // leaves half the margin on each side.
        val outputWidth = maxOf(200, fullWidth)
        // The height is 200 rows whatever the hints are, because maxOf(1, 200) always yields 200.
        val outputHeight = maxOf(1, 200)
        // Integer division floors the scale, so leftover width goes into the side padding instead
        // of making some bars wider. The scale is at least 1 because outputWidth never falls below
        // fullWidth.
        val multiple = outputWidth / fullWidth
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)

        var outputX = leftPadding
        for (inputX in 0 until inputWidth) {
            if (code[inputX]) {
                // setRegion takes left, top, width and height, so each true entry fills a column
                // multiple pixels wide that spans all rows.
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            // The cursor also advances for false entries, so each space stays as an unset column
            // of the same width.
            outputX += multiple
        }

        return output
    }

    companion object {

        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0

        // Cache para evitar verificações repetidas
        @JvmField
        var isMainProcessCache: Boolean? = null

        /**
         * Holds the process name from the first getProcessName call that had a context. A stored
         * null counts as absent and is computed again; any non-null name is returned from then on.
         */
        @JvmField
        var processNameCache: String? = null

        /**
         * Pre-install info map shared by all getPreApkInfo callers. Once it is set it is returned
         * directly, so later changes to the preferences are not picked up.
         */
        @JvmField
        var preApkInfoCache: HashMap<String, String?>? = null

        /**
         * Checks a layout code against fixed values, some of them gated by SDK level: 7 and 8
         * match on every version, 26 and 27 only from Android S, and 30 only from TIRAMISU. The
         * when branches are tried in order, so 26 on API 30 falls through to false.
         */
        @JvmStatic
        fun needsCompatLayout(layout: Int): Boolean {
            return when {
                layout == 8 || layout == 7 -> true
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (layout == 26 || layout == 27) -> true
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && layout == 30 -> true

                else -> false
            }
        }

        /**
         * Returns false for the listed schemes and true for every other value, so any unknown
         * scheme counts as custom. Matching is exact and case-sensitive, so "HTTPS" is treated as
         * custom.
         */
        @JvmStatic
        fun isCustomScheme(scheme: String): Boolean {
            return when (scheme) {
                "montelena", "intent", "market", "tel", "file", "http", "https", "ralmelix" -> false
                else -> true
            }
        }

        /**
         * Loads a drawable resource as a painter: XML resources are parsed as vector graphics,
         * anything else is decoded as a bitmap.
         */
        @JvmStatic
        fun rememberVectorPainter(
            id: Int,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ): androidx.compose.ui.graphics.painter.Painter {
            // Every composition reads the context, the resources and both resource caches from
            // composition locals before any group starts, so both branches below use the same
            // values.
            val localContext = androidx.compose.ui.platform.LocalContext
            val composerImpl = composer as androidx.compose.runtime.Composer
            val context = composerImpl.consume(localContext) as Context
            val resources = composerImpl.consume(androidx.compose.ui.platform.LocalResources) as Resources
            val valueCache = composerImpl.consume(androidx.compose.ui.platform.LocalResourceIdCache) as ResourceIdCache
            // The ResourceIdCache instance is the lock, so a lookup and the manual insertion below
            // cannot interleave between threads that share the cache. On a miss the id is resolved
            // with resolveRefs set to true, so references are followed to the final value, whose
            // string holds the resource file path.
            val value: TypedValue = synchronized(valueCache) {
                // The cache's private resIdPathMap is reached through LibraryMembers; a hit skips
                // Resources.getValue entirely.
                var cached = LibraryMembers.get<androidx.collection.MutableIntObjectMap<TypedValue>>(valueCache, "resIdPathMap").get(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    resources.getValue(id, cached, true)
                    val values = LibraryMembers.get<androidx.collection.MutableIntObjectMap<TypedValue>>(valueCache, "resIdPathMap")
                    // The insertion writes the id and the value straight into the map's key and
                    // value arrays, at the slot that findAbsoluteInsertIndex returns, instead of
                    // going through a public setter.
                    val index = LibraryMembers.call<Int>(values, "findAbsoluteInsertIndex", id)
                    val slots = values.values
                    val previous = slots[index]
                    values.keys[index] = id
                    slots[index] = cached
                }
                cached
            }

            // Check if compose-compatible resource (i.e xml), otherwise treat as a bitmap asset (png, jpg, etc)
            val string = value.string
            // A value with no path string also takes the bitmap branch. Each branch opens its own
            // replace group with a distinct key, so the composer keeps their remembered slots
            // apart if a resource changes kind.
            if (string != null && string.endsWith(".xml")) {
                // Load and parse ImageVector from VectorDrawable
                composerImpl.startReplaceGroup(-1771798434)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composerImpl.consume(androidx.compose.ui.platform.LocalImageVectorCache) as ImageVectorCache
                // The key pairs the theme with the id, so the same drawable under a different
                // theme is parsed and cached separately.
                val key = ImageVectorCache.Key(theme, id)
                // Entries are held weakly. Once an entry has been collected, get() returns null
                // and the XML is parsed again below.
                val reference: Reference<*>? = LibraryMembers.get<java.util.HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>>(vectorCache, "map").get(key) as WeakReference<*>?
                var entry: ImageVectorCache.ImageVectorEntry? = if (reference != null) {
                    reference.get() as ImageVectorCache.ImageVectorEntry?
                } else {
                    null
                }
                if (entry == null) {
                    val xml = resources.getXml(id)
                    // Skips events until the first start tag (2) or the end of the document (1),
                    // using the XmlPullParser event codes. Reaching the end first means the file
                    // has no root element.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a vector root is accepted; any other XML drawable, such as a shape or a
                    // selector, is rejected with the exception below.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    // This attribute set reads from the live parser. Each later obtainAttributes
                    // call therefore returns the attributes of whatever tag the parser is on at
                    // that moment.
                    val set = Xml.asAttributeSet(xml)
                    val reader = AndroidVectorParser(xml)
                    // The attribute indices passed to the getters below are positions within this
                    // styleable array.
                    val array = TypedArrayUtils.obtainAttributes(resources, theme, set, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY)
                    // Each updateConfig call folds the typed array's changing configurations into
                    // reader.config. After parsing ends, that value is OR-ed into the cache
                    // entry's configuration mask.
                    LibraryMembers.call<Unit>(reader, "updateConfig", array.changingConfigurations)
                    // autoMirrored is read only when the tag actually carries the attribute;
                    // otherwise it is false.
                    val autoMirrored = if (!TypedArrayUtils.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    LibraryMembers.call<Unit>(reader, "updateConfig", array.changingConfigurations)
                    val viewportWidth = reader.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = reader.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                    // A missing viewport size falls back to 0 and so fails these checks, which
                    // makes both viewport attributes required in practice.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription
                                + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription
                                + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // Width and height come back in pixels and are converted to dp further down by
                    // dividing by the density. For example, android:width of 24dp on a density-2.0
                    // screen reads as 48 here and becomes 24 again.
                    val width = array.getDimension(3, 0.0f)
                    LibraryMembers.call<Unit>(reader, "updateConfig", array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    LibraryMembers.call<Unit>(reader, "updateConfig", array.changingConfigurations)
                    val tintColor: Long
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        // A tint value of type 2 gives an unspecified tint instead of resolving a
                        // color state list. Otherwise the list's default color is used, or an
                        // unspecified tint when there is no list.
                        if (tintValue.type == 2) {
                            // Colors are carried as their packed Long value and turned back into a
                            // Color with toULong when the builder is created.
                            tintColor = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
                        } else {
                            val colorList = TypedArrayUtils.getNamedColorStateList(array, xml, theme, "tint", 1)
                            LibraryMembers.call<Unit>(reader, "updateConfig", array.changingConfigurations)
                            tintColor = if (colorList != null) androidx.compose.ui.graphics.Color(colorList.defaultColor).value.toLong()
                                    else androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
                        }
                    } else {
                        tintColor = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
                    }
                    // A missing tint mode reads as -1. The mapping below turns the raw value into
                    // a blend mode code: for example, 14 becomes 13 and 16 becomes 12, and any
                    // unlisted value, including -1, becomes 5.
                    val tintMode = array.getInt(6, -1)
                    LibraryMembers.call<Unit>(reader, "updateConfig", array.changingConfigurations)
                    val blendMode = when (tintMode) {
                        3 -> 3
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // The vector-level array is recycled only after its last read, because it must
                    // not be read once recycled.
                    array.recycle()
                    // The builder is created once per parse with an empty name. build() at the end
                    // marks it as consumed, and the isConsumed checks inside the loop guard
                    // against using it after that.
                    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("", androidx.compose.ui.unit.Dp(defaultWidth), androidx.compose.ui.unit.Dp(defaultHeight),
                            viewportWidth, viewportHeight, androidx.compose.ui.graphics.Color(tintColor.toULong()), androidx.compose.ui.graphics.BlendMode(blendMode), autoMirrored)
                    // Counts the clip-path groups pushed since the last group closed. For
                    // <group><clip-path/><path/></group>, the group and the clip group are pushed
                    // and the path lands in the clip group. At </group> the counter becomes 2, so
                    // the clip group is folded into the group, and the group into its parent.
                    var nestedGroups = 0
                    // Runs until the end of the document (1), or until an end tag (3) at a depth
                    // below 1. The closing root tag is still at depth 1, so a well-formed file is
                    // read through to its end.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val currentParser = reader.xmlParser
                        val eventType = currentParser.eventType
                        // Only start tags and closing group tags change the node tree; text and
                        // all other end tags are passed over.
                        if (eventType != 2) {
                            if (eventType == 3 && "group" == currentParser.name) {
                                nestedGroups++
                                for (k in 0 until nestedGroups) {
                                    // Each pop first checks that the builder has not been
                                    // consumed, matching the single-use rule of
                                    // ImageVector.Builder.
                                    if (LibraryMembers.get<Boolean>(builder, "isConsumed")) {
                                        throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    val groups = LibraryMembers.get<java.util.ArrayList<Any>>(builder, "nodes")
                                    // Pops the innermost open GroupParams and appends it, as a
                                    // VectorGroup, to the children of the new top of the stack,
                                    // which peek returns.
                                    val group: Any = groups.removeAt(groups.size - 1)
                                    LibraryMembers.get<MutableList<Any>>(LibraryStatics.call<Any>("androidx.compose.ui.graphics.vector.ImageVectorKt", "peek", groups), "children")
                                            .add(androidx.compose.ui.graphics.vector.VectorGroup(LibraryMembers.get(group, "name"), LibraryMembers.get(group, "rotate"), LibraryMembers.get(group, "pivotX"), LibraryMembers.get(group, "pivotY"),
                                                    LibraryMembers.get(group, "scaleX"), LibraryMembers.get(group, "scaleY"), LibraryMembers.get(group, "translationX"), LibraryMembers.get(group, "translationY"), LibraryMembers.get(group, "clipPathData"), LibraryMembers.get(group, "children")))
                                }
                                // Resetting after the pops ties each clip group to the group that
                                // encloses it.
                                nestedGroups = 0
                            }
                        } else {
                            val name = currentParser.name
                            // Start tags other than group, path and clip-path add nothing; this
                            // includes the root vector tag.
                            if (name != null) {
                                val pathDataParser = reader.pathParser
                                when (name) {
                                    "group" -> {
                                        val groupArray = TypedArrayUtils.obtainAttributes(resources, theme, set, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", groupArray.changingConfigurations)
                                        // Missing transforms default to the identity: rotation,
                                        // pivots and translations are 0, and scales are 1.
                                        val rotation = reader.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", groupArray.changingConfigurations)
                                        val scaleX = reader.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = reader.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = reader.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                        val translateY = reader.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", groupArray.changingConfigurations)
                                        val resolvedName = groupName ?: ""
                                        groupArray.recycle()
                                        // Plain groups carry an empty clip path; clipping comes
                                        // only from clip-path tags.
                                        val clipPathData = androidx.compose.ui.graphics.vector.EmptyPath
                                        if (LibraryMembers.get<Boolean>(builder, "isConsumed")) {
                                            throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        // GroupParams is built through reflection with a fresh
                                        // children list and then pushed. Paths and groups that
                                        // follow attach to it until its closing tag pops it.
                                        val group = LibraryMembers.create<Any>("androidx.compose.ui.graphics.vector.ImageVector\$Builder\$GroupParams", resolvedName,
                                                rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData, java.util.ArrayList<Any>())
                                        LibraryMembers.get<java.util.ArrayList<Any>>(builder, "nodes").add(group)
                                    }
                                    "path" -> {
                                        val pathArray = TypedArrayUtils.obtainAttributes(resources, theme, set, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", pathArray.changingConfigurations)
                                        // The pathData attribute must exist in the android
                                        // namespace on the tag itself. This is checked on the
                                        // parser before the typed array is read.
                                        if (currentParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                        "pathData") == null) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathName = pathArray.getString(0)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", pathArray.changingConfigurations)
                                        val resolvedName = pathName ?: ""
                                        val pathString = pathArray.getString(2)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", pathArray.changingConfigurations)
                                        // A null resolved string gives an empty path; otherwise
                                        // pathStringToNodes turns the path string into nodes.
                                        val pathData = if (pathString == null) androidx.compose.ui.graphics.vector.EmptyPath
                                                else pathDataParser.pathStringToNodes(pathString)
                                        // A complex color carries either a shader or a plain
                                        // color, and defaults to 0 when the attribute is absent.
                                        val fillColor = TypedArrayUtils.getNamedComplexColor(pathArray, reader.xmlParser, theme, "fillColor", 1, 0)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", pathArray.changingConfigurations)
                                        val fillAlpha = reader.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                        // The line cap is -1 when the attribute is absent. The
                                        // mapping keeps 1 and 2 and turns every other value into
                                        // 0; the line join below follows the same rule.
                                        val lineCapValue = if (!TypedArrayUtils.hasAttribute(reader.xmlParser, "strokeLineCap")) {
                                            -1
                                        } else {
                                            pathArray.getInt(8, -1)
                                        }
                                        LibraryMembers.call<Unit>(reader, "updateConfig", pathArray.changingConfigurations)
                                        val strokeLineCap = when (lineCapValue) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        val lineJoinValue = if (!TypedArrayUtils.hasAttribute(reader.xmlParser, "strokeLineJoin")) {
                                            -1
                                        } else {
                                            pathArray.getInt(9, -1)
                                        }
                                        LibraryMembers.call<Unit>(reader, "updateConfig", pathArray.changingConfigurations)
                                        val strokeLineJoin = when (lineJoinValue) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        // The miter limit defaults to 4. The stroke width, trim
                                        // end and both alpha values default to 1, and trim start
                                        // and trim offset default to 0.
                                        val strokeMiterLimit = reader.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                                        val strokeColor = TypedArrayUtils.getNamedComplexColor(pathArray, reader.xmlParser, theme, "strokeColor", 3, 0)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", pathArray.changingConfigurations)
                                        val strokeAlpha = reader.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = reader.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = reader.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = reader.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = reader.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                        // The fill type is read only when the attribute is
                                        // present. Any nonzero value is later collapsed to 1, so
                                        // only two fill types come out.
                                        val fillTypeValue = if (!TypedArrayUtils.hasAttribute(reader.xmlParser, "fillType")) 0 else pathArray.getInt(13, 0)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", pathArray.changingConfigurations)
                                        // Recycled after the last read of the path attributes.
                                        pathArray.recycle()
                                        // A shader takes priority over a plain color. With no
                                        // shader and a color of 0 the brush is null, so no fill is
                                        // set at all; the stroke brush below follows the same
                                        // rule.
                                        val fillShader = fillColor.shader as Shader?
                                        val fillBrush: androidx.compose.ui.graphics.Brush? = if (fillShader != null || fillColor.color != 0) {
                                            if (fillShader != null) androidx.compose.ui.graphics.ShaderBrush(fillShader)
                                            else androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(fillColor.color))
                                        } else {
                                            null
                                        }
                                        val strokeShader = strokeColor.shader as Shader?
                                        val strokeBrush: androidx.compose.ui.graphics.Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                            if (strokeShader != null) androidx.compose.ui.graphics.ShaderBrush(strokeShader)
                                            else androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(strokeColor.color))
                                        } else {
                                            null
                                        }
                                        val fillType = if (fillTypeValue == 0) 0 else 1
                                        if (LibraryMembers.get<Boolean>(builder, "isConsumed")) {
                                            throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        // The path joins the children of the innermost open group,
                                        // or of the root when no group is open.
                                        LibraryMembers.get<MutableList<Any>>(LibraryStatics.call<Any>("androidx.compose.ui.graphics.vector.ImageVectorKt", "peek", LibraryMembers.get<java.util.ArrayList<Any>>(builder, "nodes")), "children")
                                                .add(androidx.compose.ui.graphics.vector.VectorPath(resolvedName, pathData, androidx.compose.ui.graphics.PathFillType(fillType), fillBrush,
                                                        fillAlpha, strokeBrush, strokeAlpha, strokeWidth, androidx.compose.ui.graphics.StrokeCap(strokeLineCap), androidx.compose.ui.graphics.StrokeJoin(strokeLineJoin),
                                                        strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset))
                                    }
                                    "clip-path" -> {
                                        val clipArray = TypedArrayUtils.obtainAttributes(resources, theme, set, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", clipArray.changingConfigurations)
                                        val clipName = clipArray.getString(0)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", clipArray.changingConfigurations)
                                        val resolvedName = clipName ?: ""
                                        val pathString = clipArray.getString(1)
                                        LibraryMembers.call<Unit>(reader, "updateConfig", clipArray.changingConfigurations)
                                        val pathData = if (pathString == null) androidx.compose.ui.graphics.vector.EmptyPath
                                                else pathDataParser.pathStringToNodes(pathString)
                                        clipArray.recycle()
                                        if (LibraryMembers.get<Boolean>(builder, "isConsumed")) {
                                            throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        // A clip-path is pushed as an identity-transform group
                                        // that holds the clip data. The counter is bumped so that
                                        // the next closing group tag pops it together with its
                                        // enclosing group.
                                        val group = LibraryMembers.create<Any>("androidx.compose.ui.graphics.vector.ImageVector\$Builder\$GroupParams", resolvedName,
                                                0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, java.util.ArrayList<Any>())
                                        LibraryMembers.get<java.util.ArrayList<Any>>(builder, "nodes").add(group)
                                        nestedGroups++
                                    }
                                }
                            }
                        }
                        // Advances to the next parser event for the following iteration.
                        xml.next()
                    }
                    // The entry's configuration mask combines the resource value's own mask with
                    // every mask folded in during parsing.
                    val configs = changingConfigurations or reader.config
                    // build() consumes the builder. The entry is stored only behind a
                    // WeakReference, so the cache alone does not keep it alive.
                    entry = ImageVectorCache.ImageVectorEntry(builder.build(), configs)
                    LibraryMembers.get<java.util.HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>>(vectorCache, "map").put(key, WeakReference(entry))
                }
                // Painter creation is delegated inside the replace group, which is closed before
                // the method returns.
                val painter = app.compose.jvm.ComposerCalls.rememberVectorPainter(entry.imageVector, composer, 0)
                composerImpl.endReplaceGroup()
                return painter
            }
            // Load ImageBitmap from bitmap asset
            composerImpl.startReplaceGroup(-1771643000)
            // The bitmap branch remembers one AndroidImageBitmap in the slot table and reloads it
            // when the path string, the id or the theme changes.
            val theme = context.theme
            // changed(string) is always called, because or does not short-circuit, which keeps the
            // slot reads in step across compositions. Whether id is compared depends on the
            // changed bits: when (changed and 0xe) is 0 the composer compares id, when it is 2 or
            // 6 the comparison is skipped, and when it is 4 the second clause reports a change
            // without comparing.
            val keyChanged = composerImpl.changed(string) or
                    ((((changed and 0xe) xor 6) > 4 && composerImpl.changed(id)) || (changed and 6) == 4)
            val invalid = composerImpl.changed(theme) or keyChanged
            var cachedBitmap = composerImpl.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, which happens on the first
            // composition of this group.
            if (invalid || cachedBitmap === androidx.compose.runtime.Composer.Empty) {
                try {
                    // A drawable that is not a BitmapDrawable fails the cast. That failure, like
                    // any other loading error, is rethrown as a ResourceResolutionException naming
                    // the resolved path.
                    val bitmap = (resources.getDrawable(id, null) as BitmapDrawable).bitmap
                    cachedBitmap = androidx.compose.ui.graphics.AndroidImageBitmap(bitmap)
                } catch (e: Exception) {
                    throw ResourceResolutionException("Error attempting to load resource: $string", e)
                }
                composerImpl.updateRememberedValue(cachedBitmap)
            }
            val imageBitmap = cachedBitmap as androidx.compose.ui.graphics.AndroidImageBitmap
            // IntSize packs the width into the high 32 bits and the height into the low 32 bits; a
            // 100 by 50 bitmap gives (100 shl 32) or 50.
            val painter = androidx.compose.ui.graphics.painter.BitmapPainter(imageBitmap, androidx.compose.ui.unit.IntOffset.Zero,
                    androidx.compose.ui.unit.IntSize((imageBitmap.bitmap.width.toLong() shl 32) or (imageBitmap.bitmap.height.toLong() and 0xffffffffL)))
            composerImpl.endReplaceGroup()
            return painter
        }

        /**
         * Parses a source information string into its call, parameter and location parts.
         */
        @JvmStatic
        fun parseMethodSignature(information: String): androidx.compose.runtime.tooling.SourceInformation {
            val reader = androidx.compose.runtime.tooling.SourceInfoParserState(information)
            val functionName: String?
            val isCall: Boolean
            // A leading C marks a call. A second C is skipped here and reported separately,
            // through the startsWith("CC") check in the result. An optional name in parentheses
            // follows; without it the call has no function name.
            if (reader.matches('C')) {
                reader.i++
                if (reader.matches('C')) {
                    reader.i++
                }
                if (reader.matches('(')) {
                    reader.i++
                    functionName = reader.takeUntil(")")
                    reader.expect(')')
                    reader.i++
                    isCall = true
                } else {
                    isCall = true
                    functionName = null
                }
            } else {
                isCall = false
                functionName = null
            }
            var parameters: List<androidx.compose.runtime.tooling.ParameterSourceInformation> = emptyList()
            var source: String = reader.data
            // Each iteration handles one section made of a letter and an opening parenthesis. The
            // loop stops once fewer than two characters remain, or when the next two characters
            // are not a letter followed by '('.
            while (true) {
                val index = reader.i
                source = reader.data
                if (index >= source.length - 1 || !Character.isLetter(source[reader.i]) || source[reader.i + 1] != '(') {
                    break
                }
                val kind = source[reader.i]
                // N and P sections build the parameter list; the section for any other letter is
                // skipped whole. A later N or P section replaces the list built by an earlier one.
                if (kind != 'N') {
                    if (kind != 'P') {
                        // Skip an unknown section, keeping track of nested parentheses
                        reader.i += 2
                        // Skipping counts nested parentheses, so a section like X(a(b)c) is passed
                        // over up to its own closing parenthesis. Running out of input raises a
                        // parse error.
                        var depth = 0
                        while (depth > 0 || !reader.matches(')')) {
                            if (reader.atEnd()) {
                                reader.throwParseError("unexpected end")
                            }
                            if (reader.matches('(')) {
                                depth++
                            } else if (reader.matches(')')) {
                                depth--
                            }
                            reader.i++
                        }
                        reader.expect(')')
                        reader.i++
                        continue
                    }
                    // Entries are sorted indices separated by commas. "!n" adds n entries using
                    // the lowest indices not yet taken, so P(2,!1) gives 2 and then 0. A bare "!"
                    // fills every gap below the next explicit index, so P(!,3) gives 0, 1, 2 and
                    // 3.
                    reader.i += 2
                    val list = ArrayList<androidx.compose.runtime.tooling.ParameterSourceInformation>()
                    parameters = list
                    var fillGaps = 0
                    while (!reader.atEnd() && !reader.matches(')')) {
                        if (reader.matches('!')) {
                            reader.i++
                            val count = reader.takeUntil("!,)")
                            if (count.length == 0) {
                                fillGaps = 1
                            } else {
                                var remaining = count.toInt()
                                var next = 0
                                // The labelled continue restarts the scan whenever next is already
                                // taken, so each added entry gets the smallest free index.
                                addMissing@ while (remaining > 0) {
                                    val size = list.size
                                    for (k in 0 until size) {
                                        if (list[k].sortedIndex == next) {
                                            next++
                                            continue@addMissing
                                        }
                                    }
                                    list.add(androidx.compose.runtime.tooling.ParameterSourceInformation(next))
                                    remaining--
                                }
                            }
                        } else {
                            val sortedIndex = reader.takeIntUntil("!:,)")
                            // An optional ":type" suffix after the index is read past, so the
                            // cursor lands on the separator.
                            if (reader.matches(':')) {
                                reader.i++
                                val inlineClass = reader.takeUntil("!,)")
                                val marker = inlineClass.indexOf("c#")
                                if (marker >= 0) {
                                    inlineClass.replaceRange(marker, 2 + marker, "androidx.compose.")
                                }
                            }
                            if (fillGaps != 0) {
                                var next = 0
                                addGaps@ while (next < sortedIndex) {
                                    val size = list.size
                                    for (k in 0 until size) {
                                        if (list[k].sortedIndex == next) {
                                            next++
                                            continue@addGaps
                                        }
                                    }
                                    list.add(androidx.compose.runtime.tooling.ParameterSourceInformation(next))
                                }
                                fillGaps = 0
                            }
                            list.add(androidx.compose.runtime.tooling.ParameterSourceInformation(sortedIndex))
                        }
                        if (reader.matches(',')) {
                            reader.i++
                        }
                    }
                    reader.expect(')')
                    reader.i++
                    continue
                }
                // A names section gives each entry its position as its sorted index, so N(a,b)
                // yields 0 and 1 in that order.
                reader.i += 2
                val list = ArrayList<androidx.compose.runtime.tooling.ParameterSourceInformation>()
                parameters = list
                while (!reader.atEnd() && !reader.matches(')')) {
                    reader.takeUntil(":,)")
                    if (reader.matches(':')) {
                        reader.i++
                        val inlineClass = reader.takeUntil(",)")
                        val marker = inlineClass.indexOf("c#")
                        if (marker >= 0) {
                            inlineClass.replaceRange(marker, 2 + marker, "androidx.compose.")
                        }
                    }
                    val size = list.size
                    list.add(androidx.compose.runtime.tooling.ParameterSourceInformation(size))
                    if (reader.matches(',')) {
                        reader.i++
                    }
                }
                reader.expect(')')
                reader.i++
            }
            var locations: List<androidx.compose.runtime.tooling.LocationSourceInformation> = emptyList()
            if (!reader.matches(':')) {
                val list = ArrayList<androidx.compose.runtime.tooling.LocationSourceInformation>()
                locations = list
                while (!reader.atEnd() && !reader.matches(':')) {
                    if (reader.matches('*')) {
                        reader.i++
                    }
                    val lineNumber: Int? = if (!reader.matches('@')) {
                        reader.takeIntUntil("@") + 1
                    } else {
                        null
                    }
                    // Steps over the '@' that comes before the offset.
                    reader.i++
                    reader.takeIntUntil("L,:")
                    if (reader.matches('L')) {
                        reader.i++
                        reader.takeIntUntil(",:")
                    }
                    list.add(androidx.compose.runtime.tooling.LocationSourceInformation(lineNumber ?: -1, -1, -1, false))
                    if (reader.matches(',')) {
                        reader.i++
                    }
                }
                // Both branches step over the ':' that ends the locations.
                reader.i++
            } else {
                reader.i++
            }
            // The file name runs up to '#'; when nothing comes before it, the source file is null.
            val fileText = reader.takeUntil("#")
            val sourceFile = if (fileText.length > 0) fileText else null
            // The prefix increment skips the '#', so the hash is everything after it.
            val packageHash = if (reader.matches('#')) source.substring(++reader.i, source.length) else null
            // The inline flag is true only when the raw string begins with CC.
            return androidx.compose.runtime.tooling.SourceInformation(isCall, information.startsWith("CC"), functionName, sourceFile, parameters, packageHash, locations, information)
        }

        /**
         * Sets the text on the view only when it differs from the current text.
         */
        @JvmStatic
        fun setTextIfChanged(view: TextView, newText: CharSequence?) {
            // Calls setText only when the new text differs from the current one, so the view's
            // text is not reset when nothing has changed.
            val oldText: CharSequence? = view.text
            // The same instance, or null replacing an empty text, counts as unchanged.
            if (newText === oldText || (newText == null && oldText!!.length == 0)) {
                return
            }
            // Spanned text is compared with equals, so the same characters with different spans
            // still count as a change; other texts go to the character comparison below.
            if (newText is Spanned) {
                if ((newText as Spanned).equals(oldText)) {
                    return  // No change in the spans, so don't set anything.
                }
            } else if ((if (newText == null) 1 else 0) == if (oldText != null) 0 else 1) {
                // This is reached only when both texts are null or both are non-null. Texts of
                // equal length are compared character by character, so a StringBuilder holding
                // "abc" against the String "abc" leaves the view alone. A null text against a
                // non-null one always falls through to setText.
                if (newText != null) {
                    val length: Int = newText.length
                    if (length == oldText!!.length) {
                        var i = 0
                        while (i < length) {
                            if (newText[i] != oldText[i]) { break }
                            i++
                        }
                        if (i == length) {
                            return
                        }
                    }
                } else {
                    return  // Both are null
                }
            }
            view.text = newText
        }

        /** [setTextIfChanged] under the name the vip card bindings (ItemCardBinding2, PopupDetailBinding) call. */
        @JvmStatic
        fun setText(view: TextView, text: CharSequence?) = setTextIfChanged(view, text)

        /**
         * Creates a [PendingResult] that is completed after all of the given ones have
         * completed.
         *
         * If no task is provided, returns a task that is completed with the value null.
         *
         * @param tasks the collection of tasks to wait on for completion
         * @return a new task that is completed after the provided tasks have completed
         */
        @JvmStatic
        fun allTasks(tasks: List<PendingResult?>?): PendingResultImpl {
            // Null or empty input yields a task that is already complete with a null result.
            if (tasks == null || tasks.isEmpty()) {
                return completedTask(null)
            }
            // Every entry is checked before any listener is attached, so a null entry throws
            // NullPointerException without touching the other tasks.
            for (task in tasks) {
                if (task == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }
            val allComplete = PendingResultImpl()
            // One AllCompleteListener, sized to the number of tasks, is attached through
            // ResultExecutors.directExecutor for success, failure and cancellation of every task.
            // Each task therefore reports to it whichever way it ends.
            val completionListener = AllCompleteListener(tasks.size, allComplete)
            @Suppress("UNCHECKED_CAST")
            for (task in tasks as List<PendingResult>) {
                val executor = ResultExecutors.directExecutor
                task.addOnSuccessListener(executor, completionListener)
                task.addOnFailureListener(executor, completionListener)
                task.addOnCanceledListener(executor, completionListener)
            }
            return allComplete
        }

        /**
         * Combines multiple tasks into one task that resolves once all submitted tasks have completed.
         */
        @JvmStatic
        fun combineTasks(vararg tasks: PendingResult): PendingResultImpl {
            // With no tasks the result is a completed task whose result is an empty list.
            if (tasks.isEmpty()) {
                return completedTask(Collections.EMPTY_LIST)
            }
            val taskList = listOf<PendingResult>(*tasks)
            val executor = ResultExecutors.defaultExecutor
            if (taskList.isNotEmpty()) {
                // Waits for all tasks through allTasks, then runs ResultListContinuation over the
                // same list on the default executor to produce the combined result.
                return allTasks(taskList).continueWith(executor, ResultListContinuation(1, taskList))
            }
            return completedTask(Collections.EMPTY_LIST)
        }

        /**
         * Returns the result of a completed task.
         * @param task task to get result from.
         * @return return task result
         * @throws CancellationException if the task was canceled
         * @throws ExecutionException if the task failed
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: PendingResult): Any? {
            // Meant for completed tasks. Success returns the result, cancellation throws
            // CancellationException, and failure wraps the task's exception in an
            // ExecutionException.
            if (task.isSuccessful()) {
                return task.getResult()
            }
            // A task that did not succeed is cast to PendingResultImpl to read its canceled flag,
            // so such tasks must be of that type.
            if ((task as PendingResultImpl).canceled) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.getException())
            }
        }

        /**
         * Blocks the current thread until the provided task completes.
         *
         * Cannot be called on the main (UI) thread.
         *
         * @param task the task to completed
         * @return the result of the task
         * @throws InterruptedException if the current thread is interrupted while waiting for the task to complete
         * @throws CancellationException if the task is canceled
         * @throws ExecutionException if the task failed with an exception
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: PendingResult): Any? {
            // The main-thread and handler-thread checks run before the null check on the task.
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotGoogleApiHandlerThread()
            Preconditions.checkNotNull(task, "Task must not be null")
            // A completed task is read at once. Otherwise a latch listener with a count of 1 is
            // attached for all three outcomes, and the thread blocks until any of them fires.
            return if (task.isComplete()) {
                getTaskResult(task)
            } else {
                val listener = LatchListener(1)
                val executor = ResultExecutors.directExecutor
                task.addOnSuccessListener(executor, listener)
                task.addOnFailureListener(executor, listener)
                task.addOnCanceledListener(executor, listener)
                listener.latch.await()
                getTaskResult(task)
            }
        }

        /**
         * Blocks the current thread until the provided task completes.
         *
         * Cannot be called on the main (UI) thread.
         *
         * @param task the task to completed
         * @param timeout the maximum time to wait
         * @param timeUnit the time unit of the timeout argument
         * @return the result of the task
         * @throws InterruptedException if the current thread is interrupted while waiting for the task to complete
         * @throws java.util.concurrent.TimeoutException if specified timeout expired
         * @throws CancellationException if the task is canceled
         * @throws ExecutionException if the task failed with an exception
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: PendingResultImpl, timeout: Long, timeUnit: TimeUnit): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotGoogleApiHandlerThread()
            Preconditions.checkNotNull(task, "Task must not be null")
            Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null")
            if (task.isComplete()) {
                return getTaskResult(task)
            }
            val listener = LatchListener(1)
            val executor = ResultExecutors.directExecutor
            task.addOnSuccessListener(executor, listener)
            task.addOnFailureListener(executor, listener)
            task.addOnCanceledListener(executor, listener)
            // await returns false when the timeout expires first. In that case TimeoutException is
            // thrown; the task itself is not canceled here.
            return if (listener.latch.await(timeout, timeUnit)) {
                getTaskResult(task)
            } else {
                throw TimeoutException("Timed out waiting for Task")
            }
        }

        /**
         * Lays out the images of a section in a flow row.
         */
        @JvmStatic
        fun ImageSection(
            section: ImageSectionData,
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            var modifier = modifier
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Restart group whose skip decision uses the changed bit mask. section reports 4 when
            // it changed and 2 otherwise in the 0xe bits, and modifier reports 32 or 16 in the
            // 0x30 bits.
            composerImpl.startRestartGroup(-1198303730)
            var dirty = (if (composerImpl.changed(section)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            // When bit 2 of defaults is set, the caller left out modifier, so its bits are forced
            // to 0x30 and the parameter is replaced by Modifier below. Otherwise modifier is
            // compared only when the caller's mask says nothing about it.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // The body may be skipped only when dirty and 0x13 equals 18; for example, dirty = 2
            // or 16 = 18 when neither argument changed. Any change, or bit 0 being set, forces the
            // body to run.
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier
                }
                // A section without images renders an empty row instead of failing.
                var images: Any? = section.getImages()
                if (images == null) {
                    images = emptyList<Any>()
                }
                val button = section.getButton()
                // The button counts only when it exists and its label is non-null.
                val hasButton = (button?.label) != null
                // The semantics lambda is rebuilt only when the section changed (section bits
                // equal to 4) or on the first composition; otherwise it is reused from the slot
                // table.
                val sectionChanged = if ((dirty and 0xe) == 4) 1 else 0
                var semanticsBlock = composerImpl.rememberedValue()
                if (sectionChanged != 0 || semanticsBlock === androidx.compose.runtime.Composer.Empty) {
                    semanticsBlock = MultiLambda(section, 12)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                // modifier is non-null here only if the caller passed one or the default was
                // applied, so a null modifier without bit 2 of defaults throws.
                // clearAndSetSemantics replaces the children's semantics with the remembered
                // block. The row content is a remembered composable lambda over the images, the
                // section and the button flag.
                app.compose.jvm.ComposerCalls.flowRow(
                    modifier!!.clearAndSetSemantics(semanticsBlock as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit),
                    androidx.compose.foundation.layout.Arrangement.Start,
                    androidx.compose.foundation.layout.Arrangement.Top,
                    null,
                    0,
                    Int.MAX_VALUE,
                    app.compose.jvm.ComposerCalls.rememberComposableLambda(799024435, true, ImageSectionContent(images, 0, section, hasButton), composerImpl, 54),
                    composerImpl,
                    1769904,
                    24
                )
            } else {
                // Skipping jumps past this group's stored content without running it again.
                composerImpl.skipToGroupEnd()
            }
            val finalModifier = modifier
            // endRestartGroup returns a scope when this group can be recomposed on its own. The
            // restart lambda keeps the original changed and defaults values together with the
            // resolved modifier.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ImageSectionRestart(changed, section, finalModifier, defaults, 0))
            }
        }

        @JvmStatic
        fun getStringResourceByName(context: Context?, name: String?): String? {
            // Looks the name up as a string resource of the context's own package, where an
            // identifier of 0 means there is no such resource. A null context, a missing name or
            // any thrown error all yield null.
            if (context != null) {
                try {
                    val resources = context.resources
                    if (resources != null) {
                        val identifier = resources.getIdentifier(name, "string", context.packageName)
                        if (identifier != 0) {
                            return context.getString(identifier)
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
            return null
        }

        /**
         * Extrai informações de pré-instalação do SharedPreferences "manufacture_config"
         * Retorna o HashMap com as informações (vazio se não for pré-instalação) ou null se o contexto for nulo
         */
        @JvmStatic
        fun getPreApkInfo(context: Context?): Map<String, String?>? {
            // 如果已经有缓存，直接返回缓存结果
            val cached = preApkInfoCache
            // Once built, the same map instance is returned to every caller, even when it is
            // empty.
            if (cached != null) {
                return cached
            }
            // A null context is logged and returns null without creating the cache, so a later
            // call with a context still reads the preferences.
            if (context == null) {
                AppLogger.w("AppInfoUtil", "getInfoForPreApk context is null")
                return null
            }
            // 初始化缓存
            preApkInfoCache = HashMap()
            // The cache is created before the read, so if reading the preferences throws, an empty
            // map stays cached and the preferences are not read again.
            try {
                val sharedPreferences =
                    context.getSharedPreferences("manufacture_config", Context.MODE_PRIVATE)
                val isPreLoad = sharedPreferences.getBoolean("preLoad", false)
                val versionName = sharedPreferences.getString("preLoad_VersionName", "")
                val channel1 = sharedPreferences.getString("preLoad_Channel1", "")
                val channel2 = sharedPreferences.getString("preLoad_Channel2", "")

                // 只有在标识为预装包时才添加到cache中
                if (isPreLoad) {
                    // The map is filled only when the preLoad flag is true. The other three values
                    // fall back to the empty default passed to getString when their keys are
                    // missing.
                    preApkInfoCache!!["preLoad"] = "true"
                    preApkInfoCache!!["preLoad_VersionName"] = versionName
                    preApkInfoCache!!["preLoad_Channel1"] = channel1
                    preApkInfoCache!!["preLoad_Channel2"] = channel2
                }
            } catch (e: Exception) {
                AppLogger.e(e, "AppInfoUtil")
            }
            AppLogger.d("AppInfoUtil", "getInfoForPreApk preInfoMap", preApkInfoCache)
            return preApkInfoCache
        }

        /**
         * Verifica se o aplicativo está em primeiro plano
         */
        @JvmStatic
        fun isAppForeground(context: Context?): Boolean {
            // A null context counts as not in the foreground.
            if (context == null) return false
            try {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val powerManager =
                    context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val packageName = context.packageName

                val appProcesses = activityManager.runningAppProcesses
                // Only the entry whose process name equals the package name is judged. It counts
                // as foreground when its importance is neither IMPORTANCE_CACHED nor
                // IMPORTANCE_FOREGROUND_SERVICE and the screen is on, so an IMPORTANCE_VISIBLE
                // process with the screen on returns true. No matching entry, or any error while
                // querying, falls through to true.
                for (appProcess in appProcesses) {
                    AppLogger.d(
                        "AppInfoUtil",
                        "appProcess.processName",
                        appProcess.processName,
                        "appProcess.importance",
                        appProcess.importance
                    )
                    if (appProcess.processName == packageName) {
                        val state = appProcess.importance
                        val isForeground = state != ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED  // 检测后台应用
                                && state != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                                && powerManager.isScreenOn
                        return isForeground
                    }
                }
            } catch (ignored: Throwable) {
            }

            // Retorna true por padrão
            return true
        }

        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Returns a new array two slots longer, with key and value placed at index and index +
            // 1 and the later elements shifted right by two. [a, b, c, d] with index 2 becomes [a,
            // b, key, value, c, d]; index must lie in 0..size.
            val newArray = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index + 2, index, array.size)
            newArray[index] = key
            newArray[index + 1] = value
            return newArray
        }

        @JvmStatic
        fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Returns a new array two slots shorter, with the pair at index and index + 1 dropped.
            // [a, b, c, d, e, f] with index 2 becomes [a, b, e, f]; index + 2 must not exceed the
            // size.
            val newArray = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 2, array.size)
            return newArray
        }

        @JvmStatic
        fun removeElementAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Returns a new array one slot shorter with the element at index dropped; [a, b, c]
            // with index 1 becomes [a, c].
            val newArray = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 1, array.size)
            return newArray
        }

        /**
         * Writes alternating runs of [startWhite] and its negation into [row] starting at [x];
         * returns the total number of cells written.
         */
        @JvmStatic
        fun fillRuns(row: BooleanArray, x: Int, runs: IntArray, startWhite: Boolean): Int {
            // Runs [2, 1, 3] written from x = 0 with startWhite true give true, true, false, true,
            // true, true, and the method returns 6. row must have room for x plus the sum of the
            // runs, or the write throws ArrayIndexOutOfBoundsException.
            var x = x
            var added = 0
            var color = startWhite
            for (aRun in runs) {
                var i = 0
                while (i < aRun) {
                    row[x] = color
                    i++
                    x++
                }
                added += aRun
                color = !color
            }
            return added
        }

        @JvmStatic
        fun getProcessName(context: Context?): String? {
            // A cached name is returned first. A null context returns an empty name without
            // touching the cache.
            val cached = processNameCache
            if (cached != null) return cached
            var processName: String? = ""
            if (context == null) return ""
            // From API 28 the platform call is used. Earlier versions call
            // ActivityThread.currentProcessName through reflection and, only if that throws, scan
            // the running processes for this pid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName()
            } else {
                try {
                    // 通过反射获取
                    val activityThreadClass = Class.forName(
                        "android.app.ActivityThread",
                        false,
                        Application::class.java.classLoader
                    )
                    val declaredMethod = activityThreadClass.getDeclaredMethod("currentProcessName")
                    declaredMethod.isAccessible = true
                    val invoke = declaredMethod.invoke(null)
                    // A result that is not a string yields null, without trying the pid scan.
                    processName = if (invoke is String) invoke else null
                } catch (ignored: Throwable) {
                    try {
                        // 通过ActivityManager 获取进程名将
                        val pid = android.os.Process.myPid()
                        val systemService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                        if (systemService != null) {
                            for (processInfo in systemService.runningAppProcesses) {
                                if (processInfo.pid == pid) {
                                    processName = processInfo.processName
                                    break
                                }
                            }
                        }
                    } catch (ignoredAgain: Throwable) {
                    }
                }
            }
            // Whatever was found is cached. A null result leaves the cache effectively empty, so
            // the next call tries again.
            processNameCache = processName
            return processName
        }

        @JvmStatic
        fun buildResponseMap(response: MtopResponse, requestContext: Any?): LinkedHashMap<String, Any?> {
            // Keys keep insertion order: retCode, responseCode, requestContext and retMsg, then
            // responseData, which holds the data object's string form and is added only when the
            // response carries one.
            val map = linkedMapOf<String, Any?>(
                "retCode" to response.retCode,
                "responseCode" to response.responseCode,
                "requestContext" to requestContext,
                "retMsg" to response.retMsg
            )
            response.dataJsonObject?.toString()?.let { map["responseData"] = it }
            return map
        }

        @JvmStatic
        fun buildResponseMapWithBody(
            response: MtopResponse,
            requestContext: Any?,
            apiName: String
        ): LinkedHashMap<String, Any?> {
            // Uses the same order as buildResponseMap but without retMsg; responseData is added
            // only when the data object exists.
            val map = linkedMapOf<String, Any?>(
                "retCode" to response.retCode,
                "responseCode" to response.responseCode,
                "requestContext" to requestContext
            )
            val dataJsonObject = response.dataJsonObject
            if (dataJsonObject != null) {
                var responseBody: String? = dataJsonObject.toString()
                if (responseBody != null) {
                    // Wrap a bare send-message response into a "result" array
                    if (apiName.equals("sendImMessage", ignoreCase = true)) {
                        // For the sendImMessage API, matched case-insensitively, a body with no
                        // result key but a non-empty bizUnique is rewrapped: {"bizUnique":"x1"}
                        // becomes {"result":[{"bizUnique":"x1","success":true}]}. All other bodies
                        // pass through unchanged.
                        if (responseBody.length != 0) {
                            try {
                                val parsedObject = JSON.parseObject(responseBody)
                                if (parsedObject != null && !parsedObject.containsKey("result")) {
                                    val bizUnique = parsedObject.getString("bizUnique")
                                    if (bizUnique != null && bizUnique.length != 0) {
                                        val normalizedParsedObject: MutableMap<String, Any?> =
                                            com.alibaba.fastjson.JSONObject(parsedObject)
                                        normalizedParsedObject["success"] = true
                                        val parsed = com.alibaba.fastjson.JSONObject()
                                        val parsedArray = JSONArray()
                                        parsedArray.add(normalizedParsedObject)
                                        parsed["result"] = parsedArray
                                        responseBody = parsed.toJSONString()
                                    }
                                }
                            } catch (exception: Exception) {
                                // A body that fails to parse is logged through the shared logger
                                // when one is set, and is stored unchanged.
                                val message = "normalizeSendMessageResponseBody parse failed: ${exception.message}"
                                val logger = LoggerHolder.instance
                                if (logger != null) {
                                    logger.log("RalmelixMtopConnection", message, null)
                                }
                            }
                        }
                    }
                    map["responseData"] = responseBody
                }
            }
            return map
        }

        @JvmStatic
        fun isMainProcess(context: Context?): Boolean {
            // A cached answer is returned first. A null context answers true without caching.
            val cached = isMainProcessCache
            if (cached != null) {
                return cached
            }
            if (context == null) {
                return true
            }
            try {
                val packageName = context.packageName
                val processName = context.packageManager.getPackageInfo(packageName, 0).applicationInfo!!.processName
                val currentProcessName = getProcessName(context)
                // Compares the process declared in the application info with the current process,
                // ignoring case; if either name is empty the answer is true. That answer is
                // cached, but an exception answers true without caching, so the check runs again
                // on the next call.
                val equalsIgnoreCase = if (!TextUtils.isEmpty(processName) && !TextUtils.isEmpty(currentProcessName)) {
                    currentProcessName!!.equals(processName, ignoreCase = true)
                } else {
                    true
                }
                isMainProcessCache = equalsIgnoreCase
                return equalsIgnoreCase
            } catch (ignored: Throwable) {
                return true
            }
        }

        @JvmStatic
        fun callTask(callable: Callable<*>, executor: Executor): PendingResultImpl {
            // Returns a fresh task after handing it, together with the callable, to the executor
            // as a TaskCallRunnable; how the task ends depends on that runnable.
            Preconditions.checkNotNull(executor, "Executor must not be null")
            val task = PendingResultImpl()
            executor.execute(TaskCallRunnable(task, callable))
            return task
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is an exclusive bound, so a toIndex equal to size passes and only a larger
            // value throws IndexOutOfBoundsException.
            if (toIndex > size) {
                throw IndexOutOfBoundsException(androidx.camera.camera2.internal.C_2.x(toIndex, size, "toIndex (",
                        ") is greater than size (", ")."))
            }
        }

        @JvmStatic
        fun failedTask(exception: Exception): PendingResultImpl {
            // Returns a task that is already completed with the given exception.
            val task = PendingResultImpl()
            task.setException(exception)
            return task
        }

        @JvmStatic
        fun completedTask(result: Any?): PendingResultImpl {
            // Returns a task that is already completed with the given result, which may be null;
            // allTasks and combineTasks use it for empty input.
            val task = PendingResultImpl()
            task.setResult(result)
            return task
        }

        @JvmStatic
        fun createSectionForType(type: ContentType): androidx.camera.core.impl.utils.n_2? {
            // Maps banner content types to new section instances. BannerCurationD2 and D3 share
            // one variant class, told apart by its argument 0 or 1, and every other type returns
            // null.
            return when (type) {
                ContentType.BannerCurationD -> BannerCurationDSection()
                ContentType.BannerCurationD2 -> BannerCurationDVariantSection(0)
                ContentType.BannerCurationD3 -> BannerCurationDVariantSection(1)
                ContentType.BannerThumbnailA -> BannerThumbnailASection()
                ContentType.BannerThumbnailB -> BannerThumbnailBSection()
                ContentType.BannerThumbnailA2 -> BannerThumbnailA2Section()
                ContentType.BannerThumbnailA3 -> BannerThumbnailA3Section()
                ContentType.BannerThumbnailC -> BannerThumbnailCSection()

                else -> null
            }
        }

        /**
         * Reads the platform emoji consistency set through reflection; returns an empty set
         * when it is unavailable or holds anything other than code point arrays.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                val set = result as Set<*>
                // A single element that is not an IntArray makes the whole result empty; the
                // elements are not filtered.
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (ignored: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun getApplication(): RalmelixApplication {
            val holder = BaseApplication.instance
            // Returns the application singleton from getInstance.
            return RalmelixApplication.getInstance()
        }

        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            // Extracts the five-bit group of index that starts at bit shift, so the result is
            // always in 0..31; index 352 with shift 5 gives 352 shr 5 = 11.
            return (index shr shift) and 0x1f
        }
    }
}
