// Decompiled-style code that drives the Composer and ComposeUiNode directly, as the Compose compiler
// writes it; those members are internal to Compose, hence the suppression and opt-in below.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.media3.common.audio

import androidx.compose.ui.materialize

import androidx.compose.ui.layout.onGloballyPositioned

import androidx.compose.ui.draw.alpha

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics

import androidx.compose.ui.draw.clip

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight

import androidx.compose.ui.semantics.contentDescription
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.media.AudioManager
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.GLES20
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.compose.jvm.size
import androidx.compose.foundation.layout.LayoutWeightElement
import app.compose.jvm.ComposerCalls
import app.compose.jvm.icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import app.view2.BaseCardView
import color.ColorParser
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.mage.arch.data.DataModel
import com.ebay.kr.mage.arch.data.DataState
import com.ebay.kr.mage.common.ColorFilterTransformation
import com.ebay.kr.main.domain.home.content.section.data.ItemGalleryX3KLandingViewData
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleContentListBannerData
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleBannerComposables
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import o.DisplayUtils
import com.ralmelix.elbenix.impl.internal.LifecycleCleanupException
import com.ralmelix.elbenix.impl.internal.LifecycleCleanupStage
import com.ralmelix.elbenix.impl.internal.LifecycleFailure
import com.google.android.gms.measurement.internal.z_2
import content.ListContent
import app.image4.ImageLoadListener
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import log.LogDispatcher
import theme.DisplayTextKt as RadioStyleProvider
import app.ui.radio.CustomColors as RadioStyle
import app.home.model2.ItemGalleryX3KViewData
import theme.GDSTypography
import app.compose.jvm.roundedCornerShape

/**
 * Stateless apart from the cached audio manager. It holds composables that drive the Composer and
 * the layout nodes directly, view helpers for colours, visibility, sizes, ripples and Glide
 * loading, a writer for field-tagged Parcel data, logging helpers and small utilities. Every
 * method is static for callers on the JVM side.
 */
object AppUiUtils {
    /**
     * The cache filled by getAudioManager. As a public field it can be read or written outside the
     * lock that getAudioManager holds, and the background fetch writes it from the executor's
     * thread while the caller waits.
     */
    @JvmField
    var audioManager: AudioManager? = null

    /**
     * Draws a 48-high, full-width, rounded and clipped banner that is clickable as a whole. It
     * holds the rolling title text, a fade strip and a round arrow button, and a tap passes
     * bannerModel to onClickListener. Layout nodes are written through the composer, so each
     * startReusableNode needs an endNode in reverse order. The restart group opened first is
     * closed on both the executed and the skipped path.
     */
    @JvmStatic
    fun BannerItem(bannerModel: SimpleContentListBannerData, isAdultBlocked: Boolean, onClickListener: Function1<Any?, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(26799544)
        // Each parameter owns three bits of the mask. bannerModel gets 2 or 4, isAdultBlocked gets
        // 16 or 32, and onClickListener gets 128 or 256, the higher value meaning the composer saw
        // a different value. OR keeps whatever bits the caller passed in changed.
        val dirty = changed or (if (composerImpl.changed(bannerModel)) 4 else 2) or (if (composerImpl.changed(isAdultBlocked)) 32 else 16) or
                (if (composerImpl.changedInstance(onClickListener)) 256 else 128)
        // Masking with 0x93 keeps bit 0 and the low bits 2, 16 and 128. The result equals 146 only
        // when all three low bits are set and bit 0 is clear. Only then is the first argument
        // false, and shouldExecute may send control to skipToGroupEnd.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val backgroundColors = bannerModel.bgColors
            var colorList: List<androidx.compose.ui.graphics.Color>?
            if (backgroundColors != null) {
                val parsedColors = ArrayList<androidx.compose.ui.graphics.Color>()
                colorList = parsedColors
                for (colorString in backgroundColors) {
                    val parsed = ColorParser.parseComposeColor(colorString as String?)
                    if (parsed != null) {
                        parsedColors.add(parsed)
                    }
                }
                if (parsedColors.isEmpty()) {
                    colorList = null
                }
            } else {
                colorList = null
            }
            // Both branches open a replace group, each under its own key, so the slot table
            // records which branch ran last time. The fallback needs the group because
            // colorResource is a composable call, and the other branch opens an empty one under a
            // different key.
            if (colorList == null) {
                composerImpl.startReplaceGroup(-15431759)
                val fallbackColor = app.compose.jvm.ComposerCalls.colorResource(2131099682, composerImpl, 0)
                // The fallback yields a one-element list, so colorCount is 1 and the
                // solid-background path below is taken.
                colorList = listOf(androidx.compose.ui.graphics.Color((fallbackColor).toULong()))
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-15435479)
                composerImpl.endReplaceGroup()
            }
            val colorCount = colorList.size
            val base = androidx.compose.ui.Modifier
            // A single colour fills the banner, several colours form a gradient
            val backgroundModifier = if (colorCount == 1)
                app.compose.jvm.background(base, colorList.first().value.toLong(), androidx.compose.ui.graphics.RectangleShape)
            else
                app.compose.jvm.background(base, androidx.compose.ui.graphics.Brush.linearGradient(colorList), null, 6)
            val horizontalPadding = 8f
            val endPadding = 12f
            // Order matters here. Padding and the 48 height come before the clip, so the radius-8
            // rounded outline cuts the area inside the padding. The background added after the
            // clip is drawn inside that outline.
            val bannerModifier = (app.compose.jvm.height(app.compose.jvm.padding(base, horizontalPadding, endPadding, horizontalPadding, 0.0f, 8).fillMaxWidth(1.0f), 48f)).clip(app.compose.jvm.roundedCornerShape(horizontalPadding)).then(backgroundModifier)
            // The remembered click lambda captures bannerModel and onClickListener. It is rebuilt
            // when either reported a change, which shows as 4 in the 0xe slot or 256 in the 0x380
            // slot, or when its slot is still empty. isAdultBlocked is not captured, so a change
            // to it leaves the lambda as is.
            val clickChanged = (dirty and 0xe) == 4 || (dirty and 0x380) == 256
            var clickAction = composerImpl.rememberedValue()
            if (clickChanged || clickAction === androidx.compose.runtime.Composer.Empty) {
                clickAction = { onClickListener.invoke(bannerModel) }
                composerImpl.updateRememberedValue(clickAction)
            }
            val clickableModifier = app.compose.jvm.clickable(bannerModifier, false, null, null, clickAction as Function0<Unit>, 15)
            // The outer box aligns to TopStart. Its three children place themselves with align
            // inside it: the title at CenterStart, and the fade strip and arrow at CenterEnd.
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = composerImpl.compositeKeyHashCode
            // Folds the Long composite key hash into an Int by XORing its high half into its low
            // half. For 0x0000000100000002 the result is 2 xor 1 = 3. Every node in this object
            // folds its key the same way.
            val boxKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = composerImpl.materialize(clickableModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Node emission follows a fixed order. First startReusableNode, then createNode on
            // first composition or useNode when recomposing. The Updater then sets the measure
            // policy, composition locals, key hash, reuse reconciliation and finally the modifier.
            // This box's endNode is the second of the two at the end of the branch.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxKey, setKeyHash)
            val reusedNode = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(reusedNode)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // The title spans the full width at CenterStart. It keeps arrowSpace, 36, as its third
            // padding value, the same number used for the fade strip's padding and width.
            val titleWidth = with(boxScope) { base.align(androidx.compose.ui.Alignment.CenterStart) }.fillMaxWidth(1.0f)
            val arrowSpace = 36f
            val titleModifier = app.compose.jvm.padding(titleWidth, 0.0f, 0.0f, arrowSpace, 0.0f, 11)
            // isAdultBlocked is RollingTextRow's third argument. Its change bits therefore move
            // from this function's second slot (0x70) to the third slot (0x380) by shifting left
            // 3, so a reported change of 32 arrives as 256.
            SimpleBannerComposables.RollingTextRow(bannerModel.contents, titleModifier, isAdultBlocked, 0L, composerImpl,
                    8 or ((dirty shl 3) and 0x380))
            val centerEnd = androidx.compose.ui.Alignment.CenterEnd
            // The fade strip fills the height at CenterEnd, is 36 wide and carries the same 36 in
            // its third padding value.
            val fadeModifier = app.compose.jvm.width(app.compose.jvm.padding(with(boxScope) { base.align(centerEnd) }.fillMaxHeight(1.0f), 0.0f, 0.0f, arrowSpace, 0.0f, 11), arrowSpace)
            // Fades the title out before the arrow button
            val transparentStart = app.compose.jvm.copy(0.0f, app.compose.jvm.ComposerCalls.colorResource(2131099682, composerImpl, 0))
            // Both stops come from the same colour resource; the start one passes through copy
            // with 0.0f first. The stops sit at fractions 0 and 1 of the strip's width, so the
            // strip blends from the start stop into the opaque resource colour.
            val startStop = Pair(0.0f, androidx.compose.ui.graphics.Color((transparentStart).toULong()))
            val opaqueEnd = app.compose.jvm.ComposerCalls.colorResource(2131099682, composerImpl, 0)
            val endStop = Pair(1.0f, androidx.compose.ui.graphics.Color((opaqueEnd).toULong()))
            app.compose.jvm.ComposerCalls.box(app.compose.jvm.background(fadeModifier, androidx.compose.ui.graphics.Brush.horizontalGradient(startStop, endStop), null, 6), composerImpl, 0)
            // The arrow button is a 24 square at CenterEnd with endPadding, 12, as its third
            // padding value. It has a 1-wide border in a circle shape, coloured from a second
            // colour resource.
            val arrowBoxModifier = app.compose.jvm.border(app.compose.jvm.size(app.compose.jvm.padding(with(boxScope) { base.align(centerEnd) }, 0.0f, 0.0f, endPadding, 0.0f, 11), 24f), 1f, app.compose.jvm.ComposerCalls.colorResource(2131099855, composerImpl, 0), app.compose.jvm.CIRCLE)
            val center = androidx.compose.ui.Alignment.Center
            // Center alignment places the 16 icon in the middle of the 24 box, leaving 4 on every
            // side.
            val arrowPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(center, false)
            val arrowKeyHash = composerImpl.compositeKeyHashCode
            val arrowKey = (arrowKeyHash xor (arrowKeyHash ushr 32)).toInt()
            val arrowLocals = composerImpl.currentCompositionLocalMap
            val arrowModifier = composerImpl.materialize(arrowBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(arrowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(arrowLocals, setLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(arrowKey, setKeyHash); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(reusedNode)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(arrowModifier, setModifier)
            val iconModifier = app.compose.jvm.size(with(boxScope) { base.align(center) }, 16f)
            val arrowPainter = app.compose.jvm.ComposerCalls.painterResource(2131231280, composerImpl, 6)
            val arrowTint = app.compose.jvm.ComposerCalls.colorResource(2131100704, composerImpl, 0)
            // BlendMode.SrcIn keeps the painter's alpha shape and gives every visible pixel the
            // tint colour.
            app.compose.jvm.ComposerCalls.image(arrowPainter, null, iconModifier, null, null, 0.0f, androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.ui.graphics.Color(arrowTint.toULong()), androidx.compose.ui.graphics.BlendMode.SrcIn), composerImpl, 56, 56)
            // Closes the arrow box first, then the outer banner box. Dropping or reordering one
            // would attach later siblings to the wrong parent.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            // On the skipped path nothing is emitted. The composer moves past this group and the
            // nodes from the previous run stay as they were.
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope lets the runtime rerun this function alone. The lambda captures the
        // same arguments.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // changed or 1 sets bit 0, which reaches shouldExecute as dirty and 1 when this scope
            // reruns. updateChangedFlags adjusts the caller's remaining bits for that call.
            scope.updateScope { c, _ -> BannerItem(bannerModel, isAdultBlocked, onClickListener, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Draws a 38-high, full-width row on a background colour. It has a 1-wide border in the
     * button's tint with 8 corners, the button text, a half-transparent vertical divider and a 16
     * icon inside a 40 box. A tap passes button to onClick. On the executed path the row is built
     * from Modifier itself and the modifier argument is not read.
     */
    @JvmStatic
    fun ActionButton(modifier: androidx.compose.ui.Modifier?, button: ItemGalleryX3KLandingViewData, onClick: Function1<Any?, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-764021998)
        // The modifier slot is always ORed with 6 rather than compared. button and onClick are
        // compared only when the caller left their slots at 0; otherwise the caller's bits are
        // trusted. BannerSection passes bits only for the onClick slot, so button is always
        // compared here.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(button)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        // usedModifier is what the restart lambda passes back: Modifier when the body ran, the
        // original argument when it was skipped.
        val usedModifier: androidx.compose.ui.Modifier?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val base = androidx.compose.ui.Modifier
            usedModifier = base
            // Height, width, a rectangle background, then the rounded border. The background is
            // not clipped to the 8 radius; only the border follows it.
            val borderedModifier = app.compose.jvm.border(app.compose.jvm.background(app.compose.jvm.height(base,
                    38f).fillMaxWidth(1.0f), app.compose.jvm.ComposerCalls.colorResource(2131100691, composerImpl, 0), androidx.compose.ui.graphics.RectangleShape), 1f, button.tintColor(composerImpl), app.compose.jvm.roundedCornerShape(8f))
            val startPadding = 16f
            // The padding comes after the border, so the 16 moves the row's children inward
            // without shrinking the border or the background.
            val paddedModifier = app.compose.jvm.padding(borderedModifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
            val cachedSource = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The slot is read here. While it is still empty, the source comes from C_2.v instead.
            val interactionSource = (if (cachedSource === empty) androidx.camera.camera2.internal.C_2.v(composerImpl)
                    else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
            // buttonChanged keeps the button slot, where 32 means a different button. The click
            // lambda is rebuilt for a different button or a different onClick (256 in 0x380).
            val buttonChanged = dirty and 0x70
            val clickChanged = (dirty and 0x380) == 256 || buttonChanged == 32
            var clickAction = composerImpl.rememberedValue()
            if (clickChanged || clickAction === empty) {
                clickAction = { onClick.invoke(button) }
                composerImpl.updateRememberedValue(clickAction)
            }
            val clickableModifier = app.compose.jvm.clickable(paddedModifier, interactionSource, null, false, null, clickAction as Function0<Unit>, 28)
            var semanticsBlock = composerImpl.rememberedValue()
            // The semantics block captures only button, so only a button change or an empty slot
            // rebuilds it. With no urlLandingData or no buttonText, the content description is an
            // empty string.
            if (buttonChanged == 32 || semanticsBlock === empty) {
                semanticsBlock = { r: androidx.compose.ui.semantics.SemanticsPropertyReceiver -> r.contentDescription = button.buttonModel.urlLandingData?.buttonText ?: "" }
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            // mergeDescendants is true, so the row and its children form one accessibility node
            // that carries the description set above.
            val rowModifier = clickableModifier.semantics(true, semanticsBlock as Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit>)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = app.compose.jvm.ComposerCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.compositeKeyHashCode
            val rowKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composerImpl.materialize(rowModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowKey, setKeyHash)
            val reusedNode = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(reusedNode)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the text all the width left after the divider and the
            // 40 icon box are measured. The row measures weighted children after the others.
            val weightModifier = androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)
            // This block depends on no parameter, so it is built once for this position and then
            // always read back from the slot. clearAndSetSemantics drops the text's own semantics
            // in favour of it, leaving the row's merged description as what is exposed.
            var textSemantics = composerImpl.rememberedValue()
            if (textSemantics === empty) {
                textSemantics = androidx.compose.foundation.text.E0_2(16)
                composerImpl.updateRememberedValue(textSemantics)
            }
            val textModifier = weightModifier.clearAndSetSemantics(textSemantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)
            val componentModel = button.buttonModel
            val title = componentModel.urlLandingData
            val text = title?.buttonText ?: ""
            // The style is the factory-created typography's bodyText(true). Only its colour is
            // replaced when the text is drawn.
            val textStyle = (GDSDataFactoryImpl.create(GDSTypography::class.java) as GDSTypography).bodyText(true)
            val textColorValue = componentModel.textColor
            // The model's textColor wins when it parses. Null or unparseable values fall back to a
            // colour resource, read in its own replace group because colorResource is composable.
            val parsedTextColor = if (textColorValue != null) ColorParser.parseComposeColor(textColorValue) else null
            val textColor: Long
            if (parsedTextColor == null) {
                textColor = run { composerImpl.startReplaceGroup(419660395); val c = app.compose.jvm.ComposerCalls.colorResource(2131100704, composerImpl, 0); composerImpl.endReplaceGroup(); c }
            } else {
                composerImpl.startReplaceGroup(419658349)
                composerImpl.endReplaceGroup()
                textColor = parsedTextColor.value.toLong()
            }
            app.compose.jvm.ComposerCalls.text(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle.copy(color = androidx.compose.ui.graphics.Color((textColor).toULong())), composerImpl, 0, 24960, 110588)
            // The divider uses the same tint as the border and icon, drawn at alpha 0.5 with 10 in
            // its second padding value.
            app.compose.jvm.ComposerCalls.verticalDivider(app.compose.jvm.padding(base, 0.0f, 10f, 1).alpha(0.5f), 0.0f, button.tintColor(composerImpl), composerImpl, 6, 2)
            // A 40 square holds a 16 icon centred in it, leaving 12 on each side. startPadding,
            // 16, is reused as the icon size.
            val iconBoxModifier = app.compose.jvm.size(base, 40f)
            val iconBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val iconKeyHash = composerImpl.compositeKeyHashCode
            val iconKey = (iconKeyHash xor (iconKeyHash ushr 32)).toInt()
            val iconLocals = composerImpl.currentCompositionLocalMap
            val iconMaterialized = composerImpl.materialize(iconBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(iconBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(iconLocals, setLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(iconKey, setKeyHash); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(reusedNode)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(iconMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            val iconPainter = app.compose.jvm.ComposerCalls.painterResource(2131231245, composerImpl, 6)
            val iconTint = button.tintColor(composerImpl)
            app.compose.jvm.ComposerCalls.icon(iconPainter, null, with(boxScope) { app.compose.jvm.size(base, startPadding).align(androidx.compose.ui.Alignment.Center) }, iconTint, composerImpl, 56, 0)
            // Closes the icon box, then the row, matching the two startReusableNode calls in
            // reverse.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
            // On the skipped path the caller's modifier is handed back unchanged, so a later rerun
            // receives what it was first given.
            usedModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ActionButton(usedModifier, button, onClick, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Draws a radio mark: a 20 circle in the style's background colour inside a row, with an inner
     * dot drawn by a remembered canvas block. The dot's colour follows selected and its radius
     * animates between 0 and 6. On the executed path, modifier, enabled and interactionSource give
     * way to Modifier, true and the remembered source, and those are what the restart lambda
     * passes on.
     */
    @JvmStatic
    fun RadioIndicator(selected: Boolean, style: RadioStyle, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
            interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(135518150)
        // selected is compared only when the caller left its slot at 0. For style, a set 0x40 bit
        // switches the test from changed to changedInstance.
        val selectedDirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(selected)) 4 else 2) else changed
        // 0x1b6d80 is ORed in for the remaining slots instead of comparing their arguments.
        val dirty = (if ((changed and 0x30) == 0)
            selectedDirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(style) else composerImpl.changedInstance(style)) 32 else 16)
        else selectedDirty) or 0x1b6d80
        val usedModifier: androidx.compose.ui.Modifier?
        val usedSource: androidx.compose.foundation.interaction.MutableInteractionSource?
        var usedEnabled = enabled
        // The same skip test as in BannerItem, stretched over more three-bit slots. 0x92493 keeps
        // bit 0 and each slot's low bit, and 599186 is that pattern with bit 0 clear.
        if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val base = androidx.compose.ui.Modifier
            val empty = androidx.compose.runtime.Composer.Empty
            val cachedSource = composerImpl.rememberedValue()
            usedSource = (if (cachedSource === empty) androidx.camera.camera2.internal.C_2.v(composerImpl)
                    else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
            val factory = GDSDataFactoryImpl
            factory.create(RadioStyleProvider::class.java) as RadioStyleProvider
            composerImpl.startReplaceGroup(-1585575259)
            composerImpl.startReplaceGroup(177983777)
            val colors = style.colors
            composerImpl.startReplaceGroup(975572737)
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            // The dot uses colors.selected when selected and colors.unselected otherwise.
            val dotColor = if (selected) colors.selected else if (!selected) colors.unselected else colors.disabled
            // rememberUpdatedState keeps one State object and updates its value in place. The
            // state object itself stays the same across colour changes, so changed(dotColorState)
            // below does not fire on a new colour.
            val dotColorState = app.compose.jvm.ComposerCalls.rememberUpdatedState(androidx.compose.ui.graphics.Color((dotColor).toULong()), composerImpl, 0)
            val backgroundColor = (app.compose.jvm.ComposerCalls.rememberUpdatedState(androidx.compose.ui.graphics.Color((colors.background).toULong()), composerImpl, 0).value as androidx.compose.ui.graphics.Color).value.toLong()
            composerImpl.startReplaceGroup(445936041)
            (factory.create(GDSTypography::class.java) as GDSTypography).labelStyle(true)
            composerImpl.endReplaceGroup()
            app.compose.jvm.ComposerCalls.rememberUpdatedState(androidx.compose.ui.graphics.Color((colors.label).toULong()), composerImpl, 0).value
            val indicatorSize = 20f
            val half = 2f
            // The inner dot grows to its radius when selected and shrinks to nothing otherwise
            val targetRadius = if (selected) 12 / half else 0f
            // Selected targets 12 / 2 = 6 and unselected targets 0. animateDpAsState moves from
            // the current value toward the target with the tween built from 100, so toggling
            // mid-animation turns back from wherever the radius is.
            val animatedRadius = app.compose.jvm.ComposerCalls.animateDpAsState(targetRadius, app.compose.jvm.tween(100, 6, null),
                    null, composerImpl, 48, 12)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = app.compose.jvm.ComposerCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.compositeKeyHashCode
            val rowKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = composerImpl.currentCompositionLocalMap
            // The row is materialized from plain Modifier, so the modifier argument has no effect
            // on this layout.
            val rowMaterialized = composerImpl.materialize(base)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowKey, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // Builds the 20 circle: wrapContentWidth, then size 20, then a circle background in
            // the style's background colour.
            val indicatorModifier = app.compose.jvm.background(app.compose.jvm.size(app.compose.jvm.wrapContentWidth(base, 2), indicatorSize), backgroundColor, app.compose.jvm.CIRCLE)
            // changed on the two State objects compares the objects, not their values. The block
            // is therefore rebuilt only when a different State instance arrives or the slot is
            // empty.
            val invalid = composerImpl.changed(dotColorState) or composerImpl.changed(animatedRadius)
            var drawBlock = composerImpl.rememberedValue()
            if (invalid || drawBlock === empty) {
                val block = vc.a_2(half, dotColorState, indicatorSize, animatedRadius, 0)
                composerImpl.updateRememberedValue(block)
                drawBlock = block
            }
            // The canvas draws the remembered block inside the bounds of the 20 circle.
            app.compose.jvm.ComposerCalls.canvas(indicatorModifier, drawBlock as Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>, composerImpl, 0)
            composerImpl.startReplaceGroup(-1325772698)
            composerImpl.endReplaceGroup()
            // This function opens only the row, so a single endNode closes it.
            composerImpl.endNode()
            usedModifier = base
            usedEnabled = true
        } else {
            composerImpl.skipToGroupEnd()
            usedModifier = modifier
            usedSource = interactionSource
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The rerun receives the substituted modifier, enabled flag and source when the body
            // ran, or the caller's originals when it was skipped.
            scope.updateScope { c, _ -> RadioIndicator(selected, style, usedModifier, usedEnabled, usedSource, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Draws a section as an outer padded box with a rounded horizontal gradient behind a content
     * box capped at 412 wide. The content box stacks the bgUrl image, a tappable title image once
     * it has loaded, a row of equal-width item cells sharing one measured height, and an optional
     * landing button. Taps pass model to onImageClick, each item to onItemClick, and the landing
     * data to onButtonClick through ActionButton.
     */
    @JvmStatic
    fun BannerSection(modifier: androidx.compose.ui.Modifier.Companion?, model: ItemGalleryX3KViewData, onImageClick: Function1<Any?, Unit>, onItemClick: Function1<Any?, Unit>,
            onButtonClick: Function1<Any?, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-357758852)
        // The slots in order are modifier (always 6), model 16/32, onImageClick 128/256,
        // onItemClick 1024/2048, onButtonClick 8192/16384, and a sixth slot from changed(null),
        // which compares against a constant null.
        val dirty = changed or 6 or (if (composerImpl.changed(model)) 32 else 16) or (if (composerImpl.changedInstance(onImageClick)) 256 else 128) or
                (if (composerImpl.changedInstance(onItemClick)) 2048 else 1024) or (if (composerImpl.changedInstance(onButtonClick)) 16384 else 8192) or
                (if (composerImpl.changed(null)) 131072 else 65536)
        // The skip test over six slots. 0x12493 keeps bit 0 and each slot's low bit, and 74898 is
        // that pattern with bit 0 clear.
        val usedModifier: androidx.compose.ui.Modifier.Companion?
        if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val base = androidx.compose.ui.Modifier
            usedModifier = base
            // Density is read here so the remembered size observer below can be rebuilt when it
            // changes.
            val density = composerImpl.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
            val startColorValue = model.bgStartColor
            // Each end of the gradient falls back on its own to the same colour resource. If
            // neither colour parses, the gradient is a flat fill.
            val parsedStartColor = if (startColorValue != null) ColorParser.parseComposeColor(startColorValue) else null
            val startColor: Long
            if (parsedStartColor == null) {
                startColor = run { composerImpl.startReplaceGroup(-208856541); val c = app.compose.jvm.ComposerCalls.colorResource(2131100704, composerImpl, 0); composerImpl.endReplaceGroup(); c }
            } else {
                composerImpl.startReplaceGroup(-208858463)
                composerImpl.endReplaceGroup()
                startColor = parsedStartColor.value.toLong()
            }
            val gradientStart = androidx.compose.ui.graphics.Color((startColor).toULong())
            val endColorValue = model.bgEndColor
            val parsedEndColor = if (endColorValue != null) ColorParser.parseComposeColor(endColorValue) else null
            val endColor: Long
            if (parsedEndColor == null) {
                endColor = run { composerImpl.startReplaceGroup(-208853949); val c = app.compose.jvm.ComposerCalls.colorResource(2131100704, composerImpl, 0); composerImpl.endReplaceGroup(); c }
            } else {
                composerImpl.startReplaceGroup(-208855809)
                composerImpl.endReplaceGroup()
                endColor = parsedEndColor.value.toLong()
            }
            val gradient = androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(*arrayOf(gradientStart,
                    androidx.compose.ui.graphics.Color((endColor).toULong()))))
            val image = model.title
            // The painter loads titleImageUrl, which is null when title is null. Its state is
            // collected with the lifecycle, so the title image part below recomposes when loading
            // finishes.
            val painter = app.compose.jvm.ComposerCalls.rememberAsyncImagePainter(image?.titleImageUrl, composerImpl)
            val painterState = app.compose.jvm.ComposerCalls.collectAsStateWithLifecycle(painter.state, null, composerImpl, 7)
            // Height scales with screen width at 30 per 360. A width of 1080 gives 1080 × 30 / 360
            // = 90, and a width of 360 gives 30.
            val imageHeight = DisplayUtils.getScreenWidth(composerImpl.consume(androidx.compose.ui.platform.LocalContext) as Context) * 30.0f / 360
            var remembered = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The shared height state is created once at 0 and then read back from the slot on
            // every recomposition.
            if (remembered === empty) {
                remembered = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.Dp(0f))
                composerImpl.updateRememberedValue(remembered)
            }
            // Height measured from the item cells, shared by every cell of the row
            val itemHeightState = remembered as MutableState<androidx.compose.ui.unit.Dp>
            val sidePadding = 16f
            // The outer box has 16 in three of its four padding values and 0 in the second, then
            // takes the full width.
            val outerModifier = app.compose.jvm.padding(base, sidePadding, 0.0f, sidePadding, sidePadding, 2).fillMaxWidth(1.0f)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val outerPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val outerKeyHash = composerImpl.compositeKeyHashCode
            val outerKey = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerMaterialized = composerImpl.materialize(outerModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(outerLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(outerKey, setKeyHash)
            val reusedNode = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(reusedNode)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(outerMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // matchParentSize gives the gradient layer the outer box's size without letting it
            // affect the box's measurement. The layer has 10 in its second padding value and 8
            // corners. It is emitted before the content box, so the content draws over it.
            val gradientModifier = app.compose.jvm.padding(with(boxScope) { base.matchParentSize() }, 0.0f, 10f, 0.0f, 0.0f, 13)
            val gap = 8f
            app.compose.jvm.ComposerCalls.box(app.compose.jvm.background(gradientModifier, gradient, app.compose.jvm.roundedCornerShape(gap), 4), composerImpl, 0)
            // Content is capped at 412 wide and aligned to TopCenter. On wider screens the
            // gradient still spans the whole outer box while the content stays 412 wide in its
            // middle.
            val contentModifier = with(boxScope) { app.compose.jvm.widthIn(base, 0.0f, 412f, 1).align(androidx.compose.ui.Alignment.TopCenter) }
            val contentPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val contentKeyHash = composerImpl.compositeKeyHashCode
            val contentKey = (contentKeyHash xor (contentKeyHash ushr 32)).toInt()
            val contentLocals = composerImpl.currentCompositionLocalMap
            val contentMaterialized = composerImpl.materialize(contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(contentPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(contentLocals, setLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(contentKey, setKeyHash); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(reusedNode)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(contentMaterialized, setModifier)
            val imageUrl = model.bgUrl
            // A null bgUrl becomes an empty string. ContentScale.FillWidth scales the image
            // uniformly so its width matches the full content width.
            app.compose.layout.AppUtils.remoteImage(imageUrl ?: "", null, base.fillMaxWidth(1.0f), null, androidx.compose.ui.layout.ContentScale.FillWidth, 0.0f, null, composerImpl,
                    197040, 472)
            val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
            val columnWidth = base.fillMaxWidth(1.0f)
            val innerPadding = 12f
            // The column insets its children by 12, 22, 12 and 12 and centres them horizontally.
            val columnModifier = app.compose.jvm.padding(columnWidth, innerPadding, 22f, innerPadding, innerPadding)
            val columnPolicy = app.compose.jvm.ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composerImpl, 48)
            val columnKeyHash = composerImpl.compositeKeyHashCode
            val columnKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composerImpl.materialize(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnKey, setKeyHash); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(reusedNode)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
            // The image is only shown once the painter has loaded it
            if (painterState.value is coil3.compose.AsyncImagePainter.State.Success) {
                // While the painter's state is anything but Success (loading, error or no URL),
                // only an empty group is kept and nothing takes space above the item row.
                composerImpl.startReplaceGroup(1363098673)
                // The image box takes its height from imageHeight. wrapContentSize then lets the
                // image keep its own measured width inside it.
                val imageModifier = app.compose.jvm.wrapContentSize(app.compose.jvm.height(base, imageHeight), 3)
                val cachedSource = composerImpl.rememberedValue()
                val interactionSource = (if (cachedSource === empty) androidx.camera.camera2.internal.C_2.v(composerImpl)
                        else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                // The image click lambda is rebuilt for a different model (32 in 0x70) or a
                // different onImageClick (256 in 0x380).
                val clickChanged = (dirty and 0x70) == 32 || (dirty and 0x380) == 256
                var imageClick = composerImpl.rememberedValue()
                if (clickChanged || imageClick === empty) {
                    imageClick = { onImageClick.invoke(model) }
                    composerImpl.updateRememberedValue(imageClick)
                }
                val clickableImage = app.compose.jvm.clickable(imageModifier, interactionSource, null, false, null, imageClick as Function0<Unit>, 28)
                val fillHeight = androidx.compose.ui.layout.ContentScale.FillHeight
                // FillHeight scales the image to the box height. titleImageAltText becomes the
                // content description, and it is null when title is null.
                app.compose.jvm.ComposerCalls.image(painter, image?.titleImageAltText, clickableImage, null, fillHeight, 0.0f, null, composerImpl, 24576, 104)
                C0.c_2.U(base, innerPadding, composerImpl, false)
            } else {
                composerImpl.startReplaceGroup(1364046219)
                composerImpl.endReplaceGroup()
            }
            val rowModifier = base.fillMaxWidth(1.0f)
            // Cells are spaced 8 apart and aligned to the top of the row.
            val rowPolicy = app.compose.jvm.ComposerCalls.rowMeasurePolicy(app.compose.jvm.spacedBy(gap), androidx.compose.ui.Alignment.Top, composerImpl, 6)
            val rowKeyHash = composerImpl.compositeKeyHashCode
            val rowKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composerImpl.materialize(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowKey, setKeyHash); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(reusedNode)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
            val items = model.itemList
            // With a null itemList the row stays empty, but it is still emitted and still closed
            // below.
            if (items == null) {
                composerImpl.startReplaceGroup(1973356423)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1973356424)
                // Cells are emitted by position without keys, so each cell's slots belong to its
                // index. If items change order, changedInstance(item) sees a different item at
                // that index and rebuilds the click lambda.
                for (item in items) {
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Each cell gets weight 1, so all cells share the row equally. With three
                    // items and 8 spacing, each is (row width − 16) / 3 wide. It then gets a
                    // resource-colour background with 8 corners, plus 2, 2, 2 and 4 of padding.
                    val cellBackground = app.compose.jvm.background(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), app.compose.jvm.ComposerCalls.colorResource(2131100704, composerImpl, 0), app.compose.jvm.roundedCornerShape(gap))
                    val cellPadding = 2f
                    val cellModifier = app.compose.jvm.padding(cellBackground, cellPadding, cellPadding, cellPadding, 4f)
                    val cellPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val cellKeyHash = composerImpl.compositeKeyHashCode
                    val cellKey = (cellKeyHash xor (cellKeyHash ushr 32)).toInt()
                    val cellLocals = composerImpl.currentCompositionLocalMap
                    val cellMaterialized = composerImpl.materialize(cellModifier)
                    val cellConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(cellConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(cellPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(cellLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(cellKey, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(cellMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Until the shared state holds a height above 0, cells keep their natural
                    // height. After that, every cell gets the same fixed height from the state, so
                    // all cells in the row end up equally tall.
                    val heightModifier = if ((itemHeightState.value as androidx.compose.ui.unit.Dp).value.compareTo(0f) > 0)
                        app.compose.jvm.height(base, (itemHeightState.value as androidx.compose.ui.unit.Dp).value) else base
                    composerImpl.startReplaceGroup(-1496831804)
                    composerImpl.endReplaceGroup()
                    val sizedModifier = heightModifier.then(base)
                    // The observer was built with the current density, so a density change
                    // rebuilds it. Otherwise it is kept across recompositions.
                    val densityChanged = composerImpl.changed(density)
                    var sizeObserver = composerImpl.rememberedValue()
                    if (densityChanged || sizeObserver === empty) {
                        sizeObserver = Qb.a_2(density, 2, itemHeightState)
                        composerImpl.updateRememberedValue(sizeObserver)
                    }
                    // onGloballyPositioned calls the observer with the cell's coordinates after
                    // each layout.
                    val measuredModifier = sizedModifier.onGloballyPositioned(sizeObserver as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
                    val scaleType = ItemScaleType.SMALL
                    // Each item is cast to ItemComponentModelV2, so an item of another type throws
                    // ClassCastException here.
                    val card = z_2.b(item as app.home.model2.ItemComponentModelV2, scaleType, null, null, null, false, 56)
                    // 2048 in the 0x1c00 slot means a different onItemClick. changedInstance(item)
                    // covers a different item arriving at this position.
                    val itemChanged = ((dirty and 0x1c00) == 2048) or composerImpl.changedInstance(item)
                    var itemClick = composerImpl.rememberedValue()
                    if (itemChanged || itemClick === empty) {
                        itemClick = { onItemClick.invoke(item) }
                        composerImpl.updateRememberedValue(itemClick)
                    }
                    androidx.camera.core.impl.utils.executor.ItemInfoSections.itemInfoSection(card, measuredModifier, false, null, itemClick as Function0<Unit>,
                            composerImpl, 0, 12)
                    // Closes this cell's box before the next iteration opens another.
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
            }
            // Closes the row. The column stays open so the button lands beneath the row.
            composerImpl.endNode()
            val actionButton = model.landingViewData
            // Without landingViewData, nothing follows the item row, not even the spacer.
            if (actionButton == null) {
                composerImpl.startReplaceGroup(1366203322)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1366203323)
                app.compose.jvm.ComposerCalls.spacer(app.compose.jvm.height(base, innerPadding), composerImpl, 0)
                // onButtonClick is ActionButton's third argument, so its slot bits (0xe000) shift
                // right by 6 into 0x380. A change of 16384 arrives as 256, which ActionButton's
                // click test reads as a different onClick. The button slot stays 0, so
                // ActionButton compares the button itself.
                ActionButton(null, actionButton, onButtonClick, composerImpl, (dirty shr 6) and 0x380)
                composerImpl.endReplaceGroup()
            }
            // Closes the column, the content box and the outer box in that order, matching their
            // opening in reverse.
            composerImpl.endNode()
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> BannerSection(usedModifier, model, onImageClick, onItemClick, onButtonClick, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Tints the text view's compound drawables. null, an empty string and the literal text null
     * all leave the tint unchanged. A parse exception is logged and the fixed fallback value is
     * used instead.
     */
    @JvmStatic
    fun bindDrawableTint(tv: TextView, color: String?) {
        if (color != null && color.length != 0 && "null" != color) {
            // Colour string tints the compound drawables
            val parsedColor = runCatching { ColorParser.parseColor(color) }.getOrElse {
                LogDispatcher.instance.logException(it)
                -16777216
            }
            tv.compoundDrawableTintList = ColorStateList.valueOf(parsedColor)
        }
    }

    /**
     * A null colour leaves any existing filter on the view. Otherwise setColorFilter(int) applies
     * the colour with its default SRC_ATOP mode.
     */
    @JvmStatic
    fun bindImageTint(imageView: ImageView, color: Int?) {
        if (color != null) {
            imageView.setColorFilter(color)
        }
    }

    /**
     * Only null is skipped here, so an empty string or the text null reaches the parser. Any
     * exception thrown there is logged and the fallback applied.
     */
    @JvmStatic
    fun bindImageTintFromString(imageView: ImageView, color: String?) {
        if (color != null) {
            val parsedColor = runCatching { ColorParser.parseColor(color) }.getOrElse {
                // Fall back to black when the colour can't be parsed
                LogDispatcher.instance.logException(it)
                -16777216
            }
            imageView.setColorFilter(parsedColor)
        }
    }

    /**
     * defaultColor applies only when color is null, empty or the text null. A colour that fails to
     * parse is logged and gives the fixed fallback, not defaultColor. With neither usable, the
     * text colour is left as it was.
     */
    @JvmStatic
    fun bindTextColor(tv: TextView, color: String?, defaultColor: Int?) {
        if (color != null && color.length != 0 && "null" != color) {
            val parsedColor = runCatching { ColorParser.parseColor(color) }.getOrElse {
                LogDispatcher.instance.logException(it)
                -16777216
            }
            tv.setTextColor(parsedColor)
            return
        }
        if (defaultColor != null) {
            // Fall back to default color
            tv.setTextColor(defaultColor)
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so a size of 14 means 14 dp and does not follow the
     * user's font scale the way sp would.
     */
    @JvmStatic
    fun setTextSizeDp(tv: TextView, size: Int) {
        val textSize = size.toFloat()
        try {
            tv.setTextSize(1, textSize)
        } catch (e: Exception) {
            // The size stays unchanged
        }
    }

    /**
     * A null title leaves the card's current title. An empty string is passed through and set.
     */
    @JvmStatic
    fun bindTitle(view: BaseCardView, title: String?) {
        if (title != null) {
            view.setTitle(title)
        }
    }

    /**
     * Only true hides the view; false and null both make it visible. INVISIBLE keeps the view's
     * space in layout, unlike setVisibleOrGone.
     */
    @JvmStatic
    fun setInvisibleWhen(view: View, predicate: Boolean?) {
        val shouldInvisible = predicate == true
        view.visibility = if (shouldInvisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * height is taken as pixels and truncated toward zero, so 47.9 becomes 47. Assigning the
     * params back makes the view lay out again with the new value.
     */
    @JvmStatic
    fun setViewHeight(view: View, height: Float) {
        val layoutParams = view.layoutParams
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }

    /**
     * Width works the same way. -1f becomes -1, which is MATCH_PARENT, and -2f becomes
     * WRAP_CONTENT.
     */
    @JvmStatic
    fun setViewWidth(view: View, width: Float) {
        val layoutParams = view.layoutParams
        layoutParams.width = width.toInt()
        view.layoutParams = layoutParams
    }

    /**
     * null or empty colors leave the background untouched, and then the stroke and corner
     * arguments are ignored too.
     */
    @JvmStatic
    fun applyGradientBackground(view: View, colors: List<String>?, strokeWidth: Int, strokeColor: String?, cornerRadius: Int) {
        val sColor = strokeColor
        val gradientDrawable: GradientDrawable
        if (colors != null && !colors.isEmpty()) {
            // A single entry gives a solid rectangle. An entry that does not parse becomes -1.
            if (colors.size == 1) {
                gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setColor(ColorParser.parseColorOrNull(colors[0]) ?: -1)
            } else {
                val orientation = GradientDrawable.Orientation.LEFT_RIGHT
                // Two or more entries make a left-to-right gradient in list order. Each
                // unparseable entry is replaced by -1 in place, so the number of stops always
                // equals the list size.
                val destination = ArrayList<Int>(colors.size)
                for (colorString in colors) {
                    val parsed = ColorParser.parseColorOrNull(colorString)
                    destination.add(parsed ?: -1)
                }
                val gradientColors: IntArray = destination.toIntArray()
                gradientDrawable = GradientDrawable(orientation, gradientColors)
            }
            if (strokeWidth > 0) {
                // strokeWidth and cornerRadius are dp converted with the system density, not the
                // view's context. A width of 2 at density 3.0 gives 6 px, and a radius of 4 at
                // density 2.75 gives 11.0 px. A null or unparseable stroke colour falls back to
                // -16777216.
                val strokePx = (strokeWidth * Resources.getSystem().displayMetrics.density).toInt()
                val value = if (sColor != null) ColorParser.parseColorOrNull(sColor) else null
                val resolvedColor = value ?: -16777216
                gradientDrawable.setStroke(strokePx, resolvedColor)
            }
            if (cornerRadius > 0) {
                gradientDrawable.cornerRadius = cornerRadius * Resources.getSystem().displayMetrics.density
            }
            view.background = gradientDrawable
        }
    }

    /**
     * onBackground takes precedence: when it is true the foreground is never touched, even if
     * onForeground is also true. With both false, nothing changes.
     */
    @JvmStatic
    fun applyRippleEffect(view: View, onBackground: Boolean, onForeground: Boolean, borderless: Boolean) {
        val theme = view.context.theme
        var rippleColor = -16777216
        val defaultAttr = android.R.attr.selectableItemBackground
        if (onBackground) {
            val background = view.background
            val drawable: Drawable?
            if (background != null) {
                // Wrap the existing background in a translucent ripple
                val states = arrayOf(IntArray(0))
                // The single empty state set makes the ripple colour apply in every state. If
                // parsing the fixed string fails, the exception is logged and rippleColor keeps
                // its starting value.
                val parsed = runCatching { ColorParser.parseColor("#20000000") }
                val error = parsed.exceptionOrNull()
                if (error == null) {
                    rippleColor = parsed.getOrThrow()
                } else {
                    LogDispatcher.instance.logException(error)
                }
                val colorList = ColorStateList(states, intArrayOf(rippleColor))
                // The existing background becomes the ripple's content. With a null mask, the
                // ripple is masked by that content's shape.
                drawable = RippleDrawable(colorList, background, null)
            } else {
                val resources = view.resources
                val value = TypedValue()
                // With no drawable to wrap, the theme's selectableItemBackground is resolved with
                // references followed, or the borderless one when borderless is true. It is loaded
                // with the view's theme. borderless is consulted only on this path.
                view.context.theme.resolveAttribute(if (borderless) android.R.attr.selectableItemBackgroundBorderless else defaultAttr,
                        value, true)
                val resourceId = value.resourceId
                drawable = resources.getDrawable(resourceId, theme)
            }
            view.background = drawable
            return
        }
        if (onForeground) {
            val foreground = view.foreground
            val drawable: Drawable?
            if (foreground != null) {
                val states = arrayOf(IntArray(0))
                val parsed = runCatching { ColorParser.parseColor("#20000000") }
                val error = parsed.exceptionOrNull()
                if (error == null) {
                    rippleColor = parsed.getOrThrow()
                } else {
                    LogDispatcher.instance.logException(error)
                }
                val colorList = ColorStateList(states, intArrayOf(rippleColor))
                // The foreground gets the same wrapping, with the same fixed ripple colour and
                // null mask.
                drawable = RippleDrawable(colorList, foreground, null)
            } else {
                val resources = view.resources
                val value = TypedValue()
                view.context.theme.resolveAttribute(if (borderless) android.R.attr.selectableItemBackgroundBorderless else defaultAttr,
                        value, true)
                val resourceId = value.resourceId
                drawable = resources.getDrawable(resourceId, theme)
            }
            view.foreground = drawable
        }
    }

    /**
     * Builds a single Glide request for the view. Exactly one shaping path runs, tested in this
     * order: circleCrop, dpCornerRadius above 0, placeholder, crossFade, placeholderDrawable as
     * the error image, then transformValue above 0. Options that only a later path reads are
     * ignored once an earlier one matches. originalSize and withListener apply on every path. Any
     * exception while building or starting the request is caught by runCatching and dropped
     * without a log.
     */
    @JvmStatic
    fun loadImageInto(view: ImageView, model: Any?, circleCrop: Boolean, dpCornerRadius: Int, tlTrBrBlCornerMask: Int?, placeholder: Boolean,
            originalSize: Boolean, placeholderDrawable: Drawable?, withListener: Boolean, crossFade: Boolean, transformValue: Int) {
        runCatching {
            val request = com.bumptech.glide.Glide.with(view.context).`as`(Drawable::class.java).load(model)
            if (circleCrop) {
                val optionsRequest = com.bumptech.glide.request.RequestOptions()
                // In the circle path, a transformValue above 0 adds a ColorFilterTransformation to
                // the options before the circle crop, and the resource placeholder is always set.
                if (transformValue > 0) {
                    optionsRequest.transform(ColorFilterTransformation(transformValue))
                }
                optionsRequest.circleCrop()
                request.apply(optionsRequest).placeholder(2131231952)
            } else if (dpCornerRadius > 0) {
                // The radius is converted to px with the system density, so 8 at density 2.0 gives
                // 16.
                val radius: Float = dpCornerRadius * Resources.getSystem().displayMetrics.density
                // Bits 1, 2, 4 and 8 of the mask select the corners that get rounded
                if (transformValue > 0) {
                    // GranularRoundedCorners takes top-left, top-right, bottom-right and
                    // bottom-left, so bit 1 is top-left, 2 top-right, 4 bottom-right and 8
                    // bottom-left. Mask 3 with radius 16 gives 16, 16, 0, 0, and a null mask
                    // rounds all four. CenterCrop comes first, so the corners are cut from the
                    // cropped image.
                    request.transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            if (tlTrBrBlCornerMask == null) com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(radius, radius, radius, radius)
                            else com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(if ((tlTrBrBlCornerMask and 1) == 1) radius else 0.0f,
                                    if ((tlTrBrBlCornerMask and 2) == 2) radius else 0.0f, if ((tlTrBrBlCornerMask and 4) == 4) radius else 0.0f,
                                    if ((tlTrBrBlCornerMask and 8) == 8) radius else 0.0f),
                            ColorFilterTransformation(transformValue))
                } else {
                    request.transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            if (tlTrBrBlCornerMask == null) com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(radius, radius, radius, radius)
                            else com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(if ((tlTrBrBlCornerMask and 1) == 1) radius else 0.0f,
                                    if ((tlTrBrBlCornerMask and 2) == 2) radius else 0.0f, if ((tlTrBrBlCornerMask and 4) == 4) radius else 0.0f,
                                    if ((tlTrBrBlCornerMask and 8) == 8) radius else 0.0f))
                }
                // Apply drawable placeholder if set
                if (placeholder) {
                    val resources = view.context.resources
                    // mutate gives this drawable its own state, so setting its corner radii does
                    // not alter other drawables loaded from the same resource.
                    val drawable = resources.getDrawable(2131231951, null).mutate()
                    if (drawable is GradientDrawable) {
                        // setCornerRadii takes an x and a y radius per corner in the same corner
                        // order, so each mask bit fills two adjacent entries. A drawable that is
                        // not a GradientDrawable is used unrounded.
                        drawable.setCornerRadii(if (tlTrBrBlCornerMask == null)
                            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                        else floatArrayOf(if ((tlTrBrBlCornerMask and 1) == 1) radius else 0.0f,
                                if ((tlTrBrBlCornerMask and 1) == 1) radius else 0.0f, if ((tlTrBrBlCornerMask and 2) == 2) radius else 0.0f,
                                if ((tlTrBrBlCornerMask and 2) == 2) radius else 0.0f, if ((tlTrBrBlCornerMask and 4) == 4) radius else 0.0f,
                                if ((tlTrBrBlCornerMask and 4) == 4) radius else 0.0f, if ((tlTrBrBlCornerMask and 8) == 8) radius else 0.0f,
                                if ((tlTrBrBlCornerMask and 8) == 8) radius else 0.0f))
                    }
                    request.placeholder(drawable)
                }
                // Show the given drawable with the same corners while the image loads
                if (placeholderDrawable != null) {
                    // The thumbnail request uses DiskCacheStrategy.NONE, so the given drawable is
                    // not written to the disk cache. It gets the same CenterCrop and corner mask
                    // as the main request.
                    val thumbnail = com.bumptech.glide.Glide.with(view.context).`as`(Drawable::class.java).load(placeholderDrawable)
                    val cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE
                    request.thumbnail(thumbnail.apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy))
                            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                    if (tlTrBrBlCornerMask == null) com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(radius, radius, radius, radius)
                                    else com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(if ((tlTrBrBlCornerMask and 1) == 1) radius else 0.0f,
                                            if ((tlTrBrBlCornerMask and 2) == 2) radius else 0.0f,
                                            if ((tlTrBrBlCornerMask and 4) == 4) radius else 0.0f,
                                            if ((tlTrBrBlCornerMask and 8) != 8) 0.0f else radius)))
                }
            } else if (placeholder) {
                // Without a circle or corners, the resource placeholder is used as loaded,
                // unrounded.
                val resources = view.context.resources
                request.placeholder(resources.getDrawable(2131231951, null))
            } else if (crossFade) {
                request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(300))
            } else if (placeholderDrawable != null) {
                // In this path placeholderDrawable is the error image: it shows only if loading
                // fails, not while loading.
                request.error(placeholderDrawable)
            } else if (transformValue > 0) {
                request.transform(ColorFilterTransformation(transformValue))
            }
            if (originalSize) {
                // Int.MIN_VALUE for both sides is Glide's Target.SIZE_ORIGINAL, so the image is
                // decoded at its source size rather than the view's size.
                request.override(Int.MIN_VALUE, Int.MIN_VALUE)
            }
            if (withListener) {
                request.listener(ImageLoadListener(view) as com.bumptech.glide.request.RequestListener<Drawable>)
            }
            // into(view) starts the load and binds the request to the view, replacing any earlier
            // request on it.
            request.into(view)
        }
    }

    /**
     * For example, cornerSize 6 with cornerMask 40 (32 + 8) gives radius 0 with the placeholder
     * on. Bit 64 is clear, so original size stays on, and the unrounded placeholder path runs.
     * With cornerMask 0, all four corners are rounded to 6, with no placeholder.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, cornerSize: Int, cornerMask: Int) {
        // Bits of cornerMask drop the corner radius and toggle the placeholder and original-size options
        loadImageInto(imageView, url, false, if ((cornerMask and 8) != 0) 0 else cornerSize, 15, (cornerMask and 32) != 0,
                (cornerMask and 64) == 0, null, false, false, 0)
    }

    /** [loadImageInto] under the name the vip item card binding calls it by (the adult badge image). */
    @JvmStatic
    fun loadImage(view: ImageView, model: Any?, circleCrop: Boolean, dpCornerRadius: Int, tlTrBrBlCornerMask: Int?, placeholder: Boolean,
            originalSize: Boolean, placeholderDrawable: Drawable?, withListener: Boolean, crossFade: Boolean, transformValue: Int) =
        loadImageInto(view, model, circleCrop, dpCornerRadius, tlTrBrBlCornerMask, placeholder, originalSize, placeholderDrawable,
            withListener, crossFade, transformValue)

    /**
     * Each mask bit replaces one argument with its empty default: 4 makes the unit null, 32 makes
     * the text null and 128 makes the value -1. label is always null. Mask 0 passes the fixed unit
     * string, text and value as given, and mask 36 passes a null unit and null text.
     */
    @JvmStatic
    fun postTextWithDefaults(textView: TextView, text: String, value: Int, mask: Int) {
        postText(textView, if ((mask and 4) != 0) null else "원", null, if ((mask and 32) != 0) null else text,
                if ((mask and 128) != 0) -1 else value)
    }

    /**
     * View.post queues the style on the view's message queue, so nothing on the view changes
     * before this returns. The final 1 is handed to PostedTextStyle as is.
     */
    @JvmStatic
    fun postText(textView: TextView, unit: String?, label: String?, text: String?, value: Int) {
        textView.post(PostedTextStyle(textView, unit, label, text, value, 1))
    }

    /**
     * ORs the strike-through flag into the existing paint flags and keeps the others. A second
     * call changes nothing more.
     */
    @JvmStatic
    fun applyStrikeThrough(tv: TextView) {
        val flags = tv.paintFlags
        tv.paintFlags = flags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * A null view is ignored. A null drawable clears the image.
     */
    @JvmStatic
    fun setImageDrawableSafe(imageView: ImageView?, drawable: Drawable?) {
        imageView?.let { it.setImageDrawable(drawable) }
    }

    @JvmStatic
    fun setImageResourceSafe(imageView: ImageView?, resId: Int) {
        imageView?.let { it.setImageResource(resId) }
    }

    /**
     * 3 is Log.DEBUG. The message is formatted with arg only when debug logging is enabled for the
     * tag, so a bad format string throws only then.
     */
    @JvmStatic
    fun logDebug(tag: String, message: String, arg: Any?) {
        val logTag = buildLogTag(tag)
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(message, arg))
        }
    }

    /**
     * 6 is Log.ERROR. The message and throwable are passed through, and either may be null.
     */
    @JvmStatic
    fun logError(tag: String, message: String?, throwable: Exception?) {
        val logTag = buildLogTag(tag)
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, throwable)
        }
    }

    /**
     * The prefix is 9 characters, so before API 26 any tag longer than 14 characters is cut. A
     * 19-character tag gives a 28-character result, trimmed to its first 23. From API 26 on, the
     * full prefixed tag is returned.
     */
    @JvmStatic
    fun buildLogTag(tag: String): String {
        if (Build.VERSION.SDK_INT < 26) {
            // Older releases reject tags longer than 23 characters
            val fullTag = "TRuntime.$tag"
            return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
        }
        return "TRuntime.$tag"
    }

    /**
     * A null resource is ignored. With no pending throwable the resource is closed, and any
     * exception from close propagates to the caller. With a pending one, an exception from close
     * is attached to it as suppressed, so the original stays the primary failure.
     */
    @JvmStatic
    fun closeResource(closeable: AutoCloseable?, throwable: Throwable?) {
        if (closeable != null) {
            if (throwable == null) {
                when (closeable) {
                    is AutoCloseable -> closeable.close()
                    is ExecutorService -> closeable.shutdown()
                    is TypedArray -> closeable.recycle()
                    is MediaMetadataRetriever -> closeable.release()
                    is MediaDrm -> closeable.release()
                    is DrmManagerClient -> closeable.release()
                    is ContentProviderClient -> closeable.release()
                    else -> throw IllegalArgumentException()
                }
                return
            }
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                throwable.addSuppressed(closeError)
            }
        }
    }

    /**
     * With a value, the layout is a length-prefixed header from writeHeaderStart, the body from
     * writeToParcel, then the length patched in by writeHeaderSize. With null, it is a header of
     * size 0 when required, or nothing at all.
     */
    @JvmStatic
    fun writeParcelableField(dest: Parcel, fieldId: Int, parcelValue: Parcelable?, flags: Int, required: Boolean) {
        if (parcelValue == null) {
            if (required)
                writeFieldHeader(dest, fieldId, 0)
            return
        }
        val start = writeHeaderStart(fieldId, dest)
        parcelValue.writeToParcel(dest, flags)
        writeHeaderSize(start, dest)
    }

    /**
     * A null list writes nothing, as there is no required flag here. An empty list still writes a
     * header and the list's own count.
     */
    @JvmStatic
    fun writeStringListField(dest: Parcel, fieldId: Int, stringList: List<String>?) {
        if (stringList == null) {
            return
        }
        val start = writeHeaderStart(fieldId, dest)
        dest.writeStringList(stringList)
        writeHeaderSize(start, dest)
    }

    /**
     * Fixed-size fields carry their size in the packed header. An int field with id 3 is the
     * single int (4 shl 16) or 3 = 262147, followed by the value. A null value writes nothing.
     */
    @JvmStatic
    fun writeIntegerField(dest: Parcel, fieldId: Int, intValue: Int?) {
        if (intValue == null) {
            return
        }
        writeFieldHeader(dest, fieldId, 4)
        dest.writeInt(intValue)
    }

    /**
     * The bundle follows the same rule as the parcelable field: a header of size 0 for a required
     * null, otherwise nothing for null.
     */
    @JvmStatic
    fun writeBundleField(dest: Parcel, fieldId: Int, bundle: Bundle?, required: Boolean) {
        if (bundle == null) {
            if (required)
                writeFieldHeader(dest, fieldId, 0)
            return
        }
        val start = writeHeaderStart(fieldId, dest)
        dest.writeBundle(bundle)
        writeHeaderSize(start, dest)
    }

    // Packs the field id into the low and the size into the high 16 bits
    @JvmStatic
    fun writeFieldHeader(dest: Parcel, fieldId: Int, size: Int) {
        dest.writeInt((size shl 16) or fieldId)
    }

    /**
     * The binder goes in a length-prefixed field through writeStrongBinder. A null binder writes
     * nothing.
     */
    @JvmStatic
    fun writeBinderField(dest: Parcel, fieldId: Int, binder: IBinder?) {
        if (binder == null) {
            return
        }
        val start = writeHeaderStart(fieldId, dest)
        dest.writeStrongBinder(binder)
        writeHeaderSize(start, dest)
    }

    @JvmStatic
    fun writeIntArrayField(dest: Parcel, fieldId: Int, intArray: IntArray?, required: Boolean) {
        if (intArray == null) {
            if (required)
                writeFieldHeader(dest, fieldId, 0)
            return
        }
        val start = writeHeaderStart(fieldId, dest)
        dest.writeIntArray(intArray)
        writeHeaderSize(start, dest)
    }

    @JvmStatic
    fun writeStringField(dest: Parcel, fieldId: Int, stringValue: String?, required: Boolean) {
        if (stringValue == null) {
            if (required)
                writeFieldHeader(dest, fieldId, 0)
            return
        }
        val start = writeHeaderStart(fieldId, dest)
        dest.writeString(stringValue)
        writeHeaderSize(start, dest)
    }

    /**
     * fieldId or -0x10000 sets all 16 high bits, so the packed-size half of the header holds
     * 0xFFFF instead of a size and the real length follows as its own int. fieldId must fit in the
     * low 16 bits, or it mixes with that marker. The returned position lies just after the size
     * slot and must be passed to writeHeaderSize once the body is written.
     */
    @JvmStatic
    fun writeHeaderStart(fieldId: Int, dest: Parcel): Int {
        dest.writeInt(fieldId or -0x10000)
        dest.writeInt(0) // Placeholder for the full size of the field
        return dest.dataPosition() // Start field body
    }

    /**
     * The body is the element count, then for each element either 0 for null, or a size int
     * followed by the element's bytes. Elements are written with the caller's flags.
     */
    @JvmStatic
    fun writeParcelableArrayField(dest: Parcel, fieldId: Int, parcelableArray: Array<out Parcelable?>?, flags: Int) {
        if (parcelableArray == null) {
            return
        }
        // Start field header + size
        val start: Int = writeHeaderStart(fieldId, dest)
        val arraySize: Int = parcelableArray.size
        // Length of array
        dest.writeInt(arraySize)
        for (i in 0 until arraySize) {
            val value: Parcelable? = parcelableArray[i]
            if (value == null) {
                dest.writeInt(0) // Element is null
            } else {
                val markLocal: Int = dest.dataPosition() // Position of the element's size slot
                // The 1 only reserves the size slot; it is overwritten below with the element's
                // byte count once the element has been written.
                dest.writeInt(1)
                val start2: Int = dest.dataPosition() // Start of the element data
                value.writeToParcel(dest, flags)
                val markLocal2: Int = dest.dataPosition() // End of the element data
                // Jumps back, writes the byte count, then returns to the end so the next element
                // follows. An element starting at 40 and ending at 52 stores 12.
                dest.setDataPosition(markLocal)
                dest.writeInt(markLocal2 - start2) // Size of the element data
                dest.setDataPosition(markLocal2)
            }
        }
        // Insert size tag, restore position
        writeHeaderSize(start, dest)
    }

    /**
     * As a worked trace, the header is at 0, the size slot at 4, and the body runs from offset 8
     * to 20. 12 is written at position 4 and the position returns to 20. Each length-prefixed
     * writer calls this once after its body, with the offset from writeHeaderStart.
     */
    @JvmStatic
    fun writeHeaderSize(offset: Int, dest: Parcel) {
        val endPosition = dest.dataPosition()
        // Go back to the size placeholder written by writeHeaderStart
        dest.setDataPosition(offset - 4)
        dest.writeInt(endPosition - offset)
        dest.setDataPosition(endPosition)
    }

    @JvmStatic
    fun writeDoubleField(dest: Parcel, fieldId: Int, doubleValue: Double?) {
        if (doubleValue == null) {
            return
        }
        writeFieldHeader(dest, fieldId, 8)
        dest.writeDouble(doubleValue)
    }

    @JvmStatic
    fun writeByteArrayField(dest: Parcel, fieldId: Int, byteArray: ByteArray?, required: Boolean) {
        if (byteArray == null) {
            if (required) {
                writeFieldHeader(dest, fieldId, 0)
            }
            return
        } else {
            val start = writeHeaderStart(fieldId, dest)
            dest.writeByteArray(byteArray)
            writeHeaderSize(start, dest)
        }
    }

    /**
     * Elements are cast to Parcelable, so a non-Parcelable entry throws ClassCastException. Unlike
     * the array writer, elements are always written with flags 0.
     */
    @JvmStatic
    fun writeParcelableListField(dest: Parcel, fieldId: Int, parcelableList: List<*>?, required: Boolean) {
        if (parcelableList == null) {
            if (required) {
                writeFieldHeader(dest, fieldId, 0)
            }
            return
        } else {
            // Write header and change field data position
            val start: Int = writeHeaderStart(fieldId, dest)
            val listSize: Int = parcelableList.size
            dest.writeInt(listSize)
            for (i in 0 until listSize) {
                val value: Parcelable? = parcelableList[i] as Parcelable?
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    // Position of the element's size slot, 1 signals non-null
                    val markLocal: Int = dest.dataPosition()
                    dest.writeInt(1)
                    val start2: Int = dest.dataPosition() // Start of the element data
                    value.writeToParcel(dest, 0)
                    val markLocal2: Int = dest.dataPosition()
                    dest.setDataPosition(markLocal)
                    dest.writeInt(markLocal2 - start2) // Size of the element data
                    dest.setDataPosition(markLocal2)
                }
            }
            writeHeaderSize(start, dest)
        }
    }

    /**
     * A long field carries size 8 in its header like the double field. A null value writes
     * nothing.
     */
    @JvmStatic
    fun writeLongField(parcel: Parcel, fieldId: Int, longValue: Long?) {
        if (longValue == null) {
            return
        }
        writeFieldHeader(parcel, fieldId, 8)
        parcel.writeLong(longValue.toLong())
    }

    @JvmStatic
    fun writeStringArrayField(parcel: Parcel, fieldId: Int, stringArray: Array<String>?, required: Boolean) {
        if (stringArray == null) {
            if (required) {
                writeFieldHeader(parcel, fieldId, 0)
            }
            return
        }
        val start = writeHeaderStart(fieldId, parcel)
        parcel.writeStringArray(stringArray)
        writeHeaderSize(start, parcel)
    }

    /**
     * Runs every stage in list order, even after failures, and returns success only if none
     * failed. Otherwise one LifecycleCleanupException holds a LifecycleFailure for each failed
     * stage, in order, named after the stage. An empty list is a success.
     */
    @JvmStatic
    @JvmName("runAllAndCollectFailures")
    fun runAllAndCollectFailures(tasks: List<LifecycleCleanupStage>): Result<Unit> {
        val failList = ArrayList<LifecycleFailure>()
        for (stage in tasks) {
            // A thrown exception and a returned failure both count as a failed stage
            val taskResult = runCatching { stage.action.invoke() }.getOrElse { Result.failure<Any?>(it) } as Result<*>
            val failure = taskResult.exceptionOrNull()
            if (failure != null)
                failList.add(LifecycleFailure(stage.name, failure))
        }
        if (failList.isEmpty()) {
            return Result.success(Unit)
        }
        val exception = LifecycleCleanupException(failList)
        return Result.failure(exception)
    }

    /**
     * false gives GONE, which removes the view from layout. setInvisibleWhen keeps the space
     * instead.
     */
    @JvmStatic
    fun setVisibleOrGone(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** [setVisibleOrGone] under the name the vip card bindings (ItemCardBinding2, PopupDetailBinding) call. */
    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = setVisibleOrGone(view, isVisible)

    /**
     * The one-argument text view adapter under the name the vip item card binding (ItemCardBinding2)
     * calls on its original-price view: [applyStrikeThrough].
     */
    @JvmStatic
    fun initTextStyle(tv: TextView) = applyStrikeThrough(tv)

    /**
     * The three-flag ripple adapter under the name the vip popup binding (PopupDetailBinding) calls on a
     * full rebind: [applyRippleEffect] (background, foreground, borderless), as the card bindings call it.
     */
    @JvmStatic
    fun setTextOptions(view: View, onBackground: Boolean, onForeground: Boolean, borderless: Boolean) =
        applyRippleEffect(view, onBackground, onForeground, borderless)

    /**
     * The one-argument layout adapter under the name the vip popup binding (PopupDetailBinding) calls on
     * its root on a full rebind: [releaseViewImage] (the root as an accessibility heading), as the deal
     * section binding calls it on its root.
     */
    @JvmStatic
    fun initLayout(view: View) = releaseViewImage(view)

    /** The text of a gds label as the vip item card binding (ItemCardBinding2) sets it: the label's title. */
    @JvmStatic
    fun setLabelText(label: com.ralmelix.gds.component.Label, text: String?) = label.setTitle(text)

    /**
     * Draws the layer onto the scope's canvas, passing the scope's current graphics layer as the
     * parent.
     */
    @JvmStatic
    fun drawLayer(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope, layer: androidx.compose.ui.graphics.layer.GraphicsLayer) {
        layer.draw(drawScope.drawContext.canvas, drawScope.drawContext.graphicsLayer)
    }

    /**
     * Marks the view as an accessibility heading on API 28 and above. On older releases it does
     * nothing, since setAccessibilityHeading exists only from 28.
     */
    @JvmStatic
    fun releaseViewImage(view: View) {
        if (Build.VERSION.SDK_INT >= 28)
            view.setAccessibilityHeading(true)
    }

    /**
     * Copies the model's data and status into a new DataState, in that order.
     */
    @JvmStatic
    fun createDataState(data: DataModel): DataState {
        return DataState(data.getData(), data.getStatus())
    }

    /**
     * scheme and host come from the arguments, not from uri; only the uri's path is read. With
     * https, the path /SYROTRO/Home matches, but /syrotro/home/ with a trailing slash does not. A
     * null path becomes empty and never matches.
     */
    @JvmStatic
    fun isSyroTroUri(uri: Uri, scheme: String, host: String): Boolean {
        // Scheme matching is case-sensitive. For the app scheme only the host decides, compared
        // case-insensitively. For http and https the host is ignored and only the path counts.
        // Every other scheme is rejected.
        when (scheme) {
            "shopapp", "ralmelix" -> return host.equals("homeshoppingschedule", ignoreCase = true) ||
                    host.equals("homeshoppingplayer", ignoreCase = true)
            "http", "https" -> {
            }
            else -> return false
        }
        val path = uri.path ?: ""
        return path.equals("/syrotro/broadcastlayer", ignoreCase = true) ||
                path.equals("/syrotro/broadcastschedule", ignoreCase = true) ||
                path.equals("/syrotro/home", ignoreCase = true) || path.equals("/syrotro/myalarm", ignoreCase = true) ||
                path.equals("/syrotro/best", ignoreCase = true)
    }

    /**
     * Empty means no items and no title text. Null content is empty. Any items make it non-empty
     * whatever the title is. With no items, a null or zero-length title still counts as empty.
     */
    @JvmStatic
    fun isContentEmpty(content: ListContent?): Boolean {
        val items: Collection<*>? = content?.items
        if (items == null || items.isEmpty()) {
            val title: CharSequence? = content?.header?.getTitle()
            if (title == null || title.length == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Arguments arrive as top, bottom, left, right and are reordered for setMargins(left, top,
     * right, bottom), each truncated to whole pixels. Views whose params are not
     * MarginLayoutParams are left unchanged.
     */
    @JvmStatic
    fun setMargins(view: View, top: Float, bottom: Float, left: Float, right: Float) {
        val params2 = view.layoutParams
        val margin = params2 as? ViewGroup.MarginLayoutParams
        if (margin != null) {
            margin.setMargins(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            view.layoutParams = margin
        }
    }

    /**
     * Sets ConstraintLayout's gone margins, which apply when the view a side is constrained to is
     * GONE. first goes to the top and second to the start, while bottom and end are reset to 0.
     * Other kinds of layout params are left alone.
     */
    @JvmStatic
    fun setLayoutOffsets(view: View, first: Float, second: Float) {
        val layoutParams2 = view.layoutParams
        val layoutParams = layoutParams2 as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            layoutParams.goneTopMargin = first.toInt()
            layoutParams.goneBottomMargin = 0.0f.toInt()
            layoutParams.goneStartMargin = second.toInt()
            layoutParams.goneEndMargin = 0.0f.toInt()
            view.layoutParams = layoutParams
        }
    }

    /**
     * An empty other returns context itself. Otherwise each element of other is added in turn, and
     * plus replaces any element with the same key, so other's elements win. A context holding
     * Dispatchers.IO plus one holding Dispatchers.Main ends up with Main.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun plusContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext {
        return if (other === EmptyCoroutineContext)
            context
        else
            other.fold(context) { acc, element -> acc + element }
    }

    @JvmStatic
    @Synchronized
    fun getAudioManager(context: Context): AudioManager {
        val appContext = context.applicationContext
        if (appContext != null) {
            audioManager = null
        }
        val cached = audioManager
        if (cached != null) {
            return cached
        }
        // A thread without a Looper takes the direct path below, just as the main thread does.
        val looper = Looper.myLooper()
        if (looper != null && looper != Looper.getMainLooper()) {
            // Fetch the service on the shared executor and wait for it
            val condition = androidx.media3.common.util.ConditionVariable()
            androidx.media3.common.util.BackgroundExecutor.get().execute {
                audioManager = appContext.getSystemService("audio") as AudioManager
                condition.open()
            }
            // blockUninterruptible waits, ignoring interrupts, until the executor task has stored
            // the manager and opened the condition, so the read below sees the stored value. The
            // object lock stays held while waiting.
            condition.blockUninterruptible()
            return audioManager!!
        }
        val service = appContext.getSystemService("audio") as AudioManager
        audioManager = service
        return service
    }

    // Big-endian bytes of the value
    @JvmStatic
    fun intToBytes(value: Int): ByteArray {
        val bytes = ByteArray(4)
        // value % 256 can be negative for negative input, but toByte keeps the low 8 bits, which
        // match either way. -1 gives FF in every byte, and 258 gives 00 00 01 02.
        bytes[3] = (value % 256).toByte()
        bytes[2] = ((value shr 8) % 256).toByte()
        bytes[1] = ((value shr 16) % 256).toByte()
        bytes[0] = ((value shr 24) % 256).toByte()
        return bytes
    }

    /**
     * Must run on a thread with a current GL context. It returns the shader name on success. On a
     * failed compile it logs the info log, deletes the shader and returns 0, so callers test for 0
     * before attaching or linking.
     */
    @JvmStatic
    fun compileShader(shaderType: Int, source: String): Int {
        val compileStatus = IntArray(1)
        val shader = GLES20.glCreateShader(shaderType)

        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
        if (compileStatus[0] == 0) {
            val errorMsg = GLES20.glGetShaderInfoLog(shader)
            Log.d("Load Shader Failed", "Compilation\n$errorMsg")
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }
}

/**
 * The landing button's colour, [ItemGalleryX3KLandingViewData.color], for this file's code, which
 * holds the Composer itself: the border colour when it parses, else the gray resource, as the raw
 * colour value.
 */
private fun ItemGalleryX3KLandingViewData.tintColor(composer: androidx.compose.runtime.Composer): Long =
    (buttonModel.borderColor?.let { color.ColorParser.parseComposeColor(it) }
        ?: app.device.CommonUtils.resolveColor(composer, com.ebay.kr.ralmelix.R.color.eds_color_gray_58)).value.toLong()
