// updateChangedFlags is internal to the Compose runtime, as the Compose compiler calls it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.ebay.kr.ralmelix.feature.common.tab

import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.foundation.layout.fillMaxSize

import android.view.View
import android.view.Window

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.LayoutWeightElement as l0_2
import app.compose.jvm.ComposerCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

import com.ebay.kr.ralmelix.feature.vip.composable.VipComposables
import com.ebay.kr.main.domain.home.content.section.composable.v2module.AdapterStateCollector
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel
import com.ebay.kr.main.domain.search.result.data.Title
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderComposeKt
import com.ebay.kr.main.domain.search.search.ui.AnimatedValueLambda
import com.ebay.kr.main.domain.search.search.ui.compose.image.ThumbnailActionBar
import com.ralmelix.elbenix.im.common.CommonColors
import com.ralmelix.elbenix.im.common.ScrimClickAction
import com.ralmelix.elbenix.im.common.WindowDimReset
import com.ralmelix.elbenix.im.message.detail.MessageDetailStyles
import com.ralmelix.elbenix.im.message.detail.bubble.CardPagerLayouts
import com.ralmelix.elbenix.im.message.detail.bubble.CardChevronDirection

import shape.Shapes
import state.VipItemState
import app.ui.theme.ThemeColors
import theme.ThemeLocals
import unit.TextUnits
import stream.Preconditions

/**
 * Composable content of several screens, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class TabComposableLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch that invoke runs. Values 0 to 6 each have their own branch. Any other
     * value, including the 7 set by the CardChevronDirection constructor, falls to the chevron
     * button branch at the end of the when.
     */
    @JvmField val kind: Int
    /**
     * The main argument of the selected composable. Its type depends on kind: a TabItemData for 0,
     * a VipItemState for 1, an Animatable for 5, the title String for 6. If a constructor pairs
     * kind with the wrong class, the matching cast in invoke throws.
     */
    @JvmField val target: Any?
    @JvmField val flag: Boolean
    /**
     * This field's type also changes with kind. It is a click lambda for most kinds, the trailing
     * String for kind 2 and a nullable Boolean badge state for kind 6.
     */
    @JvmField val action: Any?
    @JvmField val payload: Any?
    @JvmField val content: Any?

    constructor(
        target: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
        flag: Boolean,
        action: () -> Unit,
        payload: (Any?) -> Unit,
        content: androidx.compose.runtime.internal.ComposableLambda,
    ) {
        // This constructor always selects the scrim branch. Here content is the composable drawn
        // inside the scrim box, and payload is the select callback passed to it.
        kind = 5
        this.target = target
        this.flag = flag
        this.action = action
        this.payload = payload
        this.content = content
    }

    /**
     * Matches Function2<Composer, Int, Unit>, so an instance can stand wherever the runtime
     * expects composable content. Only kinds 5 and 6 read changed; the other kinds pass fixed
     * flags to the composable they call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // updateChangedFlags(1) hands the callee a flag word with only the force bit set,
                // whatever changed the caller passed in.
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                val selected = flag
                val onClick = action as () -> Unit
                // Maps target to the tab data, payload to the UI type and content to the label,
                // with flag as the selected state.
                TabComponents.TabComponent(
                    target as TabItemData,
                    payload as TabUiType,
                    content as String,
                    selected,
                    onClick,
                    composer,
                    changedFlags,
                )
            }
            1 -> {
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                val state = target as VipItemState
                val second = content as (Any?) -> Unit
                val third = action as (Any?) -> Unit
                // The three lambdas go to VipItem in the order payload, content, action, not in
                // field declaration order.
                VipComposables.VipItem(state, flag, payload as (Any?) -> Unit, second, third, composer, changedFlags)
            }
            2 -> {
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                val trailing = action as String
                // The trailing String comes from action, while content supplies the String passed
                // third.
                AdapterStateCollector.BroadcastLabel(
                    target as BroadcastComponentModel.BroadcastType,
                    flag,
                    content as String,
                    payload as List<*>,
                    trailing,
                    composer,
                    changedFlags,
                )
            }
            3 -> {
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                val items = payload
                val itemContent = content as (Any?, Any?, Any?) -> Unit
                val onClick = action as (Any?) -> Unit
                // payload supplies the list, content the three-argument item content and action
                // the click callback.
                CartRecommenderComposeKt.CartRecommenderSubItemCardContainer(
                    target as Title,
                    flag,
                    items as List<*>,
                    itemContent,
                    onClick,
                    composer,
                    changedFlags,
                )
            }
            4 -> {
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                val third = payload as () -> Unit
                val fourth = content as () -> Unit
                // The four callbacks go in the order action, target, payload, content, so the
                // constructor's parameter names do not match their position here.
                ThumbnailActionBar.ThumbnailActions(
                    flag,
                    action as () -> Unit,
                    target as () -> Unit,
                    third,
                    fourth,
                    composer,
                    changedFlags,
                )
            }
            5 -> {
                // When the two low bits of changed equal 2, the caller reports nothing changed.
                // shouldExecute can then skip unless bit 0 forces execution.
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // Inside a dialog, the hosting view's parent implements DialogWindowProvider.
                    // Anywhere else, the safe cast yields null and window stays null.
                    val parent = (composer.consume(LocalView) as View).parent
                    val dialogLayout = parent as? androidx.compose.ui.window.DialogWindowProvider
                    val window: Window? = dialogLayout?.window
                    // The dim-reset side effect is rebuilt only when the window instance changes.
                    // On later recompositions with the same window, the remembered instance is
                    // reused.
                    val windowChanged = composer.changedInstance(window)
                    var sideEffect = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Composer.Empty marks a slot that has never been written. This covers the
                    // first composition.
                    if (windowChanged || sideEffect === empty) {
                        sideEffect = WindowDimReset(window, 0)
                        composer.updateRememberedValue(sideEffect)
                    }
                    ComposerCalls.sideEffect(sideEffect as () -> Unit, composer, 0)
                    val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxSize()
                    // This cast succeeds only for kind 5 instances, which the Animatable
                    // constructor creates.
                    val animatable = target as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
                    val animatableChanged = composer.changedInstance(animatable)
                    // Remembered slots are read positionally. The window effect, layer block,
                    // interaction source and click handler must keep this order, or each read
                    // returns another slot's value.
                    var layerBlock = composer.rememberedValue()
                    if (animatableChanged || layerBlock === empty) {
                        layerBlock = AnimatedValueLambda(animatable, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // Fills the whole space, applies the animated layer, then paints the dim
                    // colour as a rectangle.
                    val background = app.compose.jvm.background(
                        fillMaxSize.graphicsLayer(layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit),
                        CommonColors.dimBackground,
                        androidx.compose.ui.graphics.RectangleShape,
                    )
                    val remembered = composer.rememberedValue()
                    // The interaction source is created on first composition only and is never
                    // replaced afterwards.
                    val interactionSource =
                        (if (remembered === empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else remembered) as MutableInteractionSource
                    val enabled = flag
                    val enabledChanged = composer.changed(enabled)
                    val onDismiss = action as () -> Unit
                    // Only a change in enabled or onDismiss rebuilds the click handler. A new
                    // onSelect with the same enabled and onDismiss keeps the remembered handler.
                    val clickChanged = enabledChanged or composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    val onSelect = payload as (Any?) -> Unit
                    if (clickChanged || onClick === empty) {
                        onClick = ScrimClickAction(enabled, onSelect, onDismiss)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable = app.compose.jvm.clickable(
                        background,
                        interactionSource,
                        null,
                        false,
                        null,
                        onClick as () -> Unit,
                        28,
                    )
                    // A box policy that centres its children; the false means minimum constraints
                    // are not passed on to them.
                    val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val keyHash = composer.compositeKeyHashCode
                    // Folds the Long key hash into an Int by xoring its high and low halves. For
                    // example, 0x1_0000_0002 gives 1 xor 2, which is 3.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val boxModifier = composer.materializeModifier(clickable)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // A reusable node must be opened before the node is either created, while
                    // inserting, or matched to the existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are all applied before the
                    // child content is composed, so the node is configured when its children
                    // attach.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(onSelect, composer, 6)
                    // Closes the scrim box opened by startReusableNode. Every start must pair with
                    // one endNode.
                    composer.endNode()
                } else {
                    // On a skip, the previous output stays as it is.
                    composer.skipToGroupEnd()
                }
            }
            // Builds a column. Its first row holds the title and an optional on/off badge, and
            // below it comes an optional subtitle.
            6 -> {
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // spacing feeds both Composer.g for the column and the badge's E call, so changing
                    // it moves both.
                    val spacing = 2f
                    // 2f is the vertical gap between the title row and the subtitle.
                    val verticalArrangement = app.compose.jvm.spacedBy(spacing)
                    val modifier = androidx.compose.ui.Modifier
                    // Children are stacked top to bottom with start alignment.
                    val columnPolicy: MeasurePolicy = ComposerCalls.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(modifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setCompoundKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compoundKey, setCompoundKey)
                    val applyReuse = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(applyReuse)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // Title and badge are 4f apart and centred vertically within the row.
                    val rowPolicy: MeasurePolicy =
                        ComposerCalls.rowMeasurePolicy(app.compose.jvm.spacedBy(4f), verticalAlignment, composer, 54)
                    // The row's key hash is read after the column node has opened, so it differs
                    // from the column's own key.
                    val rowKeyHash = composer.compositeKeyHashCode
                    val rowCompoundKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                    // Sets the row's key hash and runs the deactivated-node reconcile, using the
                    // same setters the column used.
                    androidx.fragment.app.a_2.v(rowCompoundKey, composer, setCompoundKey, composer, applyReuse)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifier, setModifier)
                    val titleSize = TextUnits.sp(16)
                    val titleLineHeight = TextUnits.sp(22)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val fontFamily = composer.consume(ThemeLocals.fontFamily) as FontFamily
                    val titleColor = ThemeColors.titleText
                    // 1.0f is always above zero, so this check never throws.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 without fill lets the title take the row width left after the
                    // badge, so a long title wraps or truncates instead of pushing the badge out.
                    val weight = l0_2(1.0f, false)
                    val textStyle: TextStyle = MessageDetailStyles.text
                    ComposerCalls.text(
                        target as String, weight, titleColor, titleSize, null, fontWeight, fontFamily, 0L, null, null,
                        titleLineHeight, 2, false, 1, 0, null, textStyle, composer, 1597440, 12607920, 108328,
                    )
                    // flag alone decides whether a badge is drawn. The two Boolean states only
                    // choose its style.
                    if (flag) {
                        // Each branch opens a replace group with its own key. When flag flips, the
                        // composer then replaces the badge slots instead of matching them against
                        // the empty branch.
                        composer.startReplaceGroup(-1602344721)
                        // Either state being explicitly false selects the "off" badge.
                        val isOff = (payload as Boolean?) == false || (action as Boolean?) == false
                        // Both null states count as on: only an explicit false selects the off
                        // colours and label. For example, payload = null with action = true is on,
                        // while payload = true with action = false is off.
                        val badgeModifier = app.compose.jvm.padding(
                            app.compose.jvm.background(
                                modifier,
                                if (isOff) ThemeColors.badgeOffBackground else ThemeColors.badgeOnBackground,
                                Shapes.badge,
                            ),
                            5f,
                            spacing,
                        )
                        val badgePolicy: MeasurePolicy =
                            androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                        val badgeKeyHash = composer.compositeKeyHashCode
                        val badgeCompoundKey = (badgeKeyHash xor (badgeKeyHash ushr 32)).toInt()
                        val badgeLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val badgeNodeModifier = composer.materializeModifier(badgeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(badgePolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(badgeLocalMap, setLocalMap)
                        androidx.fragment.app.a_2.v(badgeCompoundKey, composer, setCompoundKey, composer, applyReuse)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(badgeNodeModifier, setModifier)
                        val badgeLabel =
                            ComposerCalls.stringResource(if (isOff) 2131886804 else 2131886803, composer, 0)
                        val badgeSize = TextUnits.sp(12)
                        val badgeLineHeight = TextUnits.sp(16)
                        ComposerCalls.text(
                            badgeLabel, null, if (isOff) ThemeColors.badgeOffText else ThemeColors.badgeOnText,
                            badgeSize, null, null, null, 0L, null, null, badgeLineHeight, 0, false, 1, 0, null, textStyle,
                            composer, 24576, 12607536, 112618,
                        )
                        // Closes the badge box; the replace group is still open at this point.
                        composer.endNode()
                    } else {
                        // The empty branch still opens a group, so the endReplaceGroup below is
                        // balanced on both paths.
                        composer.startReplaceGroup(-1626487428)
                    }
                    composer.endReplaceGroup()
                    // Closes the title row; the column stays open for the subtitle.
                    composer.endNode()
                    val subtitle = content as String
                    // An empty or whitespace-only subtitle draws nothing and takes no column gap.
                    if (!subtitle.isBlank()) {
                        composer.startReplaceGroup(-461499390)
                        val subtitleSize = TextUnits.sp(12)
                        val subtitleLineHeight = TextUnits.sp(16)
                        ComposerCalls.text(
                            subtitle, null, ThemeColors.subtitleText, subtitleSize, null, null, null, 0L, null, null,
                            subtitleLineHeight, 2, false, 1, 0, null, textStyle, composer, 24576, 12607920, 108522,
                        )
                    } else {
                        // A separate key for the empty case, paired with the endReplaceGroup
                        // below.
                        composer.startReplaceGroup(-487263552)
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Unlike the other delegating branches, this passes 391 as the flag word.
                val changedFlags = androidx.compose.runtime.updateChangedFlags(391)
                val text = content as String
                val onClick = action as () -> Unit
                val modifier = payload as androidx.compose.ui.Modifier
                // content is the button text, action its click, and payload the caller's Modifier.
                CardPagerLayouts.ChevronButton(
                    target as CardChevronDirection,
                    flag,
                    text,
                    onClick,
                    modifier,
                    composer,
                    changedFlags,
                )
            }
        }
    }

    /**
     * Builds kind 0, the tab chip. changed is accepted but not stored.
     */
    constructor(
        target: TabItemData,
        payload: TabUiType,
        content: String,
        flag: Boolean,
        action: () -> Unit,
        changed: Int,
    ) {
        kind = 0
        this.target = target
        this.payload = payload
        this.content = content
        this.flag = flag
        this.action = action
    }

    /**
     * Builds kind 2. Here action carries a String, not a lambda.
     */
    constructor(
        target: BroadcastComponentModel.BroadcastType,
        flag: Boolean,
        content: String,
        payload: List<*>,
        action: String,
        changed: Int,
    ) {
        kind = 2
        this.target = target
        this.flag = flag
        this.content = content
        this.payload = payload
        this.action = action
    }

    /**
     * Sets kind 7, which has no case of its own and is handled by the chevron branch in invoke.
     */
    constructor(
        target: CardChevronDirection,
        flag: Boolean,
        content: String,
        action: () -> Unit,
        payload: androidx.compose.ui.Modifier,
        changed: Int,
    ) {
        kind = 7
        this.target = target
        this.flag = flag
        this.content = content
        this.action = action
        this.payload = payload
    }

    /**
     * The only constructor whose kind the caller chooses. invoke uses it for kinds 1 and 3, where
     * content must be the lambda type that branch casts to.
     */
    constructor(
        target: Any?,
        flag: Boolean,
        payload: Any?,
        content: Function<*>,
        action: (Any?) -> Unit,
        changed: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.payload = payload
        this.content = content
        this.action = action
    }

    /**
     * Builds kind 6. content is the subtitle, target the title, flag shows the badge, and payload
     * and action are the two badge states.
     */
    constructor(
        content: String,
        target: String,
        flag: Boolean,
        payload: Boolean?,
        action: Boolean?,
    ) {
        kind = 6
        this.content = content
        this.target = target
        this.flag = flag
        this.payload = payload
        this.action = action
    }

    /**
     * Builds kind 4, with flag and four callbacks; invoke passes them on in a different order than
     * their names suggest.
     */
    constructor(
        flag: Boolean,
        action: () -> Unit,
        target: () -> Unit,
        payload: () -> Unit,
        content: () -> Unit,
        changed: Int,
    ) {
        kind = 4
        this.flag = flag
        this.action = action
        this.target = target
        this.payload = payload
        this.content = content
    }
}
