/*
 * Gathers unrelated top-level helpers into one file. They cover SVG-style path data, view and
 * Compose binding, byte packing, reflection over DAO classes, subtitle cue emission, motion easing
 * and image staging. Path strings take one route: createPathFromData runs parsePathData to split
 * the string into PathCommand objects, then applyPathData replays them onto an android Path.
 * resolveMotionEasing reuses that route for "path(...)" easings. The only shared mutable state
 * these functions touch is themeApiEnabled, which getDrawableCompat turns off for later calls once
 * the themed drawable route fails to link. The image helpers form a chain: getExifOrientation
 * returns the orientation code that compressAndCacheImage expects, and both copy helpers write
 * into a caller-supplied cache directory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.impl.utils.executor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.semantics.getOrNull

import actionbox.ActionBoxStyle
import actionbox.LargeActionBoxStyle
import actionbox.SmallActionBoxStyle
import actioncontent.CountBoxContent
import actioncontent.TextBoxContent
import actioncontent.ToggleBoxContent
import actionitem.BottomActionItem
import actionitem.CountActionItem
import actionitem.TextActionItem
import actionitem.ToggleActionItem
import actionstate.ActionButtonState
import adinfo.AdInfo
import adinfo.AdInfoContent
import com.ralmelix.gds.compose.component.label.Label
import android.animation.TimeInterpolator
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.view.translation.ViewTranslationResponse
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.common.util.Consumer
import com.ebay.kr.mage.common.binding.highlight
import color.ColorParser
import com.airbnb.lottie.LottieAnimationView
import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize
import com.ebay.kr.ralmelix.feature.common.event.live.LiveStates
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverPosition
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.gds.compose.component.popover.PopoverType
import com.ralmelix.elbenix.base.im.image.SizeExceededException
import com.ralmelix.elbenix.base.im.image.SourceSizeExceededException
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.elbenix.impl.im.accs.ImUtils
import com.ralmelix.elbenix.impl.im.message.StagedImage
import com.taobao.analysis.v3.b_2
import com.google.android.material.resources.MaterialAttributes
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.StandardDatabase
import imageupload.ImageSource
import imageupload.ImageStreams
import app.itemcard2.ItemCardData
import app.itemcard2.priceInfo
import app.itemcard2.horizontalPadding
import app.itemcard2.liveState
import app.itemcard2.media
import app.itemcard2.mediaOverlay
import app.itemcard2.sendClickLog
import app.itemcard2.tagGroup
import app.itemcard2.titleGroup
import app.itemcard2.titleTopPadding
import com.ralmelix.elbenix.impl.im.accs.TagRow
import com.taobao.analysis.v3.ComposeUiUtils
import itemtitle.rememberTitleState
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.NetworkInterface
import kotlin.math.max
import log.LogDispatcher
import mediaview.ItemMediaView
import org.greenrobot.greendao.DaoException
import org.greenrobot.greendao.Property
import pathdata.PathCommand
import sectionfactory.ItemGalleryDealAFactory
import sectionfactory.ItemGalleryDealBFactory
import sectionfactory.ItemGalleryDealDFactory
import sectionfactory.ItemGalleryVariantFactory
import sectionfactory.ItemGalleryX2A1Factory
import sectionfactory.ItemGalleryX2A2Factory
import sectionfactory.ItemGalleryX2A3Factory
import sectionfactory.ItemGalleryX2A4Factory
import sectionfactory.ItemGalleryX2BFactory
import sectionfactory.ItemGalleryX2DFactory
import sectionfactory.ItemGalleryX2EFactory
import sectionfactory.ItemGalleryX3A1Factory
import sectionfactory.ItemGalleryX3A2Factory
import sectionfactory.ItemGalleryX3A5Factory
import sectionfactory.ItemGalleryX3CFactory
import sectionfactory.ItemGalleryX3EFactory
import sectionfactory.ItemGalleryX3VariantFactory
import sectionfactory.ItemListA1Factory
import sectionfactory.ItemListA2Factory
import textfield.ImageTextFieldHelper
import util.hasText
import themecontext.ThemedContextWrapper
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.Subtitle
import app.device2.AppUtils.Companion.renderTitleAndSubtitle as ItemTitle
import com.ebay.kr.mage.common.extension.setOnSingleClickListener

@Volatile
@JvmField
var fallbackInstance: java.util.concurrent.ScheduledExecutorService? = null

@Volatile
@JvmField
var themeApiEnabled = true

const val defaultValue = 0

@JvmField
var cache: HashMap<*, *>? = null

/**
 * Splits the string at every command letter and turns each piece into a PathCommand holding that
 * letter and its numbers. For "M10,20L30-5z" the pieces are "M10,20", "L30-5" and "z", giving
 * [10,20], [30,-5] and no numbers. A one-character final command is added by the check after the
 * loop, because the loop stops before it can form a piece.
 */
fun parsePathData(s: String): Array<PathCommand> {
    val result = mutableListOf<PathCommand>()
    var start = 0
    var end = 1
    while (end < s.length) {
        // Advance to the next command letter; 'e'/'E' belong to exponents.
        while (end < s.length) {
            val ch = s[end]
            // A product of two differences is zero or negative only when ch lies between the two
            // bounds, so this tests for A–Z or a–z. 'e' and 'E' are left out so exponents such as
            // "1e-3" stay inside a number.
            if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
                break
            }
            end++
        }
        // Characters up to and including space are trimmed, so spaces or newlines between commands
        // do not reach the number scanner.
        val item = s.substring(start, end).trim { it <= ' ' }
        if (item.isNotEmpty()) {
            val nums = if (item[0] != 'z' && item[0] != 'Z') {
                try {
                    // Sized to the piece's length because every number uses at least one
                    // character, so the count can never exceed it; copyFloatArray trims the array
                    // to the real count later.
                    var values = FloatArray(item.length)
                    var currentIndex = 0
                    var endPosition = 1
                    var endNumberIndex: Int
                    val itemLength = item.length
                    while (endPosition < itemLength) {
                        // These flags are reset for each number; reset ends the scan, and
                        // endWithNegOrDot says the ending character belongs to the next number.
                        var isExponential = false
                        var isFractional = false
                        var reset = false
                        var endWithNegOrDot = false
                        endNumberIndex = endPosition
                        while (endNumberIndex < item.length) {
                            when (item[endNumberIndex]) {
                                ' ', ',' -> {
                                    isExponential = false
                                    reset = true
                                }
                                '-' -> {
                                    // A '-' begins a new number unless it is the number's first
                                    // character or follows an exponent marker. "30-5" therefore
                                    // splits into 30 and -5, while "1e-5" stays one value.
                                    if (endNumberIndex != endPosition && !isExponential) {
                                        reset = true
                                        endWithNegOrDot = true
                                    }
                                    isExponential = false
                                }
                                '.' -> {
                                    // A second '.' inside one number begins the next number, so
                                    // ".5.5" yields 0.5 and 0.5.
                                    if (!isFractional) {
                                        isFractional = true
                                    } else {
                                        reset = true
                                        endWithNegOrDot = true
                                    }
                                    isExponential = false
                                }
                                'e', 'E' -> {
                                    isExponential = true
                                }
                                else -> {
                                    isExponential = false
                                }
                            }
                            if (reset) {
                                break // Finished with this number
                            }
                            endNumberIndex++
                        }
                        // Empty stretches, such as those between two adjacent separators, add no
                        // value.
                        if (endPosition < endNumberIndex) {
                            values[currentIndex++] = item.substring(endPosition, endNumberIndex).toFloat()
                        }
                        // When the split happened at '-' or '.', that character starts the next
                        // number, so the scan resumes on it instead of skipping it. After a space
                        // or comma the separator itself is skipped.
                        endPosition = if (endWithNegOrDot) {
                            endNumberIndex
                        } else {
                            endNumberIndex + 1
                        }
                    }
                    // Trims the array to the numbers actually found; "L30-5" has a piece of length
                    // 5 but leaves 2 values.
                    values = copyFloatArray(values, currentIndex)
                    values
                } catch (e: NumberFormatException) {
                    // The failing piece is put into the message so a bad number can be traced to
                    // its command.
                    throw RuntimeException("error in parsing \"$item\"", e)
                }
            } else {
                // Close commands take no numbers, so any digits after z/Z are ignored.
                FloatArray(0)
            }
            result.add(PathCommand(item[0], nums))
        }
        // The next piece starts at the command letter just found, and end moves one past it so the
        // inner scan does not stop on that same letter.
        start = end
        end++
    }
    // Catches a lone trailing command letter such as the final "z" in "M0,0z". A final piece
    // longer than one character was already added inside the loop, and the start < s.length test
    // keeps an index at or past the string's end from being read.
    if ((end - start) == 1 && start < s.length) {
        result.add(PathCommand(s[start], FloatArray(0)))
    }
    return result.toTypedArray()
}

/**
 * Returns a new array of exactly len floats. The first min(len, source.size) values are copied and
 * any extra slots are left 0f; a negative len throws IllegalArgumentException.
 */
fun copyFloatArray(source: FloatArray, len: Int): FloatArray {
    if (len < 0) {
        throw IllegalArgumentException()
    }
    val length = source.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val result = FloatArray(len)
    System.arraycopy(source, 0, result, 0, minOf(len, length))
    return result
}

/**
 * Errors thrown by parsePathData propagate unwrapped. Only failures while drawing are rewrapped
 * with the whole path string in the message.
 */
fun createPathFromData(pathData: String): Path {
    val path = Path()
    val cmds = parsePathData(pathData)
    return try {
        applyPathData(cmds, path)
        path
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $pathData", e)
    }
}

/**
 * Replays each command onto path, keeping the current point, the last control point and the
 * sub-path start in inputPoints. Relative commands add to the current point; lastType lets S/s and
 * T/t reflect the previous curve's control point. A command with more numbers than one step needs
 * is repeated, so "L" with [1,2,3,4] draws two lines.
 */
fun applyPathData(commandList: Array<PathCommand>, path: Path) {
    // 0-1: current point, 2-3: last control point, 4-5: start of the current sub-path
    val inputPoints = FloatArray(6)
    var lastType = 'm'
    for (command in commandList) {
        val currentType = command.type
        val parameters = command.params
        // paramSize is how many numbers one step consumes, and the loop below advances by it.
        val paramSize: Int = when (currentType) {
            'a', 'A' -> 7
            'c', 'C' -> 6
            's', 'S', 'q', 'Q' -> 4
            'v', 'V', 'h', 'H' -> 1
            'z', 'Z' -> {
                // Closing also moves back to the sub-path start and makes that point both the
                // current point and the last control point, so following relative commands measure
                // from it. Because z/Z carries no numbers, the loop below does nothing for it.
                path.close()
                path.moveTo(inputPoints[4], inputPoints[5])
                inputPoints[0] = inputPoints[4]
                inputPoints[2] = inputPoints[4]
                inputPoints[1] = inputPoints[5]
                inputPoints[3] = inputPoints[5]
                2
            }
            else -> 2
        }
        var i = 0
        // Each pass handles one step of paramSize numbers from the same command.
        while (i < parameters.size) {
            when (currentType) {
                'm' -> {
                    val dx = parameters[i]
                    val dy = parameters[i + 1]
                    inputPoints[0] += dx
                    inputPoints[1] += dy
                    // After the first pair of an m, further pairs draw relative lines, as the
                    // path-data syntax defines.
                    if (i > 0) {
                        path.rLineTo(dx, dy)
                    } else {
                        path.rMoveTo(dx, dy)
                        // Only the first pair of m/M starts a sub-path, and a later z/Z returns to
                        // that point.
                        inputPoints[4] = inputPoints[0]
                        inputPoints[5] = inputPoints[1]
                    }
                }
                'M' -> {
                    val x = parameters[i]
                    val y = parameters[i + 1]
                    inputPoints[0] = x
                    inputPoints[1] = y
                    if (i > 0) {
                        path.lineTo(x, y)
                    } else {
                        path.moveTo(x, y)
                        inputPoints[4] = inputPoints[0]
                        inputPoints[5] = inputPoints[1]
                    }
                }
                'l' -> {
                    val dx = parameters[i]
                    val dy = parameters[i + 1]
                    path.rLineTo(dx, dy)
                    inputPoints[0] += dx
                    inputPoints[1] += dy
                }
                'L' -> {
                    val x = parameters[i]
                    val y = parameters[i + 1]
                    path.lineTo(x, y)
                    inputPoints[0] = x
                    inputPoints[1] = y
                }
                'h' -> {
                    val dx = parameters[i]
                    path.rLineTo(dx, 0f)
                    inputPoints[0] += dx
                }
                'H' -> {
                    val x = parameters[i]
                    path.lineTo(x, inputPoints[1])
                    inputPoints[0] = x
                }
                'v' -> {
                    val dy = parameters[i]
                    path.rLineTo(0f, dy)
                    inputPoints[1] += dy
                }
                'V' -> {
                    val y = parameters[i]
                    path.lineTo(inputPoints[0], y)
                    inputPoints[1] = y
                }
                'c' -> {
                    val dx1 = parameters[i]
                    val dy1 = parameters[i + 1]
                    val dx2 = parameters[i + 2]
                    val dy2 = parameters[i + 3]
                    val dx3 = parameters[i + 4]
                    val dy3 = parameters[i + 5]
                    path.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)
                    // The second control point is stored in absolute terms before the current
                    // point moves, because it is measured from the old current point.
                    inputPoints[2] = inputPoints[0] + dx2
                    inputPoints[3] = inputPoints[1] + dy2
                    inputPoints[0] += dx3
                    inputPoints[1] += dy3
                }
                'C' -> {
                    val x1 = parameters[i]
                    val y1 = parameters[i + 1]
                    val x2 = parameters[i + 2]
                    val y2 = parameters[i + 3]
                    val x3 = parameters[i + 4]
                    val y3 = parameters[i + 5]
                    path.cubicTo(x1, y1, x2, y2, x3, y3)
                    inputPoints[2] = x2
                    inputPoints[3] = y2
                    inputPoints[0] = x3
                    inputPoints[1] = y3
                }
                's' -> {
                    var reflectDx = 0f
                    var reflectDy = 0f
                    // Reflection applies only right after a cubic command; otherwise the first
                    // control point is the current point, which is (0,0) in relative terms. With
                    // current (10,10) and last control (8,6) the relative reflection is (2,4).
                    if (lastType == 'c' || lastType == 's' || lastType == 'C' || lastType == 'S') {
                        reflectDx = inputPoints[0] - inputPoints[2]
                        reflectDy = inputPoints[1] - inputPoints[3]
                    }
                    val dx2 = parameters[i]
                    val dy2 = parameters[i + 1]
                    val dx3 = parameters[i + 2]
                    val dy3 = parameters[i + 3]
                    path.rCubicTo(reflectDx, reflectDy, dx2, dy2, dx3, dy3)
                    inputPoints[2] = inputPoints[0] + dx2
                    inputPoints[3] = inputPoints[1] + dy2
                    inputPoints[0] += dx3
                    inputPoints[1] += dy3
                }
                'S' -> {
                    var reflectX = inputPoints[0]
                    var reflectY = inputPoints[1]
                    if (lastType == 'c' || lastType == 's' || lastType == 'C' || lastType == 'S') {
                        // Mirrors the last control point through the current point: current
                        // (10,10) and control (8,6) give (12,14). After a non-cubic command the
                        // current point itself is used.
                        reflectX = 2 * inputPoints[0] - inputPoints[2]
                        reflectY = 2 * inputPoints[1] - inputPoints[3]
                    }
                    val x2 = parameters[i]
                    val y2 = parameters[i + 1]
                    val x3 = parameters[i + 2]
                    val y3 = parameters[i + 3]
                    path.cubicTo(reflectX, reflectY, x2, y2, x3, y3)
                    inputPoints[2] = x2
                    inputPoints[3] = y2
                    inputPoints[0] = x3
                    inputPoints[1] = y3
                }
                'q' -> {
                    val dx1 = parameters[i]
                    val dy1 = parameters[i + 1]
                    val dx2 = parameters[i + 2]
                    val dy2 = parameters[i + 3]
                    path.rQuadTo(dx1, dy1, dx2, dy2)
                    inputPoints[2] = inputPoints[0] + dx1
                    inputPoints[3] = inputPoints[1] + dy1
                    inputPoints[0] += dx2
                    inputPoints[1] += dy2
                }
                'Q' -> {
                    val x1 = parameters[i]
                    val y1 = parameters[i + 1]
                    val x2 = parameters[i + 2]
                    val y2 = parameters[i + 3]
                    path.quadTo(x1, y1, x2, y2)
                    inputPoints[2] = x1
                    inputPoints[3] = y1
                    inputPoints[0] = x2
                    inputPoints[1] = y2
                }
                't' -> {
                    var reflectDx = 0f
                    var reflectDy = 0f
                    // Same reflection rule as s, but it applies only after a quadratic command.
                    if (lastType == 'q' || lastType == 't' || lastType == 'Q' || lastType == 'T') {
                        reflectDx = inputPoints[0] - inputPoints[2]
                        reflectDy = inputPoints[1] - inputPoints[3]
                    }
                    val dx = parameters[i]
                    val dy = parameters[i + 1]
                    path.rQuadTo(reflectDx, reflectDy, dx, dy)
                    // The reflected point becomes the new last control point, so a chain of t
                    // commands keeps mirroring correctly.
                    inputPoints[2] = inputPoints[0] + reflectDx
                    inputPoints[3] = inputPoints[1] + reflectDy
                    inputPoints[0] += dx
                    inputPoints[1] += dy
                }
                'T' -> {
                    var reflectX = inputPoints[0]
                    var reflectY = inputPoints[1]
                    // Mirrors through the current point as S does, but only after a quadratic
                    // command.
                    if (lastType == 'q' || lastType == 't' || lastType == 'Q' || lastType == 'T') {
                        reflectX = 2 * inputPoints[0] - inputPoints[2]
                        reflectY = 2 * inputPoints[1] - inputPoints[3]
                    }
                    val x = parameters[i]
                    val y = parameters[i + 1]
                    path.quadTo(reflectX, reflectY, x, y)
                    inputPoints[2] = reflectX
                    inputPoints[3] = reflectY
                    inputPoints[0] = x
                    inputPoints[1] = y
                }
                'a' -> {
                    val rx = parameters[i]
                    val ry = parameters[i + 1]
                    val theta = parameters[i + 2]
                    // Any non-zero flag value counts as true, so 1 and 1.0 behave the same.
                    val isLargeArc = parameters[i + 3] != 0.0f
                    val isSweepClockwise = parameters[i + 4] != 0.0f
                    val dx = parameters[i + 5]
                    val dy = parameters[i + 6]
                    // The arc runs from the current point to the end point and is drawn by
                    // PathCommand.drawArc from radii, rotation and flags.
                    PathCommand.drawArc(path, inputPoints[0], inputPoints[1], inputPoints[0] + dx, inputPoints[1] + dy,
                        rx, ry, theta, isLargeArc, isSweepClockwise)
                    inputPoints[0] += dx
                    inputPoints[1] += dy
                    // After an arc the last control point is the arc's end point.
                    inputPoints[2] = inputPoints[0]
                    inputPoints[3] = inputPoints[1]
                }
                'A' -> {
                    val rx = parameters[i]
                    val ry = parameters[i + 1]
                    val theta = parameters[i + 2]
                    val isLargeArc = parameters[i + 3] != 0.0f
                    val isSweepClockwise = parameters[i + 4] != 0.0f
                    val x = parameters[i + 5]
                    val y = parameters[i + 6]
                    PathCommand.drawArc(path, inputPoints[0], inputPoints[1], x, y,
                        rx, ry, theta, isLargeArc, isSweepClockwise)
                    inputPoints[0] = x
                    inputPoints[1] = y
                    inputPoints[2] = x
                    inputPoints[3] = y
                }
            }
            // Updated on each step, so the second step of a repeated S or T reflects the first
            // step's curve.
            lastType = currentType
            i += paramSize
        }
        // Set again after the loop so commands with no numbers, such as z, still become the
        // previous type for the next command.
        lastType = command.type
    }
}

/**
 * Compares only structure. "M0,0L1,1" and "M5,5L9,9" match because parameter values are never
 * compared, and two null arrays give false.
 */
fun haveSameCommands(p1: Array<PathCommand>?, p2: Array<PathCommand>?): Boolean {
    // Check if both inputs are non-null
    if (p1 == null || p2 == null) {
        return false
    }

    // Compare the lengths of both arrays
    if (p1.size != p2.size) {
        return false
    }

    // Iterate over each command in the arrays
    for (index in p1.indices) {
        // Check if the type of each command matches
        if (p1[index].type != p2[index].type) {

            // If the types are different, return false
            return false
        }

        // Compare the number of parameters in each command
        if (p1[index].params.size != p2[index].params.size) {

            // If the number of parameters are different, return false
            return false
        }
    }

    // If all commands have the same type and the same number of parameters, return true
    return true
}

/**
 * Returns a new array with one PathCommand per entry, each built through PathCommand's copy
 * constructor from the matching source command.
 */
fun deepCopyPathData(source: Array<PathCommand>): Array<PathCommand> {
    val copy = Array(source.size) { i ->
        PathCommand(source[i])
    }
    return copy
}

/**
 * A null url leaves the view's current animation unchanged.
 */
fun setLottieUrl(view: LottieAnimationViewEx, url: String?) {
    if (url != null) {
        view.setAnimationFromUrl(url, null)
    }
}

/**
 * The speed sign picks the direction, so it is set before playing: when animate is true,
 * playAnimation runs forward for on and backward for off. A null isOn counts as off, and without
 * animation the view jumps to progress 1 for on or 0 for off.
 */
fun setLottieToggleState(view: LottieAnimationView, isOn: Boolean?, animate: Boolean?) {
    view.setSpeed(if (isOn == true) 1.0f else -1.0f)
    if (animate == true) {
        view.playAnimation()
        return
    }
    view.setProgress(if (isOn == true) 1.0f else 0.0f)
}

/**
 * A String is parsed as a color, and a parse failure is logged and replaced with black. An Int is
 * used as the color directly. Any other value, null included, leaves the filter unchanged.
 */
fun setColorFilterFromValue(view: ImageView, value: Any?) {
    val colorCode = when (value) {
        is String -> runCatching { ColorParser.parse(value) }
            .getOrElse {
                LogDispatcher.instance.logError(it)
                android.graphics.Color.BLACK
            }
        is Int -> value
        else -> null
    }
    colorCode?.let { view.setColorFilter(it) }
}

/**
 * Sends clicks through the setOnSingleClickListener extension instead of View.setOnClickListener,
 * passing the clicked view on to listener.
 */
fun setClickListenerWithCallback(view: View, listener: View.OnClickListener) {
    view.setOnSingleClickListener { listener.onClick(it) }
}

/**
 * Fills the two placeholders in previousMessage with the seller and item names and highlights
 * them. A null or empty message leaves the TextView's text as it was.
 */
fun setTextWithTags(view: TextView, previousMessage: String?, sellerName: String?, itemName: String?) {
    if (previousMessage.isNullOrEmpty()) return

    // Helper function to truncate names to 13 characters
    fun truncateName(name: String?): String {
        // A name longer than 13 characters keeps its first 13 and gains "...". "ABCDEFGHIJKLMNOP"
        // becomes "ABCDEFGHIJKLM...", and null becomes "".
        return if (!name.isNullOrEmpty() && name.length > 13) {
            name.substring(0, 13) + "..."
        } else {
            name ?: ""
        }
    }

    // Truncate names if necessary
    val truncatedSellerName = truncateName(sellerName)
    val truncatedItemNo = truncateName(itemName)

    // Replace tags in the previous message
    var messageWithTags = previousMessage.replace(Regex("\\\$arendelleTag\\\$"), Regex.escapeReplacement(truncatedSellerName))
    messageWithTags = messageWithTags.replace(Regex("\\\$titleTag\\\$"), Regex.escapeReplacement(truncatedItemNo))

    // Creating a SpannableString for the final message
    val spannableMessage = SpannableString(messageWithTags)

    // Highlight color for tags
    val tagColor = -16727040

    // Highlight seller and item names
    spannableMessage.highlight(truncatedSellerName, tagColor)
    spannableMessage.highlight(truncatedItemNo, tagColor)

    // Set the modified text for the TextView
    view.text = spannableMessage
}

/**
 * Skips null, empty and the literal text "null". The color tints the view's existing background
 * and does not replace it; a color that fails to parse is logged and black is used.
 */
fun setBackgroundColorFromString(view: View, value: String?) {
    if (value.isNullOrEmpty() || value == "null") return

    val background = view.background
    val color = runCatching { ColorParser.parseColor(value) }
        .getOrElse {
            LogDispatcher.instance.logError(it)
            android.graphics.Color.BLACK
        }

    background.setTint(color)
}

fun setBoldStyle(view: TextView, isHighlighted: Boolean) {
    if (isHighlighted) {
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

/**
 * Returns the attribute's data only when it resolves to a decimal integer. An unresolved attribute
 * or any other value type, such as hex integers or dimensions, yields defValue.
 */
fun getThemeIntOrDefault(context: Context, res: Int, defValue: Int): Int {
    val value: TypedValue? = MaterialAttributes.resolve(context, res)
    return if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
        value.data
    } else {
        defValue
    }
}

/**
 * Each string is parsed only when it has text; a failed parse is logged and black is used. A
 * missing color stays null, so setRoundedBackground skips that part, and any other exception is
 * logged rather than thrown.
 */
fun applyBackgroundFromStrings(view: View, bgColorStr: String?, cornerRadiusDp: Int?, strokeColorStr: String?) {
    try {
        val bgColor = if (hasText(bgColorStr)) {
            runCatching { ColorParser.parse(bgColorStr!!) }
                .getOrElse {
                    LogDispatcher.instance.logError(it)
                    android.graphics.Color.BLACK
                }
        } else null

        val strokeColor = if (hasText(strokeColorStr)) {
            runCatching { ColorParser.parse(strokeColorStr!!) }
                .getOrElse {
                    LogDispatcher.instance.logError(it)
                    android.graphics.Color.BLACK
                }
        } else null

        setRoundedBackground(view, bgColor, cornerRadiusDp, strokeColor)
    } catch (e: Exception) {
        LogDispatcher.instance.logError(e)
    }
}

/**
 * Builds a new GradientDrawable as the view's background; when both colors are null the view is
 * left alone. The radius uses the system display density, so 8dp at density 2.75 becomes 22px. A
 * negative radius leaves the drawable's default corners, and a null radius sets all eight corner
 * values to zero.
 */
fun setRoundedBackground(view: View?, bgColor: Int?, cornerRadiusDp: Int?, strokeColor: Int?) {
    if (bgColor == null && strokeColor == null) return
    // GradientDrawable 생성
    try {
        val drawable = GradientDrawable()

        // 배경 색상 설정
        bgColor?.let {
            drawable.setColor(ColorStateList.valueOf(it))
        }

        // 모서리 둥글기 설정 (dp를 px로 변환)
        cornerRadiusDp?.let {
            if (it >=  0) {
                drawable.cornerRadius = it * Resources.getSystem().displayMetrics.density
            }
        } ?: run {
            val radius = 0f * Resources.getSystem().displayMetrics.density
            drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, 0f * Resources.getSystem().displayMetrics.density, 0f * Resources.getSystem().displayMetrics.density)
        }

        // 스트로크 설정 (1dp 두께)
        strokeColor?.let {
            // The 1dp stroke is truncated to whole pixels, so density 2.75 gives a 2px stroke.
            val strokeWidthPx = (1 * Resources.getSystem().displayMetrics.density).toInt()
            drawable.setStroke(strokeWidthPx, it)
        }

        // View 배경에 drawable 적용
        view!!.background = drawable
    } catch (e: Throwable) {
        // 예외는 무시한다
    }
}

/**
 * Tries the themed lookup on baseContext while themeApiEnabled holds. A NoClassDefFoundError
 * switches that lookup off for every later call. An IllegalStateException is rethrown when both
 * contexts share a package name; otherwise baseContext.getDrawable is returned. A missing resource
 * falls through to a plain resource lookup with the given theme, or baseContext's theme when that
 * is null.
 */
fun getDrawableCompat(context: Context, baseContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
    try {
        if (themeApiEnabled) {
            return getDrawableWithTheme(baseContext, resId, theme)
        }
    } catch (e: NoClassDefFoundError) {
        themeApiEnabled = false
    } catch (e: IllegalStateException) {
        // Allow other IllegalStateExceptions to pass through.
        if (context.packageName == baseContext.packageName) {
            throw e
        }

        // Otherwise, defer to getting the drawable from the other context.
        return baseContext.getDrawable(resId)
    } catch (e: Resources.NotFoundException) {
        // continue with the fallback
    }
    val t = theme ?: baseContext.theme
    return baseContext.resources.getDrawable(resId, t)
}

/**
 * With a theme, the context is wrapped so the theme and its resource configuration replace the
 * base ones before ImUtils.loadDrawable runs. With no theme, the context is passed as it is.
 */
fun getDrawableWithTheme(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
    var wrappedContext = context
    if (theme != null) {
        val themedContext = ThemedContextWrapper(context)
        themedContext.overrideTheme = theme
        themedContext.applyOverrideConfiguration(theme.resources.configuration)
        wrappedContext = themedContext
    }

    return ImUtils.loadDrawable(wrappedContext, resId)
}

/**
 * Returns null when title has no text. An unparsable or missing color gives the plain text, and
 * otherwise the whole text sits in one colored span.
 */
fun createAnnotatedText(title: String?, hexColor: String?): AnnotatedString? {
    val text = title?.takeIf(::hasText) ?: return null
    val color = ColorParser.toComposeColor(hexColor) ?: return AnnotatedString(text)

    return buildAnnotatedString {
        withStyle(SpanStyle(color = color)) {
            append(text)
        }
    }
}

@Composable
fun rememberStyledText(text: String?): AnnotatedString {
    // Missing or blank text yields an empty AnnotatedString rather than null, so callers can
    // always pass the result on.
    val value = text?.takeIf(::hasText) ?: return AnnotatedString("")

    return buildAnnotatedString {
        // 색상 스타일 적용
        withStyle(SpanStyle(color = colorResource(2131099856))) {
            append(value)
        }
    }
}

/**
 * Returns a new array with count bytes starting at startPosition. Null input, a negative argument
 * or a range past the end gives null. With src of size 10 and start 8, count 2 returns bytes 8 and
 * 9, and count 3 returns null.
 */
fun subBytes(startPosition: Int, src: ByteArray?, count: Int): ByteArray? {
    if (src == null || startPosition < 0 || count < 0) return null

    val endPosition = startPosition.plus(count)
    if (src.size >= endPosition) {
        return ByteArray(count).apply {
            for (i in startPosition until endPosition) {
                this[i - startPosition] = src[i]
            }
        }
    }
    return null
}

/**
 * Reads count bytes as an unsigned big-endian value: [0x01, 0x02] gives 0x0102 = 258. More than 4
 * bytes or an invalid range gives 0, so a result of 0 cannot tell failure from a stored zero.
 */
fun readIntFromBytes(startPosition: Int, src: ByteArray?, count: Int): Int {
    if (src == null || startPosition < 0 || count < 0 || src.size < startPosition + count) return 0

    val bytes = ByteArray(count).apply {
        var index = startPosition
        for (i in 0 until count) {
            this[i] = src[index]
            index++
        }
    }

    if (count > 4) return 0

    // Big-endian
    var int = 0
    for (i in 0 until count) {
        val shifts = (count - i - 1) * 8
        // Masking with 0xFF stops sign extension, so byte 0xFF adds 255 instead of -1.
        int = int or ((bytes[i].toInt() and 0x000000FF) shl shifts)
    }

    return int
}

/**
 * Packs value big-endian, most significant byte first: 258 gives [0, 0, 1, 2]. readIntFromBytes(0,
 * intToBytes(v), 4) returns v.
 */
fun intToBytes(value: Int): ByteArray {
    return byteArrayOf(
        ((value shr 24) and 0x000000FF).toByte(),
        ((value shr 16) and 0x000000FF).toByte(),
        ((value shr 8) and 0x000000FF).toByte(),
        (value and 0x000000FF).toByte()
    )
}

/**
 * Looks up a public no-argument method by name on the runtime class and calls it. Any exception,
 * whether the method is missing, inaccessible or itself throws, yields null, and primitive results
 * come back boxed.
 */
fun invokeNoArgMethod(networkInterface: NetworkInterface, methodName: String): Any? {
    val params = arrayOfNulls<Class<*>>(0)
    return try {
        val method = networkInterface.javaClass.getMethod(methodName, *params)
        method.returnType
        method.invoke(networkInterface, *arrayOfNulls<Any>(0))
    } catch (e: Exception) {
        null
    }
}

/**
 * Keeps source order and duplicates: source [a, b, a] with keys [a] gives [a, a]. List.contains
 * scans keySet once for each source element.
 */
fun intersect(source: List<String>, keySet: List<String>): ArrayList<String> {
    val result = arrayListOf<String>()
    for (key in source) {
        if (keySet.contains(key)) result.add(key)
    }
    return result
}

/**
 * Returns the active network's type for WiMAX, mobile or Wi-Fi. A null context, no
 * ConnectivityManager, no active network or any other type gives -1.
 */
fun getNetworkType(context: Context?): Int {
    val cm = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val type = cm?.activeNetworkInfo?.type

    return when (type) {
        ConnectivityManager.TYPE_WIMAX -> ConnectivityManager.TYPE_WIMAX
        ConnectivityManager.TYPE_MOBILE -> ConnectivityManager.TYPE_MOBILE
        ConnectivityManager.TYPE_WIFI -> ConnectivityManager.TYPE_WIFI
        else -> -1
    }
}

@Throws(ClassNotFoundException::class, IllegalAccessException::class)
fun <T> Class<out T>.getStaticPropertyObjects(): Array<Property?> {
    // The property holders must sit in a nested class named "<this class name>$Properties"; if it
    // is absent, ClassNotFoundException propagates.
    val propertiesClazz = Class.forName(this.name + "\$Properties")
    val publicStatic = java.lang.reflect.Modifier.STATIC or java.lang.reflect.Modifier.PUBLIC
    val fields = ArrayList<Property>().apply {
        propertiesClazz.declaredFields.forEach { field ->
            if ((field.modifiers and publicStatic) == publicStatic) {
                val fieldValueObj = field[null]
                if (fieldValueObj is Property) {
                    add(fieldValueObj)
                }
            }
        }
    }
    // The array is sized by the number of properties found, so the ordinals must be exactly
    // 0..n-1. A repeated ordinal throws DaoException, and an ordinal of n or more throws
    // ArrayIndexOutOfBoundsException.
    val containerProperties = arrayOfNulls<Property>(fields.size)
    for (property in fields) {
        val ordinal = property.ordinal
        if (containerProperties[ordinal] != null) {
            throw DaoException("Duplicate property ordinals")
        }
        containerProperties[ordinal] = property
    }
    return containerProperties
}

/**
 * Copies the listed columns from oldName into newName and then drops oldName; the copy must come
 * first or the rows are lost. INSERT OR REPLACE lets copied rows overwrite rows that clash on a
 * unique key. Table and column names go into the SQL text as given, so they must be valid SQLite
 * identifiers.
 */
fun SQLiteDatabase.migrateTable(cols: String, newName: String, oldName: String) {
    val sbInsertIntoNewTable = StringBuilder("INSERT OR REPLACE INTO $newName ($cols) ").apply {
        append(" SELECT $cols FROM $oldName")
    }
    execSQL(sbInsertIntoNewTable.toString())

    // 기존 table 삭제
    execSQL("DROP TABLE IF EXISTS $oldName")
}

/**
 * Calls the class's static createTable(Database, boolean) with db wrapped in a StandardDatabase
 * and true as the flag. A missing method, access failure or exception thrown inside createTable
 * prints a stack trace and returns false; other exceptions propagate.
 */
fun createTableViaReflection(db: SQLiteDatabase, daoClass: Class<*>): Boolean {
    return try {
        daoClass.getDeclaredMethod("createTable", Database::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, StandardDatabase(db), true)
        true
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        false
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
        false
    } catch (e: InvocationTargetException) {
        e.printStackTrace()
        false
    }
}

@Composable
fun ActionButton(
    actionItem: BottomActionItem,
    state: ActionButtonState,
    modifier: Modifier,
    buttonSize: ActionButtonSize,
    onClick: (BottomActionItem, Boolean) -> Unit,
) {
    // buttonSize picks both the minimum-size modifier and the box style, so SMALL and LARGE differ
    // in size and styling together.
    val sizedModifier = app.compose.jvm.defaultMinSize(app.compose.jvm.width(modifier.wrapContentWidth(), 232f), 0.0f, buttonSize.height.value, 1)
    val boxStyle: ActionBoxStyle = when (buttonSize) {
        ActionButtonSize.SMALL -> SmallActionBoxStyle
        ActionButtonSize.LARGE -> LargeActionBoxStyle
    }

    // Dispatches on the item's subtype. Any other subtype renders nothing.
    when (actionItem) {
        is ToggleActionItem -> ImageActionButton(actionItem, state, sizedModifier, boxStyle, onClick)

        is TextActionItem -> TextActionButton(actionItem, sizedModifier, boxStyle, onClick)

        is CountActionItem -> CountActionButton(actionItem, state, sizedModifier, boxStyle, onClick)
    }
}

@Composable
fun ImageActionButton(
    action: ToggleActionItem,
    state: ActionButtonState,
    modifier: Modifier,
    boxStyle: ActionBoxStyle,
    onClick: (BottomActionItem, Boolean) -> Unit,
) {
    // Read during composition, so a change to isToggled recomposes this button and swaps between
    // label and toggledLabel.
    val isToggled = state.isToggled.value
    val labelText = rememberStyledText(if (isToggled) action.toggledLabel else action.label)
    // The fourth ToggleBoxContent argument is passed as null here.
    val content = ToggleBoxContent(labelText, isToggled, action.contentDescription, null)

    val bgColor = colorResource(2131099856)
    ImageTextFieldHelper.ActionBox(
        modifier,
        content,
        boxStyle,
        backgroundColor = bgColor,
        onClick = {
            state.isToggled.value = !isToggled
            onClick(action, !isToggled)
        },
    )
}

@Composable
fun TextActionButton(
    action: TextActionItem,
    modifier: Modifier,
    boxStyle: ActionBoxStyle,
    onClick: (BottomActionItem, Boolean) -> Unit,
) {
    // A top label without text is passed on as null, which rememberStyledText turns into an empty
    // string.
    val topLabel = action.topLabel
    val topLabelText = rememberStyledText(
        if (topLabel == null || !hasText(topLabel)) null else topLabel
    )
    // The sub-label is colored from subLabelColor and is null when it has no text.
    val subLabelText = createAnnotatedText(action.subLabel, action.subLabelColor)

    val content = TextBoxContent(topLabelText, action.contentDescription, subLabelText)

    val bgColor = colorResource(2131099856)
    ImageTextFieldHelper.ActionBox(
        modifier,
        content,
        boxStyle,
        backgroundColor = bgColor,
        onClick = { onClick(action, false) },
    )
}

@Composable
fun CountActionButton(
    action: CountActionItem,
    state: ActionButtonState,
    modifier: Modifier,
    boxStyle: ActionBoxStyle,
    onClick: (BottomActionItem, Boolean) -> Unit,
) {
    // Keeps the shown position inside 0..total-1 even when the stored index is out of range.
    val index = state.currentIndex.intValue.coerceIn(0, action.total - 1)
    val label = action.label?.takeIf(::hasText)
    // Builds "label n" in one color and "/total" in another. Label "Option" with currentIndex 5
    // and total 3 shows "Option 3/3"; without a label text the box shows an empty string.
    val prevSelectedLabel: AnnotatedString? = if (label == null) {
        null
    } else {
        buildAnnotatedString {
            withStyle(SpanStyle(color = colorResource(2131099856))) {
                append(label)
                append(" ${index + 1}")
            }
            withStyle(SpanStyle(color = colorResource(2131099852))) {
                append("/${action.total}")
            }
        }
    }
    val highlightedLabel = prevSelectedLabel ?: AnnotatedString("")
    val subLabelColor = action.subLabelColor
    val baseIconSubText = createAnnotatedText(action.subLabel, subLabelColor)
    val isExpanded = state.isExpanded.value

    val content = CountBoxContent(highlightedLabel, isExpanded, action.contentDescription, baseIconSubText)

    // The background comes from subLabelColor and is null when that color does not parse.
    val bgColor = ColorParser.toComposeColor(subLabelColor)
    ImageTextFieldHelper.ActionBox(
        modifier,
        content,
        boxStyle,
        backgroundColor = bgColor,
        onClick = { onClick(action, state.isExpanded.value) },
    )
}

@Composable
fun PopoverMenu(message: AdInfo, modifier: Modifier) {
    // remember keeps the same PopoverVisibilityState across recompositions, so the open state survives them.
    val popoverState = remember { PopoverVisibilityState(false) }

    // Tapping the AD label shows the popover and a dismiss request hides it. The popover sits
    // above the label with a -8dp vertical offset, which moves it up.
    Box(modifier) {
        GDSLabel(
            Label.AD(ADLabelLanguage.KOR),
            Modifier.clickable { popoverState.show() },
        )
        GDSPopover(
            popoverState,
            PopoverType.Default,
            onDismissRequest = { popoverState.dismiss() },
            position = PopoverPosition.Top,
            offset = DpOffset(0.dp, (-8).dp),
            content = { AdInfoContent(message) },
        )
    }
}

/**
 * Stacks media, tags, title and price for one item card. Each part appears only when item yields
 * it, so a null item shows an empty clickable column. A click anywhere in the column sends the
 * click log before calling onClick.
 */
@Composable
fun ItemInfoSection(
    item: ItemCardData?,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
    onMediaClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(1.0f).clickable {
            item?.sendClickLog(context)
            onClick()
        },
    ) {
        // Both remember calls sit before any branch, so they run on every composition whether or
        // not the item has media.
        val playbackState = LiveStates.rememberPlaybackState()
        val media = item?.media()
        // isLive comes from the media's live state together with the shared playback state; it
        // changes the title state and hides the price.
        val isLive = LiveStates.rememberIsLive(media?.liveState(), playbackState)
        if (media != null) {
            ItemMediaView(
                media = media,
                onClick = onMediaClick,
                playbackState = playbackState,
                overlay = item!!.mediaOverlay(),
                isCompact = isCompact,
            )
        }
        val tags = item?.tagGroup()
        if (tags != null) {
            Spacer(Modifier.height(6.dp))
            ImUtils.TagRow(
                Modifier.padding(start = item!!.horizontalPadding(), end = item.horizontalPadding()),
                tags,
            )
        }
        val title = item?.titleGroup()
        if (title != null) {
            val titleState = rememberTitleState(title, isLive.value)
            ItemTitle(
                titleState,
                Modifier.padding(
                    start = item!!.horizontalPadding(),
                    top = item.titleTopPadding(),
                    end = item.horizontalPadding(),
                ),
            )
        }
        // Price is shown only while not live and when priceInfo is present and not marked hidden.
        if (!isLive.value) {
            val price = item?.priceInfo()
            if (price != null && !price.isHidden()) {
                Spacer(Modifier.height(2.dp))
                // Receives the same playbackState as the media view, so both parts see one
                // playback state.
                ComposeUiUtils.CardInfoSection(
                    Modifier.padding(start = item!!.horizontalPadding(), end = item.horizontalPadding()),
                    price,
                    playbackState,
                )
            }
        }
    }
}

/**
 * Clears the cue's own text size and strips AbsoluteSizeSpan and RelativeSizeSpan from its text.
 * All other spans stay in place.
 */
fun removeSizeSpans(holder: androidx.media3.common.text.Cue.Builder) {
    // Both values go back to their unset markers. -3.4028235E38f equals -Float.MAX_VALUE, which
    // resolveTextSize also treats as unset.
    holder.setTextSize(-3.4028235E38f, Int.MIN_VALUE)
    val text: CharSequence? = holder.text
    if (text is Spanned) {
        // A Spanned that is not Spannable is copied into a SpannableString so spans can be
        // removed.
        if (text !is Spannable) {
            holder.setText(SpannableString.valueOf(text))
        }
        // The cast holds because any text that was not Spannable was just replaced with a
        // SpannableString.
        val editableText = holder.text as Spannable
        // Requesting Any returns every span, and the size spans are filtered out one by one.
        for (span in editableText.getSpans(0, editableText.length, Any::class.java)) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                editableText.removeSpan(span)
            }
        }
    }
}

/**
 * Type 0 scales textSize by viewportHeight, 1 by rawViewHeight, and 2 returns it unchanged. 0.05
 * with viewportHeight 1080 gives 54. An unset textSize or any other type returns the unset marker.
 */
fun resolveTextSize(textSizeType: Int, textSize: Float, rawViewHeight: Int, viewportHeight: Int): Float {
    if (textSize == -3.4028235E38f) {
        return -3.4028235E38f
    }
    return when (textSizeType) {
        0 -> textSize * viewportHeight
        1 -> textSize * rawViewHeight
        2 -> textSize
        else -> -3.4028235E38f
    }
}

/**
 * An unresolved attribute returns fallback; a non-string value throws IllegalArgumentException. A
 * string that is neither cubic-bezier(...) nor path(...) is loaded as an interpolator resource
 * from the attribute's resourceId.
 */
fun resolveMotionEasing(context: Context, attrResourceName: Int, fallback: Interpolator): TimeInterpolator {
    val tv = TypedValue()
    if (!context.theme.resolveAttribute(attrResourceName, tv, true)) {
        return fallback
    }
    require(tv.type == TypedValue.TYPE_STRING) {
        "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
    }
    val easingValue = tv.string.toString()
    if (!isCssFunction(easingValue, "cubic-bezier") && !isCssFunction(easingValue, "path")) {
        return AnimationUtils.loadInterpolator(context, tv.resourceId)
    }
    return if (isCssFunction(easingValue, "cubic-bezier")) {
        // Removes the function name and both parentheses: "cubic-bezier(0.4,0,0.2,1)" leaves
        // "0.4,0,0.2,1".
        val points = easingValue.substring(
            "cubic-bezier".length + 1,
            easingValue.length - 1
        )
        // Trailing empty entries are dropped, so "0.4,0,0.2,1," still yields four points.
        val controlPoints = points.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        require(controlPoints.size == 4) {
            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}"
        }

        // All four values, y values included, must lie in 0..1 or parseControlPoint throws.
        PathInterpolator(
            parseControlPoint(controlPoints, 0), parseControlPoint(controlPoints, 1),
            parseControlPoint(controlPoints, 2), parseControlPoint(controlPoints, 3)
        )
    } else if (isCssFunction(easingValue, "path")) {
        // The text between "path(" and the closing ")" goes through the same path-data parser and
        // drawing as vector paths.
        val path = easingValue.substring("path".length + 1, easingValue.length - 1)
        val path2 = createPathFromData(path)
        PathInterpolator(path2)
    } else {
        // Handle invalid motion easing type
        throw IllegalArgumentException("Invalid motion easing type: $easingValue")
    }
}

/**
 * A non-numeric entry throws NumberFormatException, and a value outside 0..1 throws
 * IllegalArgumentException.
 */
fun parseControlPoint(controlPoints: Array<String>, index: Int): Float {
    val value = controlPoints[index].toFloat()
    require(!(value < 0f || value > 1f)) {
        "Motion easing control point value must be between 0 and 1; instead got: $value"
    }
    return value
}

fun isCssFunction(easingValue: String, functionType: String): Boolean {
    // Needs the name followed at once by "(" and a final ")": "path(M0,0 L1,1)" matches, "path
    // (M0,0)" does not.
    return easingValue.startsWith("$functionType(") && easingValue.endsWith(")")
}

/**
 * Only file: URIs are handled. If the file exists its URI is returned; otherwise a file of the
 * same name under cacheDir/im_image is tried. A missing file, a blank string or another scheme
 * such as content: gives null.
 */
fun resolveCachedImageUri(application: Application, uriString: String?): String? {
    var file: File? = null
    if (uriString != null && !uriString.isBlank()) {
        val uri = Uri.parse(uriString)
        if (uri.scheme == "file") {
            val path = uri.path
            if (path != null) {
                file = File(path)
                if (!file.isFile) {
                    // Fall back to the copy kept in the image cache directory.
                    file = File(File(application.cacheDir, "im_image"), file.name)
                    if (!file.isFile) {
                        file = null
                    }
                }
            }
        }
    }
    // Uri.fromFile rebuilds the URI from the file path, so the string returned may be encoded
    // differently from the input.
    return file?.let { Uri.fromFile(it).toString() }
}

/**
 * Emits the cues active at event periodIndex, lasting until the next event time. With event times
 * [0, 1000, 3000], index 1 gives start 1000 and duration 2000. Empty cues emit nothing, and
 * non-empty cues at the last event throw IllegalStateException because no end time exists.
 */
fun Subtitle.emitSegment(periodIndex: Int, consumer: Consumer<CuesWithTiming>) {
    val periodStartTimeUs = getEventTime(periodIndex)
    val adGroupTimes = getCues(periodStartTimeUs)
    if (adGroupTimes.isEmpty()) {
        return
    }
    if (periodIndex == eventTimeCount - 1) {
        throw IllegalStateException()
    }
    val startPositionUs = getEventTime(periodIndex + 1)
    val durationUs = startPositionUs - periodStartTimeUs
    // Two events at the same time give a zero duration, which is skipped.
    if (durationUs > 0) {
        consumer.accept(CuesWithTiming(adGroupTimes, periodStartTimeUs, durationUs))
    }
}

fun Subtitle.emitSegmentsForPosition(
    initialPosition: SubtitleParser.OutputOptions,
    consumer: Consumer<CuesWithTiming>
) {
    // With no start time every segment is emitted from index 0 and no partial segment is written.
    val writeTime = initialPosition.startTimeUs
    var segmentIndexContainingWriteTime: Int
    if (writeTime == C.TIME_UNSET) {
        segmentIndexContainingWriteTime = 0
    } else {
        // getNextEventTimeIndex returns the first event after writeTime; INDEX_UNSET means none,
        // so the index becomes one past the last event.
        segmentIndexContainingWriteTime = getNextEventTimeIndex(writeTime)
        if (segmentIndexContainingWriteTime == C.INDEX_UNSET) {
            segmentIndexContainingWriteTime = eventTimeCount
        }
        // When writeTime falls exactly on an event, the index steps back to that event. With
        // events [0, 1000, 3000], writeTime 1000 gives index 1 and writeTime 1500 stays at 2.
        if (segmentIndexContainingWriteTime > 0
            && getEventTime(segmentIndexContainingWriteTime - 1) == writeTime
        ) {
            segmentIndexContainingWriteTime--
        }
    }
    // Emit the part of the segment between writeTime and the next period start.
    var hasWrittenPartialPeriod = false
    // writeTime 1500 with events [0, 1000, 3000] emits the cues active at 1500 from 1500 for 1500
    // µs, up to the event at 3000. When writeTime sits on an event, start equals segmentStartUs
    // and no partial is written.
    if (writeTime != C.TIME_UNSET && segmentIndexContainingWriteTime < eventTimeCount) {
        val adGroupTimes = getCues(writeTime)
        val segmentStartUs = getEventTime(segmentIndexContainingWriteTime)
        if (!adGroupTimes.isEmpty() && initialPosition.startTimeUs < segmentStartUs) {
            hasWrittenPartialPeriod = true
            val durationUs = segmentStartUs - initialPosition.startTimeUs
            consumer.accept(
                CuesWithTiming(
                    adGroupTimes,
                    initialPosition.startTimeUs,
                    durationUs,
                )
            )
        }
    }
    // Emit all remaining periods.
    for (i in segmentIndexContainingWriteTime until eventTimeCount) {
        // Segments are emitted in time order from the starting index onward.
        emitSegment(i, consumer)
    }
    if (initialPosition.outputAllCues) {
        // Emit the periods before writeTime, then the partial one ending at writeTime.
        if (hasWrittenPartialPeriod) {
            // Steps back to the event before writeTime, so the loop below stops before the segment
            // that contains writeTime.
            segmentIndexContainingWriteTime--
        }
        // The earlier segments come out after the later ones, so output is not in overall time
        // order.
        for (i in 0 until segmentIndexContainingWriteTime) {
            emitSegment(i, consumer)
        }
        // Emits the first half of the split segment. In the example, the cues at 1500 are emitted
        // from 1000 for 500 µs, ending at writeTime.
        if (hasWrittenPartialPeriod) {
            val adGroupTimesUs = getCues(writeTime)
            val segmentStartUs = getEventTime(segmentIndexContainingWriteTime)
            val durationUs = writeTime - segmentStartUs
            consumer.accept(
                CuesWithTiming(
                    adGroupTimesUs,
                    segmentStartUs,
                    durationUs
                )
            )
        }
    }
}

/**
 * Reads the orientation tag only for JPEG, HEIC and HEIF on API N or later. Other types, older
 * versions, read failures or a missing tag all give ORIENTATION_NORMAL.
 */
fun getExifOrientation(file: File, media: ImageSource): Int {
    val supportedMediaTypes = listOf("image/jpeg", "image/heic", "image/heif")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && supportedMediaTypes.contains(media.mimeType)) {
        runCatching {
            ExifInterface(file.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
    } else {
        ExifInterface.ORIENTATION_NORMAL
    }
}

@Throws(IOException::class)
fun Context.copyUriToFile(uri: Uri, file: File) {
    // A null stream from the resolver becomes an IllegalStateException naming the URI.
    val input = contentResolver.openInputStream(uri) ?: error("Cannot open image stream: $uri")
    input.use { source ->
        file.outputStream().use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytesCopied = 0L
            var read: Int
            while (source.read(buffer).also { read = it } >= 0) {
                bytesCopied += read
                // The total is checked before each chunk is written, so copying stops with
                // SourceSizeExceededException once more than 100,000,000 bytes have been read.
                // Both streams are closed by use.
                if (bytesCopied > 100000000L) {
                    throw SourceSizeExceededException()
                }
                output.write(buffer, 0, read)
            }
        }
    }
}

@Throws(IOException::class)
fun copyGifToCache(source: File, cacheDir: File, fileId: String, size: Pair<Int, Int>): StagedImage {
    // Copies the bytes unchanged to "<fileId>.gif" in cacheDir, overwriting any earlier file. The
    // reported size is the size passed in, not one measured from the file.
    val target = File(cacheDir, "$fileId.gif")
    FileInputStream(source).use { input ->
        FileOutputStream(target).use { output ->
            ImageStreams.copy(input, output)
        }
    }
    return StagedImage(Uri.fromFile(target).toString(), size.first, size.second)
}

/**
 * Decodes, orients, scales and re-encodes an image into cacheDir as "<fileId>.png" or
 * "<fileId>.jpg", returning its URI and final size. On exit the bitmap is always recycled, so only
 * the file outlives the call.
 */
@Throws(IOException::class)
fun compressAndCacheImage(
    sourceFile: File,
    cacheDir: File,
    fileId: String,
    media: ImageSource,
    sourceSize: Pair<Int, Int>,
    bounds: Pair<Int, Int>,
    orientation: Int,
): StagedImage {
    val options = BitmapFactory.Options()
    // Subsamples large sources while decoding: a 6000x4000 source gives 6000/2560 = 2 and decodes
    // at half size; anything up to 5119 px on its longer side gives 1. BitmapFactory rounds this
    // value down to a power of two.
    options.inSampleSize = max(1, max(sourceSize.first, sourceSize.second) / 2560)
    val decoded = BitmapFactory.decodeFile(sourceFile.absolutePath, options)
        ?: throw IllegalArgumentException("Cannot decode image pixels")

    val matrix = Matrix()
    // Applies the EXIF orientation so the pixels stand upright; each case builds a new bitmap
    // through the matrix, and unknown or normal orientations keep the decoded one.
    var image = when (orientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
            matrix.setScale(-1f, 1f)
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            matrix.setRotate(180f)
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setScale(1f, -1f)
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }
        // Rotates 90° and then mirrors horizontally, which is the EXIF transpose.
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            matrix.setRotate(90f)
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }
        // Rotates -90° and then mirrors horizontally, which is the EXIF transverse.
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            matrix.setRotate(-90f)
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }
        else -> decoded
    }
    // The identity check recycles the decoded bitmap only when a transformed copy replaced it.
    if (image !== decoded) decoded.recycle()

    // Limit the longer side to 2560 px.
    val boundWidth = bounds.first
    val boundHeight = bounds.second
    // Target size comes from bounds, not from the decoded bitmap, so bounds must describe the
    // upright image. 4000x3000 scales by 0.64 to 2560x1920, and no side drops below 1 px.
    val boundMaxSize = max(boundWidth, boundHeight)
    val targetWidth: Int
    val targetHeight: Int
    if (boundMaxSize <= 2560) {
        targetWidth = boundWidth
        targetHeight = boundHeight
    } else {
        val scale = 2560.0 / boundMaxSize
        targetWidth = (boundWidth * scale).toInt().coerceAtLeast(1)
        targetHeight = (boundHeight * scale).toInt().coerceAtLeast(1)
    }
    // Rescales to exactly the target, even from a smaller bitmap, so a bounds aspect ratio that
    // differs from the image's stretches it.
    if (image.width != targetWidth || image.height != targetHeight) {
        val resized = Bitmap.createScaledBitmap(image, targetWidth, targetHeight, true)
        image.recycle()
        image = resized
    }

    try {
        // PNG is kept only for a PNG source that has alpha; everything else becomes JPEG at
        // quality 90, a value that PNG encoding ignores.
        val useAlpha = media.mimeType == "image/png" && image.hasAlpha()
        val extension = if (useAlpha) "png" else "jpg"
        val compressFormat = if (useAlpha) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val cacheFile = File(cacheDir, "$fileId.$extension")
        // Encoding goes into a unique temp file in the same directory, so the final name only ever
        // receives a fully written and size-checked file.
        val temporaryFile = File.createTempFile("$fileId-", ".$extension", cacheDir)

        try {
            val compressed = FileOutputStream(temporaryFile).use { output ->
                image.compress(compressFormat, 90, output)
            }
            if (!compressed) {
                throw IllegalArgumentException("Cannot encode image")
            }
            // An encoded file over 20,000,000 bytes is rejected with SizeExceededException.
            if (temporaryFile.length() > 20000000L) {
                throw SizeExceededException()
            }
            // Any older file under the final name is deleted first; failure to delete or rename
            // throws IllegalStateException.
            if (cacheFile.exists() && !cacheFile.delete()) {
                throw IllegalStateException("Cannot replace cached image: " + cacheFile.absolutePath)
            }
            if (!temporaryFile.renameTo(cacheFile)) {
                throw IllegalStateException("Cannot move cached image: " + cacheFile.absolutePath)
            }
        } catch (e: Throwable) {
            // Any failure during encoding or moving removes the temp file before rethrowing.
            temporaryFile.delete()
            throw e
        }
        temporaryFile.delete()
        return StagedImage(Uri.fromFile(cacheFile).toString(), targetWidth, targetHeight)
    } finally {
        // Recycled in every case, success or failure.
        image.recycle()
    }
}

/**
 * For each virtual view id in responses, takes the translated "android:text" value, finds the
 * current semantics node with that id and calls its SetTextSubstitution action with the translated
 * text. An entry missing any of these pieces is skipped.
 */
internal fun applyTranslationResponses(
    contentCapture: androidx.compose.ui.contentcapture.AndroidContentCaptureManager,
    responses: LongSparseArray<ViewTranslationResponse>,
) {
    val size = responses.size()
    for (i in 0 until size) {
        val key = responses.keyAt(i)
        val response = responses.get(key) ?: continue
        val value = response.getValue("android:text") ?: continue
        val text = value.text ?: continue
        // Response keys are longs, and the semantics node map is keyed by the same id as an Int.
        val node = contentCapture.currentSemanticsNodes[key.toInt()] ?: continue
        val semanticsNode = node.semanticsNode ?: continue
        val action = semanticsNode.unmergedConfig.getOrNull(
            androidx.compose.ui.semantics.SemanticsActions.SetTextSubstitution
        ) ?: continue
        action.action?.invoke(AnnotatedString(text.toString()))
    }
}

/**
 * Returns a new factory instance on every call. Several content types share
 * ItemGalleryVariantFactory or ItemGalleryX3VariantFactory and differ only in the Int passed in.
 * Any content type not listed returns null.
 */
fun createSectionRenderer(type: ContentType): androidx.compose.foundation.draganddrop.a_2? {
    return when (type) {
        ContentType.ItemListA1 -> ItemListA1Factory()
        ContentType.ItemListA2 -> ItemListA2Factory()
        ContentType.ItemGalleryX2A1 -> ItemGalleryX2A1Factory()
        ContentType.ItemGalleryX2A2 -> ItemGalleryX2A2Factory()
        ContentType.ItemGalleryX2A3 -> ItemGalleryX2A3Factory()
        ContentType.ItemGalleryX2A4 -> ItemGalleryX2A4Factory()
        ContentType.ItemGalleryX2B -> ItemGalleryX2BFactory()
        ContentType.ItemGalleryX2D -> ItemGalleryX2DFactory()
        ContentType.ItemGalleryX2E -> ItemGalleryX2EFactory()
        ContentType.ItemGalleryX2F -> ItemGalleryVariantFactory(1)
        ContentType.ItemGalleryCombinationA -> ItemGalleryVariantFactory(0)
        ContentType.ItemGalleryDealA -> ItemGalleryDealAFactory()
        ContentType.ItemGalleryDealB -> ItemGalleryDealBFactory()
        ContentType.ItemGalleryDealD -> ItemGalleryDealDFactory()
        ContentType.ItemGalleryX3A1 -> ItemGalleryX3A1Factory()
        ContentType.ItemGalleryX3A2 -> ItemGalleryX3A2Factory()
        ContentType.ItemGalleryX3A3 -> ItemGalleryX3VariantFactory(0)
        ContentType.ItemGalleryX3A4 -> ItemGalleryX3VariantFactory(1)
        ContentType.ItemGalleryX3A5 -> ItemGalleryX3A5Factory()
        ContentType.ItemGalleryX3B -> ItemGalleryX3VariantFactory(2)
        ContentType.ItemGalleryX3C -> ItemGalleryX3CFactory()
        ContentType.ItemGalleryX3J -> ItemGalleryX3VariantFactory(3)
        ContentType.ItemGalleryX3E -> ItemGalleryX3EFactory()
        else -> null
    }
}
