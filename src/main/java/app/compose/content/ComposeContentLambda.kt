// Decompiled-style code that drives the Composer and ComposeUiNode directly, as the Compose compiler
// writes it; those members are internal to Compose, hence the suppression and opt-in below.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.content

import androidx.compose.foundation.layout.fillMaxSize

import androidx.compose.ui.unit.sp

import androidx.compose.ui.materialize

import androidx.compose.ui.layout.onGloballyPositioned

import androidx.compose.ui.draw.clip

import android.content.Context
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import chooser.FileChooserSource
import com.ebay.kr.ralmelix.common.AppState
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposables
import com.ebay.kr.mage.webkit.WebViewImageHelper
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerPageLambda
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveSectionKt
import com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleComposables
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselCItemListKt
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderLambda
import com.ebay.kr.vip.presentation.detail.ui.DetailUiState
import com.ralmelix.elbenix.im.common.ImDimens
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleShapes
import app.home.model2.BannerThumbnailData
import app.home.model2.V2BroadcastAUiData
import app.home.V2HomeModuleUiData
import imageloader.RemoteImages
import imcomponents.ActionLabelContent
import theme.ImColors
import imcomponents.ImShapes
import imcomponents.MessageTagContent
import immodel.MessageTag
import layoutstate.LayoutStateLambda
import palette.Palette
import com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler as VipEventHandler
import com.ebay.kr.ralmelix.feature.vip.composable.VipItem

/**
 * Two-argument lambda shared by several screens; [variant] selects which body runs.
 */
class ComposeContentLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke that runs. Values 0 to 8 each have their own branch, and any
     * other value falls through to the else branch that renders the group item carousel.
     */
    val variant: Int
    /**
     * first through fourth are untyped slots whose meaning depends on variant. Each branch casts
     * them to the types it expects, so a slot holding the wrong type fails with a
     * ClassCastException only when invoke runs.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        source: FileChooserSource,
        handler: WebViewImageHelper,
        context: Context,
        params: WebChromeClient.FileChooserParams?,
        acceptTypes: Array<String>
    ) {
        // The file-chooser constructor always selects branch 5. That branch reads the helper,
        // context, params and accept types from first to fourth in this order.
        variant = 5
        first = handler
        second = context
        third = params
        fourth = acceptTypes
    }

    /**
     * The general constructor stores the four slots and the variant exactly as given. The caller
     * must pick slot contents that match the chosen branch of invoke.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Stores the same slot layout as the five-argument constructor, and variant alone decides the
     * branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, ignored: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The card constructor always selects branch 1. The content lambda goes into third and the
     * action label into second, because branch 1 reads them from those slots.
     */
    constructor(
        title: String?,
        content: androidx.compose.runtime.internal.ComposableLambda,
        actionLabel: String?,
        onAction: (() -> Any?)?
    ) {
        // Branch 1 reads first as the optional title, third as the body, second as the optional
        // button label and fourth as the optional button callback.
        variant = 1
        first = title
        third = content
        second = actionLabel
        fourth = onAction
    }

    /**
     * How p1 and p2 are read depends on the branch. In branch 0 they are a SubcomposeMeasureScope
     * and Constraints, and the result is the MeasureResult from layout. In branch 5 both are
     * ignored. Everywhere else p1 is the Composer, and p2 is the changed-flags Int in branches 1,
     * 2, 3 and 6 but unused in 4, 7, 8 and else. Every branch except 0 returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with each value read from impl.rememberedValue() to tell whether a callback has
        // been stored yet.
        val empty = androidx.compose.runtime.Composer.Empty
        // Each branch returns directly, so no code runs after this when.
        when (variant) {
            0 -> {
                // Branch 0 is a measure policy for a SubcomposeLayout. It first measures the
                // reference content in third to find its tallest height, then measures the real
                // content in fourth with the caller's constraints.
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // The MeasureCache keeps measured, key and maxHeight across measure passes. Its
                // key is compared with second, so changing second forces the reference content to
                // be measured again.
                val cache = first as MeasureCache
                // Measure the reference content only once per key
                if (!(cache.measured && cache.key == second)) {
                    // The reference content is subcomposed under the slot id "measure" and
                    // measured with default Constraints(), not the incoming ones. maxOfOrNull then
                    // picks the tallest child, so heights 40 and 64 give 64.
                    val measuredHeight = (scope.subcompose("measure", third as @Composable () -> Unit) as Iterable<Measurable>)
                        .maxOfOrNull { it.measure(Constraints()).height }
                    // When the reference content emits no children, maxOfOrNull returns null and
                    // the cached height becomes 0.
                    cache.maxHeight = measuredHeight ?: 0
                    // Storing the key together with measured = true makes later passes with an
                    // equal second skip the reference measurement entirely.
                    cache.key = second
                    cache.measured = true
                }
                // MeasuredContentLambda receives the fourth lambda together with the scope and the
                // cache, after maxHeight has already been updated above.
                val contentLambda = MeasuredContentLambda(fourth as androidx.compose.runtime.internal.ComposableLambda, scope, cache, 2)
                // The real content uses a separate slot id, "content", so its subcomposition never
                // mixes with the "measure" slot.
                val measurables = scope.subcompose(
                    "content",
                    androidx.compose.runtime.internal.composableLambdaInstance(-1817219298, true, contentLambda) as @Composable () -> Unit
                ) as Iterable<Measurable>
                // Each content child is measured with the incoming constraints, unlike the
                // reference children above.
                val placeables = measurables.map { it.measure(constraints) }
                // The layout width always equals constraints.maxWidth, whatever widths the
                // children report.
                val width = constraints.maxWidth
                // The height is the tallest content child. For children of 80 and 120 the layout
                // is 120 high, and it is 0 when there are no children.
                val height = placeables.maxOfOrNull { it.height }
                // Placement is delegated to PlaceablesLambda, which receives the measured
                // placeables in the same order as the measurables.
                return scope.layout(width, height ?: 0, emptyMap(), PlaceablesLambda(1, placeables) as androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit)
            }
            1 -> {
                // Branch 1 emits a column holding an optional title with a divider, the body
                // content, and an optional divider with a centred text button.
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                // The low two bits of the changed flags equal 2 only when the caller reports that
                // nothing changed. Only then may shouldExecute allow skipping, and bit 0 is passed
                // on as its second argument.
                val changed = (flags and 3) != 2
                val impl = composer as Composer
                // When shouldExecute is false, skipToGroupEnd below must run instead, so the
                // composer stays aligned with the slots written on the last execution.
                if (impl.shouldExecute(changed, flags and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    // The column stacks its children from the top and aligns them to the start.
                    val columnPolicy = app.compose.jvm.ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val keyHash = impl.compositeKeyHashCode
                    // The Long composite key hash is folded into an Int by xor-ing its high and
                    // low 32 bits. For example, 0x0000000100000002 becomes 1 xor 2 = 3.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.currentCompositionLocalMap
                    // materialize resolves composed modifiers against this composer before the
                    // result is stored on the node.
                    val materialized = composer.materialize(modifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // startReusableNode must be paired with endNode at the end of this branch. A
                    // new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    // Updater.set writes a value to the node only on insertion or when it differs
                    // from the value remembered for this slot. These five updates therefore run in
                    // the same order on every execution.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // A null title emits an empty group, so both branches leave exactly one group
                    // before endReplaceGroup.
                    val title = first as String?
                    if (title != null) {
                        // The present and absent branches use different group keys, so switching
                        // between them replaces the group instead of reusing the slots of the
                        // other branch.
                        impl.startReplaceGroup(1076806517)
                        // The title uses 12 sp in SemiBold and Palette.titleText.
                        val fontSize = (12).sp.packedValue
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                        app.compose.jvm.ComposerCalls.text(title, null, Palette.titleText, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
                        // A 0.5-thick divider in Palette.divider separates the title from the
                        // body.
                        app.compose.jvm.ComposerCalls.horizontalDivider(app.compose.jvm.padding(modifier, 0.0f, 8f, 1), 0.5f, Palette.divider, composer, 54, 0)
                    } else {
                        impl.startReplaceGroup(1074531799)
                    }
                    // Closes whichever replace group the title check opened.
                    impl.endReplaceGroup()
                    (third as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
                    // The action area appears only when both the label and the callback are
                    // non-null. If either is missing, the branch emits an empty group instead.
                    val actionLabel = second as String?
                    val onAction = fourth as (() -> Any?)?
                    if (actionLabel != null && onAction != null) {
                        // The divider above the button is padded differently from the title
                        // divider but uses the same 0.5 thickness and colour.
                        impl.startReplaceGroup(1077336834)
                        app.compose.jvm.ComposerCalls.horizontalDivider(app.compose.jvm.padding(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0.5f, Palette.divider, composer, 54, 0)
                        val alignment = androidx.compose.ui.Alignment.CenterHorizontally
                        // HorizontalAlignElement centres the button within the column. Its label
                        // is rendered by ActionLabelContent from actionLabel.
                        app.compose.jvm.ComposerCalls.textButton(
                            onAction, HorizontalAlignElement(alignment), false, null, null, null, null, null, null,
                            app.compose.jvm.ComposerCalls.rememberComposableLambda(-1809174692, true, ActionLabelContent(actionLabel, 0), composer, 54),
                            composer, 805306368, 508
                        )
                    } else {
                        impl.startReplaceGroup(1074531799)
                    }
                    impl.endReplaceGroup()
                    // Closes the column node opened by startReusableNode above.
                    impl.endNode()
                } else {
                    // Reached only when the composer allows skipping and the flags report no
                    // change.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Branch 2 emits a row with a 56-size thumbnail box, a 12-wide spacer, and a
                // weighted column holding a tag surface and an optional description.
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    // A null first leaves the row without a click modifier, so the row reacts to
                    // clicks only when a callback is given.
                    val onClick = first as (() -> Unit)?
                    val rowModifier: androidx.compose.ui.Modifier = if (onClick != null) {
                        app.compose.jvm.clickable(modifier, false, null, null, onClick, 15)
                    } else {
                        modifier
                    }
                    // The row places its children from the start and aligns them to the top.
                    val rowPolicy = app.compose.jvm.ComposerCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val keyHash = impl.compositeKeyHashCode
                    // The same hash folding is repeated for each of the three nodes, because each
                    // node reads compositeKeyHashCode at its own position.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    // The node setters are read into locals once and then reused for the box and
                    // column nodes nested inside this row.
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setCompoundKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compoundKey, setCompoundKey)
                    val applyOnInsert = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(applyOnInsert)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
                    val bubbleShape = BubbleShapes.bubble
                    // The thumbnail box is 56 in size, clipped to ImShapes.thumbnail, filled with
                    // Palette.thumbnailBackground and bordered 1 wide in the same shape.
                    val sizedModifier = app.compose.jvm.size(modifier, 56.0f)
                    val thumbnailShape = ImShapes.thumbnail
                    val backgroundModifier = app.compose.jvm.background(sizedModifier.clip(thumbnailShape), Palette.thumbnailBackground, androidx.compose.ui.graphics.RectangleShape)
                    val borderWidth = 1f
                    val thumbnailModifier = app.compose.jvm.border(backgroundModifier, borderWidth, androidx.compose.ui.graphics.Color(335544320).value.toLong(), thumbnailShape)
                    // The box aligns its content top-start, and its second argument is false,
                    // unlike the box in branch 3.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val boxKeyHash = impl.compositeKeyHashCode
                    val boxCompoundKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(thumbnailModifier)
                    // This nested box reuses the row's constructor and setters, and it is closed
                    // by the endNode right after the image.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxCompoundKey, setCompoundKey); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(applyOnInsert)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
                    val thumbnailSize = ImDimens.thumbnailSize
                    // The image fills the box, and its drawing is wrapped by the draw block from
                    // CartRecommenderLambda.
                    val imageModifier = fillModifier.drawWithContent(CartRecommenderLambda(18) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
                    val placeholder = 2131231741
                    val contentScale = androidx.compose.ui.layout.ContentScale.Crop
                    // The image URL is second cast to a non-null String, so a null second fails
                    // here. The image is cropped to fill the box.
                    RemoteImages.RemoteImage(
                        second as String, imageModifier, placeholder, null, contentScale, null, null, null, composer,
                        196656, 464
                    )
                    // Closes the thumbnail box, so the spacer and column that follow become
                    // siblings inside the row.
                    impl.endNode()
                    // A 12-wide spacer separates the thumbnail from the text column.
                    app.compose.jvm.ComposerCalls.spacer(app.compose.jvm.width(modifier, 12.0f), composer, 0)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill true makes the column take the width left after the
                    // thumbnail and spacer. For example, a 360-wide row minus 56 and 12 leaves
                    // 292.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    val columnPolicy = app.compose.jvm.ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnKeyHash = impl.compositeKeyHashCode
                    val columnCompoundKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocalMap = impl.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(weightModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnCompoundKey, setCompoundKey); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(applyOnInsert)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    // The tag sits on a white surface with a 4-radius rounded shape and a border
                    // of borderWidth in ImColors.badgeBorder.
                    val tagShape = app.compose.jvm.roundedCornerShape(4f)
                    val tagColor = app.compose.jvm.WHITE
                    val tagBorder = app.compose.jvm.borderStroke(borderWidth, ImColors.badgeBorder)
                    // The tag content comes from MessageTagContent, built from fourth cast to
                    // MessageTag.
                    app.compose.jvm.ComposerCalls.surface(app.compose.jvm.padding(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), tagShape, tagColor, 0L, 0.0f, 0.0f, tagBorder, app.compose.jvm.ComposerCalls.rememberComposableLambda(1284848360, true, MessageTagContent(fourth as MessageTag, 2), composer, 54), composer, 14156160, 56)
                    app.compose.jvm.ComposerCalls.spacer(app.compose.jvm.height(modifier, 4.0f), composer, 0)
                    val description = third as String
                    // A blank description, including an empty one, emits an empty group, so only
                    // the tag and the 4-high spacer remain in the column.
                    if (!description.isBlank()) {
                        impl.startReplaceGroup(-2105315655)
                        // The description is drawn at 14 sp in a fixed colour.
                        val fontSize = (14).sp.packedValue
                        val lineHeight = androidx.compose.ui.unit.pack(4294967296L, 20.0f).packedValue
                        app.compose.jvm.ComposerCalls.text(description, null, androidx.compose.ui.graphics.Color(4280427042L).value.toLong(), fontSize, null, null, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, androidx.compose.ui.text.TextStyle(
                                platformStyle = PlatformTextStyle(false)
                            ), composer, 24960, 24960, 108522)
                    } else {
                        // Uses a group key different from the description branch, so switching
                        // between blank and non-blank replaces the group.
                        impl.startReplaceGroup(-2112280363)
                    }
                    impl.endReplaceGroup()
                    // These two endNode calls close the column and then the row, matching the two
                    // nodes still open at this point.
                    impl.endNode()
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Branch 3 emits a box on the modifier from first. The box reports its position
                // through a remembered callback, then shows the content from third and a text
                // context menu built from fourth.
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val executeFlag = flags and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, executeFlag)) {
                    // rememberedValue returns Composer.Empty on the first composition. The
                    // callback is created once and reused afterwards, so the onGloballyPositioned
                    // modifier receives the same instance on every recomposition.
                    var positionCallback = impl.rememberedValue()
                    val state = second as MutableState<Any?>
                    // No changed() check guards this value, so later compositions keep the
                    // callback built from the first MutableState, even if second later holds a
                    // different state.
                    if (positionCallback === empty) {
                        positionCallback = LayoutStateLambda(state, 1)
                        impl.updateRememberedValue(positionCallback)
                    }
                    val onPositioned = positionCallback as (Any?) -> Any?
                    val boxModifier = (first as androidx.compose.ui.Modifier).onGloballyPositioned(onPositioned as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
                    // This box passes true as its second argument and aligns content top-start.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, true)
                    val keyHash = impl.compositeKeyHashCode
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = impl.currentCompositionLocalMap
                    // The remembered positioning callback is part of boxModifier, so materialize
                    // sees it before the node is created or updated.
                    val materialized = composer.materialize(boxModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    (third as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
                    // Remembered slots are read by position. This read must stay after the
                    // positioning read above, or each would receive the object the other stored.
                    var dismissCallback = impl.rememberedValue()
                    if (dismissCallback === empty) {
                        dismissCallback = androidx.compose.foundation.lazy.o_2(state, 2)
                        impl.updateRememberedValue(dismissCallback)
                    }
                    val onDismiss = dismissCallback as () -> Any?
                    app.compose.jvm.ComposerCalls.textContextMenu(fourth as androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider, onDismiss, composer, 6)
                    // Closes the box, so the context menu is emitted inside it after the content.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Branches 4, 7, 8 and else ignore p2. They pass updateChangedFlags of a fixed
                // value to the composable they call.
                val composer = p1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                val item = first as VipItem
                val previousState = third as DetailUiState
                val eventHandler = fourth as VipEventHandler
                // second and third both go in as DetailUiState, in that order, ahead of the event
                // handler.
                VipComposables.VipItemSection(item, second as DetailUiState, previousState, eventHandler, composer, updatedFlags)
                return Unit
            }
            5 -> {
                // The file-chooser flag in AppState is set before the helper is asked to request
                // permissions and open the chooser.
                AppState.setFileChooserOpened(true)
                (first as WebViewImageHelper).requestPermissionsAndOpen(
                    second as Context,
                    third as WebChromeClient.FileChooserParams?,
                    fourth as Array<String>
                )
                return Unit
            }
            6 -> {
                // Branch 6 emits a horizontal pager of banners, using the pager state from first
                // and the page content built from third and fourth.
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val executeFlag = flags and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, executeFlag)) {
                    // The fling behaviour snaps at most one page away from the current page.
                    val snapPosition = androidx.compose.foundation.pager.PagerSnapDistance.atMost(1)
                    val pagerState = first as androidx.compose.foundation.pager.PagerState
                    val flingBehavior = app.compose.jvm.ComposerCalls.pagerFlingBehavior(pagerState, snapPosition, composer, 0, 28)
                    // A single banner fills the width; otherwise pages have a fixed size
                    val pageSize: androidx.compose.foundation.pager.PageSize = if ((((second as BannerThumbnailData).itemList) as List<*>).size == 1) {
                        androidx.compose.foundation.pager.PageSize.Fill
                    } else {
                        // Page size is chosen from second's itemList, not from the banners list in
                        // third. With three items, each page is 300 dp wide and separated by 8.
                        androidx.compose.foundation.pager.PageSize.Fixed(androidx.compose.ui.unit.Dp(300f))
                    }
                    val horizontalPadding = 16f
                    // Content padding is 16 at the start and end, 12 at the top and 6 at the
                    // bottom.
                    val contentPadding = PaddingValuesImpl(androidx.compose.ui.unit.Dp(horizontalPadding), androidx.compose.ui.unit.Dp(12f), androidx.compose.ui.unit.Dp(horizontalPadding), androidx.compose.ui.unit.Dp(6f))
                    val pageSpacing = 8f
                    val banners = third as kotlinx.collections.immutable.ImmutableList<*>
                    // changed() is called before rememberedValue, so the comparison uses its own
                    // slot. A new banners list therefore rebuilds the key callback.
                    val bannersChanged = impl.changed(banners)
                    var keyCallback = impl.rememberedValue()
                    // The key callback is created on first composition and whenever banners
                    // changes, so page keys always come from the current list.
                    if (bannersChanged || keyCallback === empty) {
                        keyCallback = androidx.compose.foundation.pager.J_2(banners, 28)
                        impl.updateRememberedValue(keyCallback)
                    }
                    // Each page is rendered by BannerPageLambda, which receives the fourth
                    // callback and the same banners list used for the keys.
                    app.compose.jvm.ComposerCalls.horizontalPager(
                        pagerState, null, contentPadding, pageSize, 0, pageSpacing, null, flingBehavior, false, false,
                        keyCallback as (Any?) -> Any?, null, null, null,
                        app.compose.jvm.ComposerCalls.rememberComposableLambda(-2072476899, true, BannerPageLambda(fourth as (Any?) -> Any?, banners), composer, 54),
                        composer, 196608, 0, 15186
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Branch 7 hands first to fourth to DealLiveTrackedBanner in order, casting first
                // as V2BroadcastAUiData.
                val composer = p1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                val onItemClick = third as (Any?) -> Any?
                val onItemShown = fourth as (Any?) -> Any?
                DealLiveSectionKt.DealLiveTrackedBanner(
                    first as V2BroadcastAUiData, second as (Any?) -> Any?, onItemClick, onItemShown,
                    composer, updatedFlags
                )
                return Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Branch 8 uses a different fixed value for updateChangedFlags than branches 4, 7
                // and else, which use 1.
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(385)
                val listState = third as androidx.compose.foundation.lazy.LazyListState
                val gridState = fourth as LazyGridState
                V2ModuleComposables.renderSectionContent(
                    first as V2HomeModuleUiData, second as (Any?) -> Any?, listState, gridState,
                    composer, updatedFlags
                )
                return Unit
            }
            else -> {
                // Any variant not matched above lands here. first must be Modifier.Companion
                // itself, since any chained modifier fails the cast.
                val composer = p1 as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(1)
                val items = second as kotlinx.collections.immutable.ImmutableList<*>
                val onItemClick = third as (Any?) -> Any?
                val onItemShown = fourth as (Any?) -> Any?
                GroupItemCarouselCItemListKt.groupItemCarouselCItemList(
                    first as androidx.compose.ui.Modifier.Companion,
                    items, onItemClick, onItemShown, composer, updatedFlags
                )
                return Unit
            }
        }
    }
}
