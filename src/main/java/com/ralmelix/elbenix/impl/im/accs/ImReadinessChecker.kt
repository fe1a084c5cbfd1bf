// Decompiled-style code that drives the Composer and ComposeUiNode directly and copies kotlin.io.path's
// internal copy walk; those members are internal to their libraries, hence the suppression and opt-ins below.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlin.io.path.ExperimentalPathApi::class)

package com.ralmelix.elbenix.impl.im.accs

import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.unit.sp

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer

import androidx.compose.foundation.layout.padding

import android.graphics.Typeface
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log

import androidx.camera.camera2.internal.CameraDeviceStateCallbacks
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.compose.runtime.State
import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues as y0_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import app.compose.jvm.ComposerCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.media3.common.Metadata as M
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException

import com.ebay.kr.ralmelix.common.isRalmelixDomain
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import color.ColorHelper
import com.ralmelix.gds.compose.common.ImagePosition
import nudgingtitle.toChipIconSpec
import com.ralmelix.elbenix.im.message.detail.bubble.V_2
import com.taobao.message.kit.ConfigManager

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

import kotlin.io.path.IllegalFileNameException
import kotlin.io.path.OnErrorResult
import kotlin.io.path.relativeTo

/**
 * Subclasses turn a metadata input buffer into Metadata through the two-argument decode. The
 * companion holds static helpers with no shared state beyond the cached trace handles: label and
 * row composables written directly against the Composer, trace wrappers with reflective fallbacks
 * below API 29, path checks for a recursive copy, a camera callback combiner, an AVC capability
 * probe, date formatting, and a character-cost lookahead that picks one of six encodation modes.
 */
abstract class ImReadinessChecker {

    /**
     * Checks the buffer layout, then delegates to the abstract overload. Because of this, a
     * subclass can read data.array() from index 0 with no offset arithmetic. A null data throws
     * from the !! operator. A buffer that is already advanced, has no backing array, or sits at a
     * non-zero array offset fails checkArgument with IllegalArgumentException before any subclass
     * code runs.
     */
    fun decode(inputBuffer: MetadataInputBuffer): M {
        val data = inputBuffer.data!!
        com.google.common.base.Preconditions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decode(inputBuffer, data)
    }

    /**
     * Subclass hook. decode(inputBuffer) calls it only after its checks pass, and data is
     * inputBuffer.data itself, not a copy.
     */
    abstract fun decode(inputBuffer: MetadataInputBuffer, data: ByteBuffer): M

    companion object {
        /**
         * Mode index 0, the one lookAheadTest starts at zero cost when it is the current mode.
         * Mode indices 0 to 5 index that method's cost arrays.
         */
        const val ASCII_MODE = 0

        /**
         * Trace tag that isTraceEnabled reads from Trace.TRACE_TAG_APP on its reflective path.
         * traceCounter and traceAsyncEnd pass it as the first argument of their reflective calls.
         * It holds whatever value isTraceEnabled last loaded.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Reflective handles for releases below API 29. Each one is looked up on first use and
         * reused after that. A failed lookup leaves the handle null, so the next call tries the
         * lookup again.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Handle for the hidden Trace.asyncTraceEnd. traceAsyncEnd fills and reuses it under the
         * same rule as isTagEnabledMethod.
         */
        @JvmField
        var asyncTraceEndMethod: Method? = null

        /**
         * Handle for the hidden Trace.traceCounter, filled and reused by traceCounter.
         */
        @JvmField
        var traceCounterMethod: Method? = null

        /**
         * Records counterValue under counterName, capped to 127 characters. From API 29 on it
         * calls the public Trace.setCounter. Older releases reach the hidden traceCounter(long,
         * String, int) through reflection. Reflection failures go to handleReflectionException.
         * That method rethrows what the invoked method itself threw, and only logs lookup or
         * access failures.
         */
        @JvmStatic
        fun traceCounter(counterValue: Int, counterName: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.setCounter(truncatedTraceSectionLabel(counterName), counterValue.toLong())
                return
            }
            val label = truncatedTraceSectionLabel(counterName)
            try {
                if (traceCounterMethod == null) {
                    traceCounterMethod = Trace::class.java.getMethod(
                        "traceCounter",
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType
                    )
                }
                // The method is static, so the receiver is null. The tag is traceTagApp as
                // isTraceEnabled last loaded it.
                traceCounterMethod!!.invoke(null, traceTagApp, label, counterValue)
            } catch (e: Exception) {
                handleReflectionException("traceCounter", e)
            }
        }

        /**
         * Returns a Typeface with bold or italic synthesized when the loaded font lacks what was
         * requested. Any argument that is not a Typeface comes back untouched. Bit 1 of synthesis
         * allows weight synthesis and bit 2 allows style synthesis, and the two are decided
         * independently.
         */
        @JvmStatic
        fun synthesizeTypeface(
            synthesis: Int,
            typeface: Any?,
            font: androidx.compose.ui.text.font.Font,
            requestedWeight: androidx.compose.ui.text.font.FontWeight,
            requestedStyle: Int
        ): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            val synthesizeWeight: Boolean
            // Weight is synthesized only for a bold-range request made against a lighter font.
            // Requesting W700 from a W400 font synthesizes. Requesting W500 from W400 does not,
            // because W500 is below W600. Requesting W700 from a W600 font does not, because the
            // font already reaches the threshold.
            if ((synthesis and 1) != 0 && font.weight != requestedWeight) {
                val boldThreshold = androidx.compose.ui.text.font.FontWeight.W600
                synthesizeWeight = requestedWeight.compareTo(boldThreshold) >= 0 && font.weight.weight < boldThreshold.weight
            } else {
                synthesizeWeight = false
            }
            // Style counts whenever the requested style differs from the font's, in either
            // direction. A requestedStyle of 1 is the italic value this code compares against.
            val synthesizeStyle = (synthesis and 2) != 0 && requestedStyle != font.style.value
            // When there is nothing to synthesize, the very same instance is returned and no new
            // Typeface is created.
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Before API 28, Typeface.create takes only the four style constants, so a synthesized
            // weight can only become bold. Example: W700 italic requested from a W400 upright font
            // gives style 3 (bold italic). A request for upright from an italic font sets italic
            // to false, so the style is 0 or 1.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && requestedStyle == 1
                val style = if (italic && synthesizeWeight) {
                    3
                } else if (synthesizeWeight) {
                    1
                } else if (italic) {
                    2
                } else {
                    0
                }
                return Typeface.create(typeface, style)
            }
            // From API 28 on, the exact weight is passed: a W700 request becomes create(typeface,
            // 700, italic). When weight is not synthesized, the font's own weight is used. Italic
            // likewise falls back to the font's own style.
            val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
            val italic = if (synthesizeStyle) requestedStyle == 1 else font.style.value == 1
            return Typeface.create(typeface, weight, italic)
        }

        /**
         * Caps a trace label at 127 characters: a 200-character name becomes its first 127.
         * Shorter strings come back as the same instance. Every trace call in this class that
         * takes a name passes it through here first.
         */
        @JvmStatic
        fun truncatedTraceSectionLabel(label: String): String {
            if (label.length <= 127) {
                return label
            }
            return label.substring(0, 127)
        }

        /** A trace section's label as [truncatedTraceSectionLabel] caps it (the emoji font loader's sections). */
        @JvmStatic
        fun toTraceSection(label: String): String = truncatedTraceSectionLabel(label)

        /**
         * Maps a 0-based index to a 1-based mode by searching 1 to 6. Index 3 gives 4 and index 0
         * gives 1. Any index outside 0 to 5, such as -1 or 9, also falls back to 1, so index 0 and
         * an out-of-range index give the same result.
         */
        @JvmStatic
        fun modeFromIndex(index: Int): Int {
            val modes = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i in 0 until 6) {
                val mode = modes[i]
                if (mode - 1 == index) {
                    return mode
                }
            }
            return 1
        }

        /**
         * Draws a label by subtype inside a restart group. Basic goes to ComposerCalls.basicLabel
         * and LabelState to ComposerCalls.nudgingLabel, each in its own replace group. Switching a
         * label's subtype therefore replaces the drawn content instead of reusing slots from the
         * other branch. Bit 2 of defaults means the caller left modifier out.
         */
        @JvmStatic
        fun DisplayItem(
            item: com.ralmelix.gds.compose.component.label.Label,
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            var mod = modifier
            val composerImpl = composer
            // The integer key marks this function's group in the slot table. Each start call below
            // is paired with exactly one end call on every path.
            composerImpl.startRestartGroup(-1151942802)
            var dirty: Int
            // Each parameter owns three bits of changed. When item's pair under mask 6 is zero,
            // its state is unknown and the composer is asked: 4 marks it different and 2 marks it
            // the same. Bit 8 selects changedInstance, an identity comparison, instead of changed,
            // which compares with equals.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.changed(item) else composerImpl.changedInstance(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            // A defaulted modifier is marked static (0x30), so it can never cause recomposition.
            // Otherwise 32 marks it different and 16 the same, both in the second slot (mask
            // 0x30).
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(mod)) 32 else 16
            }
            // The body is skipped only when item is the same (2), modifier is the same (16), and
            // the force bit (value 1) is clear, that is when dirty and 0x13 equals 18. Example:
            // with equal arguments and changed 0, dirty becomes 0x12 and skipToGroupEnd runs. A
            // forced restart sets bit 1, so the body always runs.
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (modifierDefault != 0) {
                    mod = androidx.compose.ui.Modifier
                }
                if (item is com.ralmelix.gds.compose.component.label.Label.Basic) {
                    composerImpl.startReplaceGroup(1084535993)
                    // dirty and 0x70 passes on only modifier's bits, including its bit 0x40, as
                    // the callee's second slot. Item's bits are dropped, so the callee compares
                    // the label itself.
                    ComposerCalls.basicLabel(item, mod, composerImpl, dirty and 0x70)
                    composerImpl.endReplaceGroup()
                } else {
                    if (item !is com.ralmelix.gds.compose.component.label.Label.LabelState) {
                        // Any Label that is neither Basic nor LabelState ends here, with a throw
                        // of what C0.c_2.S returns. No replace group has been opened at that
                        // point.
                        throw C0.c_2.S(composerImpl, 1084532635, false)
                    }
                    composerImpl.startReplaceGroup(1084538302)
                    ComposerCalls.nudgingLabel(item, mod, composerImpl, dirty and 0x70)
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The resolved modifier is captured in a val, so the restart lambda receives Modifier
            // when the argument was defaulted.
            val finalModifier = mod
            // endRestartGroup returns a scope only when this group can be recomposed on its own.
            // The lambda then calls DisplayItem again with changed or 1, which forces the body to
            // run on that pass.
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> DisplayItem(item, finalModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        /**
         * Lays out a row: an annotated text, plus an optional image on the LEFT or RIGHT side with
         * spacing dp between image and text. Bit 4 of defaults gives spacing 2, and bit 8 gives
         * position LEFT. Any other position, null included, draws the text without the image, even
         * when image is set.
         */
        @JvmStatic
        fun ImageAnnotatedText(
            text: androidx.compose.ui.text.AnnotatedString,
            image: app.image5.ImageData?,
            spacing: Float,
            position: ImagePosition?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            var spacingValue = spacing
            val composerImpl = composer
            composerImpl.startRestartGroup(2125839411)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Dirty slots: text uses mask 6, image 0x30, spacing 0x180 and position 0xc00. A
            // defaulted parameter is marked static and never compared.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(image)) 32 else 16
            }
            val spacingDefault = defaults and 4
            if (spacingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changed(spacingValue)) 256 else 128
            }
            val positionDefault = defaults and 8
            if (positionDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                // Position is compared by ordinal, with null mapped to -1. This keeps null
                // distinct from every enum constant and avoids comparing the enum object itself.
                dirty = dirty or if (composerImpl.changed(position?.ordinal ?: -1)) 2048 else 1024
            }
            val resolvedPosition: ImagePosition?
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                if (spacingDefault != 0) {
                    spacingValue = 2f
                }
                if (positionDefault != 0) {
                    resolvedPosition = ImagePosition.LEFT
                } else {
                    resolvedPosition = position
                }
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val modifierCompanion = androidx.compose.ui.Modifier
                // The row measure policy uses Start arrangement and centers its children
                // vertically.
                val rowMeasurePolicy: MeasurePolicy =
                    ComposerCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl, 48)
                val compoundKeyHash = composerImpl.compositeKeyHashCode
                // Folds the composer's 64-bit key hash into an Int by xoring its two halves:
                // 0x0000000100000002 becomes 1 xor 2 = 3.
                val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(modifierCompanion)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                // Opens the row's layout node. On first composition (inserting) a ComposeUiNode is
                // created, and later passes reuse the existing one. The node stays open until
                // endNode after the trailing image, so everything emitted in between becomes its
                // children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // The Updater writes the measure policy, composition locals, key hash, the
                // deactivated-node check and the modifier onto the open node. Updater.set writes
                // only when the new value differs from the one stored.
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // Both branches open one replace group, with adjacent keys, so the single
                // endReplaceGroup after them always balances. When image switches between null and
                // non-null, the group changes and the old slots are discarded.
                if (image == null) {
                    composerImpl.startReplaceGroup(2050710254)
                } else {
                    composerImpl.startReplaceGroup(2050710255)
                    if (resolvedPosition == ImagePosition.LEFT) {
                        composerImpl.startReplaceGroup(1213328404)
                        // (dirty shr 3) and 0xe moves image's bits from the 0x30 slot down to
                        // LabelImage's first slot. LabelImage can then skip without comparing
                        // image again.
                        LabelImage(image, composerImpl, (dirty shr 3) and 0xe)
                        // A zero spacing draws no Spacer at all. The two group keys keep the slot
                        // table consistent when spacing moves to or from zero.
                        if (spacingValue.dp != 0.dp) {
                            composerImpl.startReplaceGroup(177690137)
                            ComposerCalls.spacer(app.compose.jvm.width(modifierCompanion, spacingValue), composerImpl, 0)
                        } else {
                            composerImpl.startReplaceGroup(1210847443)
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1210847443)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                // The text sits between the leading and trailing image groups. dirty and 0xe
                // passes on text's own bits only.
                ComposerCalls.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null,
                    composerImpl, dirty and 0xe, 24960, 503806
                )
                if (image == null) {
                    composerImpl.startReplaceGroup(2051181485)
                } else {
                    composerImpl.startReplaceGroup(2051181486)
                    // For RIGHT the order flips, Spacer first and then the image, so the gap
                    // always lies between text and image.
                    if (resolvedPosition == ImagePosition.RIGHT) {
                        composerImpl.startReplaceGroup(1413778091)
                        if (spacingValue.dp != 0.dp) {
                            composerImpl.startReplaceGroup(-1894055390)
                            ComposerCalls.spacer(app.compose.jvm.width(modifierCompanion, spacingValue), composerImpl, 0)
                        } else {
                            composerImpl.startReplaceGroup(1410824938)
                        }
                        composerImpl.endReplaceGroup()
                        LabelImage(image, composerImpl, (dirty shr 3) and 0xe)
                    } else {
                        composerImpl.startReplaceGroup(1410824938)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
                // On a skip nothing was resolved, so the restart receives the caller's position
                // and applies the defaults again from the defaults bits.
                resolvedPosition = position
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(dc.b_2(text, image, spacingValue, resolvedPosition, changed, defaults))
            }
        }

        /**
         * [ImageText] under the name the landing line of the home rows calls it by (a text with its
         * image on the given side): the same parameters, defaults and restart.
         */
        @JvmStatic
        fun IconText(
            text: String,
            style: TextStyle?,
            image: app.image5.ImageData?,
            spacing: Float,
            position: ImagePosition?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            ImageText(text, style, image, spacing, position, composer, changed, defaults)
        }

        /**
         * [ImageText] under the name the im bubble's label lambda calls it by: the same parameters,
         * defaults and restart.
         */
        @JvmStatic
        fun renderImageText(
            text: String,
            style: TextStyle?,
            image: app.image5.ImageData?,
            spacing: Float,
            position: ImagePosition?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            ImageText(text, style, image, spacing, position, composer, changed, defaults)
        }

        /**
         * Builds the same row as ImageAnnotatedText, for a plain String with an optional
         * TextStyle. Bit 2 of defaults gives a null style, bit 8 gives spacing 2, and bit 0x10
         * gives LEFT. A null style resolves at composition to LocalTextStyle recolored with
         * LocalContentColor.
         */
        @JvmStatic
        fun ImageText(
            text: String,
            style: TextStyle?,
            image: app.image5.ImageData?,
            spacing: Float,
            position: ImagePosition?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            var spacingValue = spacing
            val composerImpl = composer
            composerImpl.startRestartGroup(-1399524615)
            val dirtyText: Int
            if ((changed and 6) == 0) {
                dirtyText = (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                dirtyText = changed
            }
            // Dirty slots: text uses mask 6, style 0x30, image 0x180, spacing 0xc00 and position
            // 0x6000. Style, when given, and image are compared on every pass, whatever the
            // caller's bits say.
            val styleDefault = defaults and 2
            val dirtyStyle: Int
            var textStyle = style
            if (styleDefault != 0) {
                dirtyStyle = dirtyText or 0x30
            } else {
                dirtyStyle = dirtyText or if (composerImpl.changed(style)) 32 else 16
            }
            var dirty = dirtyStyle or if (composerImpl.changed(image)) 256 else 128
            val spacingDefault = defaults and 8
            if (spacingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.changed(spacingValue)) 2048 else 1024
            }
            val positionDefault = defaults and 0x10
            if (positionDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composerImpl.changed(position?.ordinal ?: -1)) 16384 else 8192
            }
            val resolvedPosition: ImagePosition?
            if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                if (styleDefault != 0) {
                    textStyle = null
                }
                if (spacingDefault != 0) {
                    spacingValue = 2f
                }
                if (positionDefault != 0) {
                    resolvedPosition = ImagePosition.LEFT
                } else {
                    resolvedPosition = position
                }
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val modifierCompanion = androidx.compose.ui.Modifier
                val rowMeasurePolicy: MeasurePolicy =
                    ComposerCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl, 48)
                val compoundKeyHash = composerImpl.compositeKeyHashCode
                val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(modifierCompanion)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                if (image == null) {
                    composerImpl.startReplaceGroup(-566594528)
                } else {
                    composerImpl.startReplaceGroup(-566594527)
                    if (resolvedPosition == ImagePosition.LEFT) {
                        composerImpl.startReplaceGroup(-756575802)
                        // shr 6 brings image's 0x180 slot down to LabelImage's first slot, under
                        // mask 0xe.
                        LabelImage(image, composerImpl, (dirty shr 6) and 0xe)
                        if (spacingValue.dp != 0.dp) {
                            composerImpl.startReplaceGroup(-994233817)
                            ComposerCalls.spacer(app.compose.jvm.width(modifierCompanion, spacingValue), composerImpl, 0)
                        } else {
                            composerImpl.startReplaceGroup(-760272955)
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-760272955)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                val resolvedStyle: TextStyle?
                if (textStyle == null) {
                    composerImpl.startReplaceGroup(-156812294)
                    resolvedStyle = (
                        composerImpl.consume(LocalTextStyle) as TextStyle).copy(
                        color = composerImpl.consume(LocalContentColor) as androidx.compose.ui.graphics.Color
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-156813410)
                    composerImpl.endReplaceGroup()
                    resolvedStyle = textStyle
                }
                // The resolved style goes to the text call, and dirty and 0xe passes on only
                // text's bits.
                ComposerCalls.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, resolvedStyle,
                    composerImpl, dirty and 0xe, 24960, 110590
                )
                if (image == null) {
                    composerImpl.startReplaceGroup(-565968545)
                } else {
                    composerImpl.startReplaceGroup(-565968544)
                    // As in ImageAnnotatedText, a RIGHT image comes after its Spacer. LEFT and
                    // RIGHT never both draw, so one image appears at most once.
                    if (resolvedPosition == ImagePosition.RIGHT) {
                        composerImpl.startReplaceGroup(1162367439)
                        if (spacingValue.dp != 0.dp) {
                            composerImpl.startReplaceGroup(-793786754)
                            ComposerCalls.spacer(app.compose.jvm.width(modifierCompanion, spacingValue), composerImpl, 0)
                        } else {
                            composerImpl.startReplaceGroup(1158043342)
                        }
                        composerImpl.endReplaceGroup()
                        LabelImage(image, composerImpl, (dirty shr 6) and 0xe)
                    } else {
                        composerImpl.startReplaceGroup(1158043342)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
                resolvedPosition = position
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(V_2(text, textStyle, image, spacingValue, resolvedPosition, changed, defaults))
            }
        }

        /**
         * The design system's advertisement marker in the language [data] names, as the item
         * carousel's ad popup draws it: the vip detail's AdLabel.
         */
        @JvmStatic
        @JvmName("AdLabel")
        @androidx.compose.runtime.Composable
        internal fun AdLabel(data: adlabel.AdLabelData, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
            com.ebay.kr.ralmelix.feature.vip.composable.AdLabel(data, modifier)

        /**
         * Draws one label image at image.height, and also at image.width when that is set. The
         * image is tinted and may spin. A drawable resource takes precedence over a URL. With
         * neither, nothing is drawn, but every group still opens and closes.
         */
        @JvmStatic
        fun LabelImage(image: app.image5.ImageData, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(164917073)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(image)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // With a single parameter, mask 3 covers image's "same" bit (2) and the force bit (1).
            // The body is skipped only for an unchanged image without force.
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val tintColor = image.tint
                val tint: Long
                // Without image.tint the tint comes from the L_2.a local.
                if (tintColor == null) {
                    composerImpl.startReplaceGroup(-1730907551)
                    tint = (composerImpl.consume(LocalContentColor) as androidx.compose.ui.graphics.Color).value.toLong()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1730908667)
                    composerImpl.endReplaceGroup()
                    tint = tintColor.value.toLong()
                }
                val rotating = image.isRotationAnimate
                // The animation exists whenever image.isRotationAnimate is non-null, even when it is false. Both
                // rotate and rotation are handed to the graphics block.
                val rotate: Boolean = rotating ?: false
                var drawn: Unit? = null
                val rotation: State<Float>?
                if (rotating == null) {
                    composerImpl.startReplaceGroup(-2118407488)
                    composerImpl.endReplaceGroup()
                    rotation = null
                } else {
                    composerImpl.startReplaceGroup(-2118407487)
                    // endless 0..360 degree rotation, 1400 ms per turn
                    rotation = ComposerCalls.animateFloat(
                        ComposerCalls.rememberInfiniteTransition("", composerImpl, 0, 0), 0.0f,
                        360.0f,
                        androidx.compose.animation.core.infiniteRepeatable(
                            androidx.compose.animation.core.tween(
                                1400, 0,
                                androidx.compose.animation.core.CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f)
                            ), RepeatMode.Restart
                        ),
                        "", composerImpl, 29112, 0
                    )
                    composerImpl.endReplaceGroup()
                }
                val modifierCompanion = androidx.compose.ui.Modifier
                val size = image.height.value
                val width = image.width
                // With a width, the image gets a fixed width by height box. Without one, it wraps
                // its content and only the height is fixed, so the drawn width follows the image.
                val sizeModifier = if (width != null) {
                    app.compose.jvm.size(modifierCompanion, width.value, size)
                } else {
                    app.compose.jvm.height(app.compose.jvm.wrapContentSize(modifierCompanion, 3), size)
                }
                // The graphics block is remembered and rebuilt only when rotate or the rotation
                // State instance changes. Otherwise the same block is reused across
                // recompositions.
                val invalid = composerImpl.changed(rotate) or composerImpl.changed(rotation)
                var graphicsBlock = composerImpl.rememberedValue()
                if (invalid || graphicsBlock == androidx.compose.runtime.Composer.Empty) {
                    graphicsBlock = Lb.g_2(3, rotation, rotate)
                    composerImpl.updateRememberedValue(graphicsBlock)
                }
                // The rotating layer is applied to the resource icon and to the async image. The
                // preview placeholder below uses its own fixed 40 by 16 dp modifier and never
                // rotates.
                val imageModifier = sizeModifier.graphicsLayer(graphicsBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit)
                val resId = image.iconResource
                // A resource id sets drawn, and that is what keeps the URL branch below from
                // running as well.
                if (resId == null) {
                    composerImpl.startReplaceGroup(-2117507186)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-2117507185)
                    ComposerCalls.icon(
                        ComposerCalls.painterResource(resId.toInt(), composerImpl, 0),
                        image.imageIconContentDescription, imageModifier, tint, composerImpl, 8, 0
                    )
                    composerImpl.endReplaceGroup()
                    drawn = Unit
                }
                if (drawn == null) {
                    composerImpl.startReplaceGroup(-2117239624)
                    val url = image.imageUrl
                    if (url == null) {
                        composerImpl.startReplaceGroup(-275467394)
                    } else {
                        composerImpl.startReplaceGroup(-275467393)
                        // LocalInspectionMode is true in tooling previews. There a solid color
                        // painter with Crop scaling is drawn instead of loading the URL, and
                        // image.height and image.width are ignored.
                        if (composerImpl.consume(LocalInspectionMode) as Boolean) {
                            // fixed placeholder instead of a network image
                            composerImpl.startReplaceGroup(-1205342766)
                            val placeholder = androidx.compose.ui.graphics.painter.ColorPainter(
                                androidx.compose.ui.graphics.Color(ComposerCalls.colorResource(2131099849, composerImpl, 0).toULong())
                            )
                            val contentScale = androidx.compose.ui.layout.ContentScale.Crop
                            ComposerCalls.image(placeholder, "", app.compose.jvm.height(app.compose.jvm.width(modifierCompanion, 40f), 16f), null, contentScale,
                                0.0f, null, composerImpl, 25016, 104)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(-1204969340)
                            // The async image gets the sized, rotating modifier and the image's
                            // own contentScale. No tint is passed, so URL images draw untinted.
                            ComposerCalls.asyncImage(url, image.imageIconContentDescription, imageModifier, image.contentScale, composerImpl, 0)
                            composerImpl.endReplaceGroup()
                        }
                    }
                    // Two end calls: the first closes the null or non-null URL group, and the
                    // second closes the drawn == null group opened above.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1730874625)
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart calls LabelImage again with the force bit set, so a recomposition of
                // this scope always runs the body.
                scope.updateScope { c, _ -> LabelImage(image, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /** The image slot of a label row: the same drawing as [LabelImage]. */
        @JvmStatic
        fun ImageContent(image: app.image5.ImageData, composer: androidx.compose.runtime.Composer, changed: Int) {
            LabelImage(image, composer, changed)
        }

        /**
         * A horizontal list laid out by SubcomposeLayout, with a measure policy from
         * itemListLayoutPolicy that is remembered until an input it takes changes. Defaults bits:
         * 1 gives Modifier, 0x20 gives Alignment.Top, 0x100 gives a null key, and 0x400 makes
         * extraItems fall back to items.
         */
        @JvmStatic
        fun ItemListLayout(
            modifier: androidx.compose.ui.Modifier?,
            state: androidx.compose.foundation.lazy.LazyListState,
            contentPadding: y0_2,
            arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
            alignment: androidx.compose.ui.Alignment.Vertical?,
            flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
            userScrollEnabled: Boolean,
            key: String?,
            items: kotlinx.collections.immutable.ImmutableList<*>,
            extraItems: kotlinx.collections.immutable.ImmutableList<*>?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            var enabled = userScrollEnabled
            val composerImpl = composer
            composerImpl.startRestartGroup(-1553326331)
            val modifierDefault = defaults and 1
            val dirtyModifier: Int
            var mod = modifier
            if (modifierDefault != 0) {
                dirtyModifier = changed or 6
            } else if ((changed and 6) == 0) {
                dirtyModifier = changed or if (composerImpl.changed(modifier)) 4 else 2
            } else {
                dirtyModifier = changed
            }
            val dirtyState = dirtyModifier or if (composerImpl.changed(state)) 32 else 16
            // Several slots are set to fixed values without asking the composer. Those inputs can
            // then never make the body run by themselves.
            var dirtyAlignment = dirtyState or 0xc00
            val alignmentDefault = defaults and 0x20
            var align = alignment
            if (alignmentDefault != 0) {
                dirtyAlignment = 0x30c00 or dirtyState
            } else if ((changed and 0x30000) == 0) {
                dirtyAlignment = dirtyAlignment or if (composerImpl.changed(alignment)) 131072 else 65536
            }
            var dirtyKey = 0xc80000 or dirtyAlignment
            val keyDefault = defaults and 0x100
            var keyValue = key
            if (keyDefault != 0) {
                dirtyKey = 0x6c80000 or dirtyAlignment
            } else if ((changed and 0x6000000) == 0) {
                dirtyKey = dirtyKey or if (composerImpl.changed(key)) 67108864 else 33554432
            }
            // items is always compared, whatever the caller's bits say. A different list sets
            // 536870912 (0x20000000).
            val dirty = dirtyKey or if (composerImpl.changed(items)) 536870912 else 268435456
            // extraItems' bits live in a second int, because the first is full with ten slots: 4
            // means different and 2 means the same. A defaulted extraItems counts as the same.
            var dirtyExtra: Int
            var extra = extraItems
            if ((defaults and 0x400) == 0) {
                if (composerImpl.changed(extraItems)) {
                    dirtyExtra = 4
                } else {
                    dirtyExtra = 2
                }
            } else {
                dirtyExtra = 2
            }
            val fling: androidx.compose.foundation.gestures.FlingBehavior?
            if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirtyExtra and 3) != 2, dirty and 1)) {
                // When the caller forced a restart (bit 1 of changed) and defaults are still
                // valid, the defaults group is skipped and the values from the earlier pass stand.
                // Otherwise every default below is computed again.
                composerImpl.startDefaults()
                val empty = androidx.compose.runtime.Composer.Empty
                val dirtyFinal: Int
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    // Clears the three bits of the slot at 0x380000, so that slot cannot
                    // invalidate the policy below.
                    dirtyFinal = dirty and 0x380000.inv()
                    if ((defaults and 0x400) != 0) {
                        dirtyExtra = 0
                    }
                    fling = flingBehavior
                } else {
                    if (modifierDefault != 0) {
                        mod = androidx.compose.ui.Modifier
                    }
                    if (alignmentDefault != 0) {
                        align = androidx.compose.ui.Alignment.Top
                    }
                    // The default fling wraps a remembered spline decay. The DefaultFlingBehavior
                    // is rebuilt only when that decay instance changes.
                    val decay = ComposerCalls.rememberSplineBasedDecay<Float>(composerImpl, 0)
                    val decayChanged = composerImpl.changed(decay)
                    var rememberedFling = composerImpl.rememberedValue()
                    if (decayChanged || rememberedFling == empty) {
                        rememberedFling = androidx.compose.foundation.gestures.DefaultFlingBehavior(decay)
                        composerImpl.updateRememberedValue(rememberedFling)
                    }
                    fling = rememberedFling as androidx.compose.foundation.gestures.FlingBehavior
                    dirtyFinal = dirty and 0x380000.inv()
                    if (keyDefault != 0) {
                        keyValue = null
                    }
                    if ((defaults and 0x400) != 0) {
                        dirtyExtra = 0
                        // With extraItems defaulted, the policy receives items in both positions.
                        extra = items
                    }
                    enabled = true
                }
                composerImpl.endDefaults()
                // The remembered policy is rebuilt when any of these changed: items, the key slot
                // (67108864), state, the alignment slot (131072), fling, or extra. When state's
                // bits are uncertain, the composer is asked about it again. Example: a new items
                // list rebuilds the policy even if nothing else moved.
                val invalid = ((0x70000000 and dirtyFinal) == 536870912) or
                    ((0xe000000 and dirtyFinal) == 67108864) or
                    ((((dirtyFinal and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (dirtyFinal and 0x30) == 32) or
                    ((0x70000 and dirtyFinal) == 131072) or
                    composerImpl.changed(fling) or
                    (if ((((dirtyExtra and 0xe) xor 6) <= 4 || !composerImpl.changed(extra)) && (dirtyExtra and 6) != 4) false else true)
                var measurePolicy = composerImpl.rememberedValue()
                // The usual remember pattern: the first pass sees Composer.Empty, so a policy
                // always exists before subcomposeLayout runs.
                if (invalid || measurePolicy == empty) {
                    val policy = itemListLayoutPolicy(items, keyValue, state, contentPadding, arrangement, align, fling, enabled, extra)
                    composerImpl.updateRememberedValue(policy)
                    measurePolicy = policy
                }
                // dirtyFinal and 0xe passes on only the modifier's bits.
                ComposerCalls.subcomposeLayout(mod, measurePolicy as Function2<*, *, *>, composerImpl, dirtyFinal and 0xe, 0)
            } else {
                // On a skip, the restart receives flingBehavior as the caller passed it.
                composerImpl.skipToGroupEnd()
                fling = flingBehavior
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart goes through restartItemListLayout on the recomposing composer c,
                // with the values resolved on this pass.
                scope.updateScope { c, _ -> c.restartItemListLayout(
                    mod, state, contentPadding, arrangement, align, fling, enabled, keyValue, items, extra,
                    changed, defaults
                ) }
            }
        }

        /**
         * ItemListLayout's restart: the same call again on this (the restarting) composer, with the
         * caller's changed flags marked as forced (the compiled restart lambda's form).
         */
        private fun androidx.compose.runtime.Composer.restartItemListLayout(
            modifier: androidx.compose.ui.Modifier?,
            state: androidx.compose.foundation.lazy.LazyListState,
            contentPadding: y0_2,
            arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
            alignment: androidx.compose.ui.Alignment.Vertical?,
            flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
            userScrollEnabled: Boolean,
            key: String?,
            items: kotlinx.collections.immutable.ImmutableList<*>,
            extraItems: kotlinx.collections.immutable.ImmutableList<*>?,
            changed: Int,
            defaults: Int,
        ) {
            ItemListLayout(
                modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, key, items,
                extraItems, this, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults
            )
        }

        /** [ItemListLayout] under the name the theme deal row calls it by (the same item row). */
        @JvmStatic
        fun itemRow(
            modifier: androidx.compose.ui.Modifier?,
            state: androidx.compose.foundation.lazy.LazyListState,
            contentPadding: y0_2,
            arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
            alignment: androidx.compose.ui.Alignment.Vertical?,
            flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
            userScrollEnabled: Boolean,
            key: String?,
            items: kotlinx.collections.immutable.ImmutableList<*>,
            extraItems: kotlinx.collections.immutable.ImmutableList<*>?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) = ItemListLayout(
            modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, key, items,
            extraItems, composer, changed, defaults
        )

        /**
         * Draws a small rounded badge: white text on colorHex, or on a resource color when
         * colorHex is absent, sized from height. Above 36 dp the corner radius becomes 8 instead
         * of 4. Above 48 dp the text is 11 sp Medium, with height and minimum width 24 and
         * vertical padding 2. Otherwise it is 10 sp ExtraBold, with 16 and 1. Example: height 40
         * gives radius 8 but the small text, and height 56 gives both large values.
         */
        @JvmStatic
        fun SizedBadge(
            text: CharSequence,
            colorHex: String?,
            height: Float,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-302564923)
            // All three slots are compared on every call, whatever the caller's bits say: text by
            // instance, and colorHex and height with equals.
            val dirty = (if (composerImpl.changedInstance(text)) 4 else 2) or changed or
                (if (composerImpl.changed(colorHex)) 32 else 16) or
                (if (composerImpl.changed(height)) 256 else 128)
            // Mask 0x93 keeps the three "same" bits and the force bit, and 146 = 2+16+128 means
            // all three are the same.
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                GDSDataFactoryImpl.instance.create(theme.GDSTypography::class.java)
                val fallbackColor = androidx.fragment.app.a_2.j(composerImpl, 361945729, 2131099862, composerImpl, false)
                val startRadius = if (height.dp.compareTo(36f.dp) > 0) 8f else 4f
                val horizontalPadding = 4f
                val shape = app.compose.jvm.roundedCornerShape(startRadius, 0.0f, horizontalPadding, 0.0f, 10)
                val largeHeight = 48f
                val spanStyle = SpanStyle(
                    androidx.compose.ui.graphics.Color.White,
                    (if (height.dp.compareTo(largeHeight.dp) > 0) 11 else 10).sp,
                    if (height.dp.compareTo(largeHeight.dp) > 0) androidx.compose.ui.text.font.FontWeight.Medium else androidx.compose.ui.text.font.FontWeight.ExtraBold,
                )
                val annotated: androidx.compose.ui.text.AnnotatedString
                // A String, a plain AnnotatedString and any other CharSequence all get the badge
                // style spanned over the whole text. An AnnotatedString that already carries any
                // span or paragraph style is used untouched, so its own styling wins and no white
                // style is added.
                if (text is String) {
                    annotated = androidx.compose.ui.text.AnnotatedString(text, listOf(androidx.compose.ui.text.AnnotatedString.Range(spanStyle, 0, text.length)))
                } else if (text is androidx.compose.ui.text.AnnotatedString) {
                    var styled: androidx.compose.ui.text.AnnotatedString = text
                    // plain annotated text takes the badge style, styled text is kept as is
                    val spanStyles = styled.spanStyles
                    if ((spanStyles ?: emptyList<Any?>()).isEmpty()) {
                        val paragraphStyles = styled.paragraphStyles
                        if ((paragraphStyles ?: emptyList<Any?>()).isEmpty()) {
                            styled = androidx.compose.ui.text.AnnotatedString(styled.text, listOf(androidx.compose.ui.text.AnnotatedString.Range(spanStyle, 0, styled.text.length)))
                        }
                    }
                    annotated = styled
                } else {
                    // Any other CharSequence, such as a Spanned, is flattened by toString, which
                    // drops its own spans.
                    annotated = androidx.compose.ui.text.AnnotatedString(text.toString(), listOf(androidx.compose.ui.text.AnnotatedString.Range(spanStyle, 0, text.length)))
                }
                // The minimum width equals the fixed height, 24 or 16, so even a single character
                // gives at least a square badge. clip comes before background, so the fill follows
                // the rounded shape.
                val clipped = (app.compose.jvm.widthIn(
                        app.compose.jvm.height(androidx.compose.ui.Modifier, if (height.dp.compareTo(largeHeight.dp) > 0) 24f else 16f),
                        if (height.dp.compareTo(largeHeight.dp) > 0) 24f else 16f, 0.0f, 2
                    )).clip(shape)
                // A colorHex that ColorHelper cannot parse (a null result) falls back to the
                // resource color read above.
                val parsedColor = ColorHelper.parseColor(colorHex)
                val withBackground = app.compose.jvm.background(
                    clipped, if (parsedColor != null) parsedColor.value.toLong() else fallbackColor,
                    androidx.compose.ui.graphics.RectangleShape
                )
                val verticalPadding: Float
                if (height.dp.compareTo(largeHeight.dp) > 0) {
                    verticalPadding = 2f
                } else {
                    verticalPadding = 1f
                }
                // Horizontal padding is 4 dp on both sides. Vertical padding follows the 48 dp
                // threshold, as the text size does.
                val padded = withBackground.padding(androidx.compose.foundation.layout.PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp))
                // The box policy centers its single text child. Passing false lets the text
                // measure smaller than the badge's minimum size.
                val boxMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val compoundKeyHash = composerImpl.compositeKeyHashCode
                val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(padded)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // The annotated spans carry the badge's color, size and weight, so the text call
                // passes no style of its own.
                ComposerCalls.text(
                    annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                    composerImpl, 0, 0, 524286
                )
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bc.e_2(text, colorHex, height, changed))
            }
        }

        /**
         * Asks the login adapter held by ConfigManager's singleton. With no adapter installed,
         * every identifier, null included, counts as logged out.
         */
        @JvmStatic
        fun isLogin(identifier: String?): Boolean {
            if (ConfigManager.getInstance().loginAdapter != null) {
                return ConfigManager.getInstance().loginAdapter.isLogin(identifier)
            }
            return false
        }

        /**
         * Whether the message SDK's data work may run for identifier: it names an account and
         * that account is logged in (see isLogin). Written from its callers (MessageDataInit,
         * CheckMessageDataInitTaskHandler, SyncSdkFacade).
         */
        @JvmStatic
        fun isReady(identifier: String?): Boolean {
            // A null or empty identifier is refused before the adapter is consulted, so the
            // adapter never sees either one.
            return !identifier.isNullOrEmpty() && isLogin(identifier)
        }

        /**
         * Whether the message tree of identifier runs its first fill (the tree config's needInit):
         * only for a ready account. Written from its caller, ChainEngineImpl.
         */
        @JvmStatic
        fun isNeedInit(identifier: String?): Boolean {
            return isReady(identifier)
        }

        /**
         * Whether the MTOP calls of identifier carry its login session (the request's NEED_ECODE):
         * only while the account is logged in. Written from its caller, MtopTreeRemote.
         */
        @JvmStatic
        fun needEcode(identifier: String?): Boolean {
            return isLogin(identifier)
        }

        /**
         * Whether the URI is a web page address (an http or https scheme) or one of the app scheme's
         * web pages ([isAllowedDeepLink]: openwindow, myshopping, ...), which the URL factory opens in
         * the web executor once no other rule has taken it.
         */
        @JvmStatic
        fun isWebUrl(uri: Uri, scheme: String, authority: String): Boolean {
            // This scheme test ignores case, so "HTTP" counts as a web address. Because the first
            // true ends the check, isAllowedDeepLink's own http and https branch is never reached
            // from this call, and it is asked only about other schemes.
            return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
                    || isAllowedDeepLink(uri, scheme, authority)
        }

        @JvmStatic
        @Throws(IllegalFileNameException::class)
        fun checkFileName(path: Path) {
            // Only the last name element is checked. "a/../b" passes because its file name is "b",
            // while a path ending in "." or ".." throws. A path with no file name, such as a root,
            // passes.
            if ((path.fileName?.toString() ?: "") in setOf(".", "..", "./", "../", ".\\", "..\\")) {
                throw IllegalFileNameException(path)
            }
        }

        /**
         * Maps a source entry under basePath to its place under targetPath, and refuses any result
         * outside normalizedTarget. normalizedTarget is compared exactly as given, with no
         * normalizing here. Example: base /src, target /dst and current /src/a/b give /dst/a/b. An
         * entry that normalizes to /dst/.. ends at / and throws IllegalFileNameException.
         */
        @JvmStatic
        fun resolveCopyTarget(
            basePath: Path,
            targetPath: Path,
            normalizedTarget: Path,
            currentPath: Path
        ): Path {
            val relativePath: Path
            try {
                // relativeTo throws IllegalArgumentException when the two paths cannot be related,
                // for example when they have different roots. The exception is rethrown with both
                // paths in its message and the original exception as its cause.
                relativePath = currentPath.relativeTo(basePath)
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException(
                    "${e.message}\nthis path: $currentPath\nbase path: $basePath",
                    e
                )
            }
            // Resolving the string form, not the Path object, lets a relative path from one file
            // system resolve against a target on another.
            val copyTarget = targetPath.resolve(relativePath.toString())
            // Path.startsWith compares whole name elements, so /dst2/x does not count as inside
            // /dst.
            if (!copyTarget.normalize().startsWith(normalizedTarget)) {
                throw IllegalFileNameException(
                    currentPath,
                    copyTarget,
                    "Copying files to outside the specified target directory is prohibited. The directory being recursively copied might contain an entry with an illegal name."
                )
            }
            return copyTarget
        }

        /**
         * Error hook for the copy walk. The callback receives the source, its computed target and
         * the exception, and its OnErrorResult becomes the walker's FileVisitResult. Computing the
         * target can itself throw before the callback runs, from a relativeTo failure or an
         * escaping path. A callback result that is not an OnErrorResult ends in
         * ClassCastException.
         */
        @JvmStatic
        fun onCopyError(
            onError: Function3<Path, Path, Exception, Any?>,
            basePath: Path,
            targetPath: Path,
            normalizedTarget: Path,
            currentPath: Path,
            exception: Exception
        ): FileVisitResult {
            val result = onError.invoke(
                currentPath,
                resolveCopyTarget(basePath, targetPath, normalizedTarget, currentPath),
                exception
            ) as OnErrorResult
            // Exactly two outcomes: TERMINATE stops the whole walk, and SKIP_SUBTREE skips the
            // failing entry's subtree and the walk continues.
            return when (result) {
                OnErrorResult.TERMINATE -> FileVisitResult.TERMINATE
                OnErrorResult.SKIP_SUBTREE -> FileVisitResult.SKIP_SUBTREE
            }
        }

        /**
         * Returns one callback that stands for the whole list. An empty list gives a no-op
         * callback, and a single entry is returned as is, without a wrapper. Two or more entries
         * get a combining callback built from the list.
         */
        @JvmStatic
        fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            if (callbacks.isEmpty()) {
                return CameraDeviceStateCallbacks.createNoOpCallback()
            }
            if (callbacks.size == 1) {
                return callbacks[0]
            }
            return CameraDeviceStateCallbacks.createComboCallback(callbacks)
        }

        /**
         * Ends the async trace section named methodName, matched by cookie, with the name capped
         * as in truncatedTraceSectionLabel. From API 29 on it uses the public endAsyncSection.
         * Older releases call the hidden asyncTraceEnd(long, String, int) through the cached
         * reflective handle and traceTagApp.
         */
        @JvmStatic
        fun traceAsyncEnd(cookie: Int, methodName: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.endAsyncSection(truncatedTraceSectionLabel(methodName), cookie)
                return
            }
            val label = truncatedTraceSectionLabel(methodName)
            try {
                if (asyncTraceEndMethod == null) {
                    asyncTraceEndMethod = Trace::class.java.getMethod(
                        "asyncTraceEnd",
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType
                    )
                }
                asyncTraceEndMethod!!.invoke(null, traceTagApp, label, cookie)
            } catch (e: Exception) {
                handleReflectionException("asyncTraceEnd", e)
            }
        }

        /**
         * Returns 2 if an AVC decoder covers the reference performance point, 1 if decoders report
         * performance points but none covers it, and 0 otherwise.
         */
        @JvmStatic
        fun avcPerformancePointSupport(secure: Boolean): Int {
            try {
                val formatBuilder = androidx.media3.common.Format.Builder()
                formatBuilder.setSampleMimeType("video/avc")
                val format = formatBuilder.build()
                if (format.sampleMimeType != null) {
                    // Decoders are taken in list order. The first one whose capabilities report
                    // any performance point decides the result, and later decoders are never
                    // examined.
                    val decoders = MediaCodecUtil.getDecoderInfosSoftMatch(androidx.media3.exoplayer.mediacodec.MediaCodecSelector.DEFAULT, format, secure, false)
                    for (index in 0 until decoders.size) {
                        if ((decoders[index] as androidx.media3.exoplayer.mediacodec.MediaCodecInfo).capabilities != null) {
                            val videoCapabilities = (decoders[index] as androidx.media3.exoplayer.mediacodec.MediaCodecInfo).capabilities!!.videoCapabilities
                            if (videoCapabilities != null) {
                                val performancePoints = videoCapabilities.supportedPerformancePoints
                                if (performancePoints != null && !performancePoints.isEmpty()) {
                                    android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint::class.java
                                    // The reference point is 1280 by 720 at 60 frames per second.
                                    // covers is true for a supported point at least that large and
                                    // fast.
                                    val point = android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
                                    for (pointIndex in 0 until performancePoints.size) {
                                        if (performancePoints[pointIndex].covers(point)) {
                                            return 2
                                        }
                                    }
                                    // Reached when this decoder lists points but none covers the
                                    // reference. The loop over decoders ends here too.
                                    return 1
                                }
                            }
                        }
                    }
                }
            } catch (e: DecoderQueryException) {
            }
            // Reached when no decoder reports any performance point, or when the query threw
            // DecoderQueryException. Both give 0.
            return 0
        }

        /**
         * Rounds each of the six costs up into intCharCounts, marks in mins every index holding
         * the smallest rounded cost, and returns that cost. Example: costs 1.5, 2, 2, 3.34, 3 and
         * 2.25 round to 2, 2, 2, 4, 3 and 3, so the result is 2 with mins 1, 1, 1, 0, 0, 0. Arrays
         * shorter than six throw.
         */
        @JvmStatic
        fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, mins: ByteArray): Int {
            Arrays.fill(mins, 0.toByte())
            var min = Int.MAX_VALUE
            for (i in 0 until 6) {
                val current = Math.ceil(charCounts[i].toDouble()).toInt()
                intCharCounts[i] = current
                if (min > current) {
                    // A new smaller value clears the earlier marks before marking its own index
                    // just below. Each mins entry therefore ends as 0 or 1.
                    Arrays.fill(mins, 0.toByte())
                    min = current
                }
                if (min == current) {
                    mins[i]++
                }
            }
            return min
        }

        /**
         * Formats the given [date] with the specified [format] string, returning null if failed.
         */
        @JvmStatic
        fun formatDate(format: String, date: Date): String? = runCatching {
            // The Korean locale fixes month and weekday names. An invalid pattern throws
            // IllegalArgumentException inside runCatching and yields null. A new formatter is
            // built on each call, so no formatter is shared between threads.
            SimpleDateFormat(format, Locale.KOREAN).format(date)
        }.getOrNull()

        /**
         * Separates reflective failures. InvocationTargetException means the invoked method itself
         * threw, and its cause is rethrown: a RuntimeException as is, anything else wrapped in
         * RuntimeException. Any other exception, such as an absent method or denied access, is
         * logged at verbose level and swallowed, so the caller carries on.
         */
        @JvmStatic
        fun handleReflectionException(methodName: String, exception: Exception) {
            if (exception is InvocationTargetException) {
                val cause = exception.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call $methodName via reflection", exception)
        }

        /**
         * Always throws, showing the code as four hex digits: 'é' (0xe9) gives "00e9". A Char code
         * never exceeds 0xffff, so the hex has at most four digits and the substring length never
         * goes negative.
         */
        @JvmStatic
        fun illegalCharacter(c: Char) {
            val hex = Integer.toHexString(c.code)
            val paddedHex = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$paddedHex)")
        }

        /**
         * Accepts ASCII digits only. Other Unicode digits count as non-digits, and lookAheadTest
         * charges them as such.
         */
        @JvmStatic
        fun isDigit(c: Char): Boolean {
            return c >= '0' && c <= '9'
        }

        /**
         * From API 29 on it asks Trace.isEnabled. Older releases read TRACE_TAG_APP and call the
         * hidden isTagEnabled through reflection, loading the tag and the handle on the first pass
         * and keeping them. A failed lookup returns false. An exception thrown by isTagEnabled
         * itself propagates from handleReflectionException instead.
         */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            try {
                // If getField succeeds but getMethod fails, traceTagApp is already set while the
                // handle stays null, so the whole lookup repeats on the next call.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                handleReflectionException("isTagEnabled", e)
                return false
            }
        }

        /**
         * Covers 0x80 to 0xff. lookAheadTest charges these characters extra in every mode except
         * the per-character mode 5.
         */
        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean {
            return c >= '\u0080' && c <= '\u00ff'
        }

        /**
         * Whitelist check. http and https URLs are judged by the imported domain check. URLs of
         * the app's own scheme are judged by host against the fixed list below. Every other scheme
         * is refused.
         */
        @JvmStatic
        fun isAllowedDeepLink(
            url: Uri,
            scheme: String,
            host: String
        ): Boolean {

            // The scheme must match exactly, case included, so "RALMELIX" is refused. Hosts under
            // the ralmelix scheme match ignoring case. Unknown schemes are always refused.
            return when (scheme) {
                "http", "https" -> {
                    // For web schemes the host argument is not consulted, and the whole url goes
                    // to the domain check.
                    isRalmelixDomain(
                        url,
                        "not_allowed_domain "
                    )
                }

                "ralmelix" -> when {
                    // Hosts match whole and ignore case: "CATEGORY" passes but "category.x" does
                    // not. The underscore matters, so msgAppRoute and msgApp_Route are two
                    // separate entries. Likewise widget.myshopping is its own entry, apart from
                    // myshopping.
                    host.equals(
                        "category",
                        true
                    ) -> true

                    host.equals("list", true) -> true
                    host.equals(
                        "rpp",
                        true
                    ) -> true

                    host.equals("event", true) -> true
                    host.equals(
                        "superdeal",
                        true
                    ) -> true

                    host.equals("bestWeb", true) -> true
                    host.equals(
                        "escrow",
                        true
                    ) -> true

                    host.equals("pluszone", true) -> true
                    host.equals(
                        "couponzone",
                        true
                    ) -> true

                    host.equals("contractlist", true) -> true
                    host.equals(
                        "myshopping",
                        true
                    ) -> true

                    host.equals("widget.myshopping", true) -> true
                    host.equals(
                        "openwindow",
                        true
                    ) -> true

                    host.equals("msgAppRoute", true) -> true
                    host.equals(
                        "msgApp_Route",
                        true
                    ) -> true

                    host.equals("GiftCardRegist", true) -> true
                    else -> false
                }

                else -> false
            }
        }

        /**
         * The X12 set is CR, '*', '>', space, digits and uppercase letters. Lowercase letters
         * fail.
         */
        @JvmStatic
        fun isX12Char(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'
        }

        /**
         * Estimates, from startPos on, which of six modes encodes the rest most cheaply, and
         * returns 0 to 5. The code's own names are 0 ASCII, 1 C40, 2 text, 3 X12, 4 EDIFACT and 5
         * base256. Costs grow with each character. From the fourth character on they are compared
         * after every step, and at the end of the message a final comparison decides. A startPos
         * at or past the end keeps currentMode.
         */
        @JvmStatic
        fun lookAheadTest(msg: CharSequence, startPos: Int, currentMode: Int): Int {
            if (startPos >= msg.length) {
                return currentMode
            }
            // weighted character counts per encodation mode (0..5)
            val charCounts: FloatArray
            // Starting in ASCII, staying costs nothing, every other mode pays 1 to switch, and
            // base256 pays 1.25. Starting in another mode, that mode costs 0, ASCII 1, the others
            // 2, and base256 2.25.
            if (currentMode == 0) {
                charCounts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                charCounts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                charCounts[currentMode] = 0.0f
            }
            var charsProcessed = 0
            while (true) {
                val position = startPos + charsProcessed
                if (position == msg.length) {
                    // When the message is used up, ASCII wins whenever its rounded cost ties the
                    // minimum. Otherwise a sole minimum picks base256, EDIFACT, text or X12 in
                    // that order, and a sole C40 minimum or any tie gives 1. Example: "AB" from
                    // mode 0 rounds to 2, 3, 4, 3, 3 and 4; ASCII holds the minimum 2, so the
                    // result is 0.
                    val mins = ByteArray(6)
                    val intCharCounts = IntArray(6)
                    val min = findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    if (intCharCounts[0] != min) {
                        if (minCount == 1 && mins[5] > 0) {
                            return 5
                        }
                        if (minCount == 1 && mins[4] > 0) {
                            return 4
                        }
                        if (minCount == 1 && mins[2] > 0) {
                            return 2
                        }
                        if (minCount == 1 && mins[3] > 0) {
                            return 3
                        }
                        return 1
                    }
                    return 0
                }
                val c = msg[position]
                charsProcessed++
                if (isDigit(c)) {
                    // A digit adds 0.5 to ASCII, so two consecutive digits cost one unit.
                    charCounts[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    // A pending half is rounded up first: after a lone digit (0.5), a letter
                    // brings ASCII to 2, not 1.5. Extended characters add 2 instead of 1.
                    charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat() + 2.0f
                } else {
                    charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat() + 1.0f
                }
                // C40 charges 2/3 for space, digits and uppercase letters, and 4/3 for anything
                // else, doubled for extended characters.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isExtendedAscii(c)) {
                        charCounts[1] += 2.6666667f
                    } else {
                        charCounts[1] += 1.3333334f
                    }
                } else {
                    charCounts[1] += 0.6666667f
                }
                // Text mode is the same as C40 with lowercase letters in place of uppercase: "a"
                // costs 2/3 here but 4/3 in C40.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isExtendedAscii(c)) {
                        charCounts[2] += 2.6666667f
                    } else {
                        charCounts[2] += 1.3333334f
                    }
                } else {
                    charCounts[2] += 0.6666667f
                }
                // X12 charges 2/3 inside its set, otherwise 10/3, or 13/3 for extended characters.
                if (isX12Char(c)) {
                    charCounts[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[3] += 4.3333335f
                } else {
                    charCounts[3] += 3.3333333f
                }
                // EDIFACT charges 3/4 for ' ' through '^', and 13/4 or 17/4 beyond that range.
                if (c >= ' ' && c <= '^') {
                    charCounts[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    charCounts[4] += 4.25f
                } else {
                    charCounts[4] += 3.25f
                }
                // Base256 adds exactly one per character, whatever the character is.
                charCounts[5] += 1.0f
                // No decision is made before four characters are counted. Shorter remainders are
                // settled only by the end-of-message branch.
                if (charsProcessed < 4) {
                    continue
                }
                val intCharCounts = IntArray(6)
                val mins = ByteArray(6)
                findMinimums(charCounts, intCharCounts, mins)
                var minCount = 0
                for (i in 0 until 6) {
                    minCount += mins[i]
                }
                // Mid-message, on rounded costs: ASCII strictly below all others returns 0, and
                // base256 below ASCII leaves the loop and gives 5. Example: "1234" from mode 0
                // rounds to 2, 4, 4, 4, 4 and 6 after four digits, so ASCII wins.
                val asciiCount = intCharCounts[0]
                val base256Count = intCharCounts[5]
                if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2] &&
                    asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]
                ) {
                    return 0
                }
                if (base256Count < asciiCount) {
                    break
                }
                val c40Min = mins[1]
                val textMin = mins[2]
                val x12Min = mins[3]
                val edifactMin = mins[4]
                // When none of C40, text, X12 or EDIFACT holds the minimum, the result is 5 even
                // if ASCII ties it. Otherwise a sole EDIFACT, text or X12 minimum wins, checked in
                // that order.
                if (c40Min + textMin + x12Min + edifactMin == 0) {
                    return 5
                }
                if (minCount == 1 && edifactMin > 0) {
                    return 4
                }
                if (minCount == 1 && textMin > 0) {
                    return 2
                }
                if (minCount == 1 && x12Min > 0) {
                    return 3
                }
                val c40Count = intCharCounts[1]
                val c40CountPlusOne = c40Count + 1
                // C40 needs a margin of one over ASCII, base256, EDIFACT and text. With that
                // margin it wins outright over a costlier X12, and a tie with X12 is settled by
                // scanning ahead.
                if (c40CountPlusOne < asciiCount && c40CountPlusOne < base256Count &&
                    c40CountPlusOne < intCharCounts[4] && c40CountPlusOne < intCharCounts[2]
                ) {
                    val x12Count = intCharCounts[3]
                    if (c40Count < x12Count) {
                        return 1
                    }
                    if (c40Count == x12Count) {
                        // The scan returns X12 at the first CR, '*' or '>', and C40 at the first
                        // character outside X12's set. Reaching the end of the message also gives
                        // C40.
                        for (index in startPos + charsProcessed + 1 until msg.length) {
                            val next = msg[index]
                            if (next == '\r' || next == '*' || next == '>') {
                                return 3
                            }
                            if (!isX12Char(next)) {
                                return 1
                            }
                        }
                        return 1
                    }
                }
            }
            // Reached only through the break above, when base256 costs less than ASCII.
            return 5
        }

        /**
         * Multiplies the packed color's alpha by alpha: 0.5 applied to a color at alpha 0.8 gives
         * 0.4. An alpha that is NaN, or 1 and above, returns the input Long unchanged without
         * converting it to Color and back.
         */
        @JvmStatic
        fun applyAlpha(alpha: Float, color: Long): Long {
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                return androidx.compose.ui.graphics.Color(color.toULong()).let { it.copy(alpha = it.alpha * alpha) }.value.toLong()
            }
            return color
        }

        /**
         * A text with its image beside it (the search result's simple banner rows): the text as
         * [com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage] draws it, with the image as
         * the same GDS icon the nudging labels use; no image draws the text alone.
         */
        @JvmStatic
        @JvmName("TextWithImage")
        @androidx.compose.runtime.Composable
        fun TextWithImage(
            text: androidx.compose.ui.text.AnnotatedString,
            image: app.image5.ImageData?,
            imageFromTextMargin: androidx.compose.ui.unit.Dp = 2.dp,
            imagePosition: ImagePosition = ImagePosition.LEFT,
        ) {
            // A null image gives a null icon spec through the safe call, which is how the
            // text-only case reaches displayAnnotatedTextWithImage.
            com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage(
                text, image?.toChipIconSpec(), imageFromTextMargin, imagePosition,
            )
        }
    }
}
