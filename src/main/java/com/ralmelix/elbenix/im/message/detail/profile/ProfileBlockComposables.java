/*
 * Builds a Compose profile screen from a nullable SellerProfile: a shop card, a toggle switch with
 * a confirmation dialog, a tappable row with a second dialog, an icon bar above the scrolling area
 * and a snackbar pinned to the bottom. ProfileContent is the entry point. It remembers two boolean
 * MutableStates that decide which dialog is open and wires user actions through remembered
 * callbacks into BlockSettingsSection, BlockSection, BlockToggle and LeaveChatButton. Every
 * composable here follows the same compiled Compose protocol: open a restart group, fold
 * per-argument change markers into a dirty mask, skip or emit layout nodes in strict start/end
 * order, then register a restart lambda for recomposition. Child calls receive slices of the
 * parent's dirty mask, so argument order and bit shifts must stay in step.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

import app.compose.jvm.ShapeJvm;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import callbacks.RestartGroupLambda;
import stream.Preconditions;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleComposeLambda;
import com.ralmelix.elbenix.compat.common.CompatUtils;
import com.ralmelix.elbenix.im.common.GdsDialogAppearance;
import com.ralmelix.elbenix.im.common.GdsDialogKt;
import com.ralmelix.elbenix.im.common.ImComposablesKt;
import com.ralmelix.elbenix.im.common.SnackbarComposables;
import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;
import app.ui.theme.FontFamilies;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui3.UiHelpers;
import app.seller.SellerProfile;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.unit.Dp;
import app.im.util.ImUtils;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;
import app.compose.jvm.OffsetJvm;

/**
 * Holds only static composables and one static style, so the class is used as a namespace and
 * needs no instance.
 */
public abstract class ProfileBlockComposables {

    /**
     * Built once when the class initializes: a TextStyle with PlatformTextStyle(false) and the
     * centered line-height setting. The trailing int tells textStyle which arguments are defaults.
     * BlockSection builds the same style inline for its description text.
     */
    public static final TextStyle DefaultTextStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false),
            app.compose.jvm.TextStyleJvm.getCenteredLineHeight(), 0, 15204351);

    /**
     * Wraps GdsDialogKt.Dialog around fixed literal strings. onConfirm runs on confirm, and
     * onCancel is passed in two places, so both of those dialog actions call the same callback.
     * The method keeps no state of its own; whether it is shown is decided by the caller.
     */
    public static final void BlockConfirmDialog(Function0 onConfirm, Function0 onCancel,
            androidx.compose.runtime.Composer composer, int changed) {
        // Every composable here casts to ComposerImpl because it calls implementation methods such
        // as shouldExecute and createNode. A Composer of any other class would fail with
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The int is this restart group's key. Changing it makes the runtime see a different
        // group, so state remembered under the old key would be dropped.
        composerImpl.startRestartGroup(781193530);
        // Only onConfirm is compared here; slot 0 receives 4 if the instance differs from the last
        // pass and 2 if it is the same. onCancel's bits come only from changed. For example, with
        // changed = 0 and an unchanged onConfirm, dirty = 2.
        int dirty = changed | (composerImpl.changedInstance(onConfirm) ? 4 : 2);
        // Mask 0x13 keeps bit 0 plus the low bit of slots 0 and 1. 18 means both slots carry the
        // "same" marker (2 and 16) and bit 0 is clear, so shouldExecute is told nothing changed.
        // With dirty = 2 the masked value is 2, not 18, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty << 6 & 0x380 moves onConfirm's slot-0 bits (1..3) to bits 7..9, the slot of
            // the third argument where onConfirm is passed. The other two ints are fixed change
            // and default masks for the remaining arguments.
            GdsDialogKt.Dialog("\ucc28\ub2e8 \uc2dc \uc0c1\ub300\ubc29\uacfc \ucc44\ud305 \uae30\ub2a5\uc774 \ucc28\ub2e8 \ub418\uace0,\n\uae30\uc874 \ub300\ud654 \ub0b4\uc6a9 \uc77d\uae30\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.",
                    "\ucc28\ub2e8\ud558\uae30", onConfirm, onCancel,
                    "\uc0c1\ub300\ubc29\uc744 \ucc28\ub2e8\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?", null, 0L,
                    "\ucde8\uc18c", onCancel, null, null, GdsDialogAppearance.SelfDrawnScrim, false, composerImpl,
                    dirty << 6 & 0x380 | 0x36006c36, 3456, 3296);
        } else {
            // Reached when shouldExecute declines. The runtime keeps the nodes and slots emitted
            // on the previous pass instead of re-running the body.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state. Otherwise the scope
        // needs a lambda that can re-invoke this composable on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original arguments and the caller's changed mask rather than
            // dirty, so a restart re-derives change markers from scratch.
            scope.updateScope(new LeaveChatConfirmDialogContent(onConfirm, onCancel, changed, 2));
        }
    }

    /**
     * Draws a 52x28 switch. A circular track fills with one of two colors depending on blocked. A
     * white 24 dp thumb slides horizontally, and a check icon fades in while blocked is true. The
     * whole track is toggleable, and a tap calls onToggle with the negated value.
     */
    public static final void BlockToggle(boolean blocked, Function1 onToggle, androidx.compose.runtime.Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1545936897);
        int dirty;
        // A non-zero value under mask 6 means the caller already decided slot 0, so its verdict is
        // kept. Otherwise the slot gets 4 when composerImpl.changed(blocked) returns true and 2 when it
        // returns false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(blocked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onToggle occupies slot 1 (bits 4..6). When the caller left those bits zero, 32 marks a
        // new lambda instance and 16 marks the same one.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 32 : 16;
        }
        // Same skip rule as the other two-argument composables: the body is skipped only when
        // blocked and onToggle both report "same" (2 | 16 = 18) and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            RoundedCornerShape bubbleShape = MessageBubbleKt2.HorizontalPadding;
            // This 2 dp value does two jobs: it is the thumb's inset from the track edge and the
            // shadow elevation of the thumb.
            float thumbPadding = 2;
            // Worked value: 28 - 2 * 2 = 24 dp, so the thumb leaves a 2 dp ring inside the 28 dp
            // track.
            float thumbSize = 28.0F - 2.0F * thumbPadding;
            // The thumb slides between the left and right edge of the 52x28 track.
            float thumbOffset = blocked ? 52.0F - thumbSize - 2.0F : 2.0F;
            // With the 24 dp thumb, the blocked target is 52 - 24 - 2 = 26 dp and the unblocked
            // target is 2 dp. The thumb therefore travels 24 dp over a 200 ms tween, and a new
            // target mid-flight restarts from the current value.
            State thumbOffsetState = AnimationJvm.animateDpAsState(thumbOffset,
                    AnimationJvm.tween(200, 6, null), "BlockToggleThumbOffset", null, composerImpl, 432, 8);
            // Animates from 0 to 1 when blocked becomes true and back to 0 when it becomes false,
            // over the same 200 ms as the thumb, so the check fades in step with the slide.
            State checkAlphaState = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(blocked ? 1.0F : 0.0F,
                    AnimationJvm.tween(200, 6, null), 0F, "BlockToggleCheckAlpha", null, composerImpl, 3120,
                    20);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Fixed track size. The thumb math above assumes these 52 and 28 values, so changing
            // one means updating thumbSize and thumbOffset too.
            androidx.compose.ui.Modifier sizedModifier = SizeJvm.size(modifier, 52.0F, 28.0F);
            RoundedCornerShape trackShape = ShapeJvm.CIRCLE;
            // The clip to the circular shape comes before a rectangle-shaped background, which
            // makes the fill take the rounded outline. The color constant used when blocked is the
            // same value later used to tint the check icon.
            androidx.compose.ui.Modifier trackModifier = BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(sizedModifier, trackShape),
                    blocked ? androidx.compose.ui.graphics.ColorKt.Color(4278240256L) : androidx.compose.ui.graphics.ColorKt.Color(4290624957L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // This reads one positional remembered slot. On the first composition it holds Empty,
            // and the helper's result is passed instead. Adding another remember call before this
            // one would shift which slot it reads.
            Object interactionSource = composerImpl.rememberedValue();
            // Making the track the toggleable target lets taps anywhere on the switch fire
            // onToggle; toggleable passes !blocked to that callback.
            androidx.compose.ui.Modifier toggleModifier = app.compose.jvm.SelectableJvm.toggleable(trackModifier, blocked,
                    (androidx.compose.foundation.interaction.MutableInteractionSource) (interactionSource == androidx.compose.runtime.Composer.Companion.getEmpty()
                    ? androidx.camera.camera2.internal.C_2.v(composerImpl) : interactionSource),
                    2, onToggle);
            // CenterStart puts the thumb at the track's left edge, so the animated x offset alone
            // decides its position.
            MeasurePolicy trackPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
            // Folds the 64-bit key hash to an int by XOR-ing the high half into the low half. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            long trackKeyHash = composerImpl.getCompositeKeyHashCode();
            int trackCompositeKeyHash = (int) (trackKeyHash ^ trackKeyHash >>> 32);
            CompositionLocalMap trackLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers in the chain against this composition before the
            // node receives it.
            androidx.compose.ui.Modifier trackMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, toggleModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The same node factory is reused for every layout node this method emits.
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // New nodes are created only while the composer is inserting. On later passes useNode
            // reuses the node at this position, which is why every branch must emit nodes in the
            // same order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are each set through
            // ComposeUiNode setters. Those setters apply only when the value differs from the one
            // stored.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, trackPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, trackLocalMap);
            Integer trackHashValue = trackCompositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, trackHashValue);
            Function1 nodeInitializer = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Runs the node initializer step between setting the key hash and the modifier,
            // matching the order used for every node in this file.
            UpdaterJvm.reconcile(nodeInitializer, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, trackMaterialized);
            // Applied in order: x offset from the animated Dp state, then a 24 dp size, then a
            // circular shadow with 2 dp elevation, then a white circular background. Putting the
            // offset first moves the shadow and fill together.
            androidx.compose.ui.Modifier thumbModifier = BackgroundJvm.background(app.compose.jvm.ShadowJvm.shadow(
                    SizeJvm.size(OffsetJvm.offset(modifier,
                    ((Dp) thumbOffsetState.getValue()).getValue(), 0.0F, 2), thumbSize), thumbPadding, trackShape,
                    androidx.compose.ui.graphics.ColorKt.Color(520093696), androidx.compose.ui.graphics.ColorKt.Color(520093696), 4), ColorJvm.WHITE, trackShape);
            // Center alignment keeps the 16 dp check icon in the middle of the 24 dp thumb.
            MeasurePolicy thumbPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long thumbKeyHash = composerImpl.getCompositeKeyHashCode();
            int thumbCompositeKeyHash = (int) (thumbKeyHash ^ thumbKeyHash >>> 32);
            CompositionLocalMap thumbLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier thumbMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, thumbModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, thumbPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, thumbLocalMap);
            // Receives the same key hash, setter and initializer that the track node applied in
            // separate steps above.
            UiHelpers.applyComposeEffect(thumbCompositeKeyHash, composerImpl, setKeyHash, composerImpl, nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, thumbMaterialized);
            // The icon is composed only while the animated alpha is above zero. After unblocking,
            // it stays until the fade reaches 0 and is then removed from the tree.
            if (((Number) checkAlphaState.getValue()).floatValue() > 0.0F) {
                // The two branches use different replace-group keys, so the runtime can tell the
                // icon's presence from its absence and discard the icon's slots when it goes.
                composerImpl.startReplaceGroup(-1939560438);
                // A 16 dp icon from a drawable resource. Its alpha follows the animation, and it
                // is tinted with the track's blocked color.
                IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231594, composerImpl, 0), null,
                        androidx.compose.ui.draw.AlphaKt.alpha(SizeJvm.size(modifier, 16.0F),
                        ((Number) checkAlphaState.getValue()).floatValue()),
                        androidx.compose.ui.graphics.ColorKt.Color(4278240256L), composerImpl, 3128, 0);
            } else {
                composerImpl.startReplaceGroup(-1957763793);
            }
            // Closes whichever replace group was opened, so the group structure stays balanced on
            // both paths.
            composerImpl.endReplaceGroup();
            // The first endNode closes the thumb and the second closes the track. They must pair
            // with the two startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The final int argument of this shared lambda class is 1 here and 0 in BlockSection,
            // so the two composables pass different values through the same type.
            scope.updateScope(new ProfileToggleSectionLambda(blocked, onToggle, changed, 1));
        }
    }

    /**
     * Lays out one row: a weighted column holding a title line and a two-line description, then an
     * 8 dp gap, then BlockToggle. The blocked and onToggle arguments are passed straight through
     * to the switch.
     */
    public static final void BlockSection(boolean blocked, Function1 onToggle, androidx.compose.runtime.Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2057320523);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(blocked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Adds onToggle's marker only when the caller left slot 1 (bits 4..6) undecided. For
        // example, with changed = 0 and both arguments unchanged, the result is 2 | 16 = 18.
        int dirtyWithToggle = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onToggle) ? 32 : 16) : dirty;
        // When the mask comes out as 18 with bit 0 clear, the whole row, including the nested
        // switch, is skipped.
        if (composerImpl.shouldExecute((dirtyWithToggle & 0x13) != 18, dirtyWithToggle & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float horizontalPadding = 16;
            // Padding of 16 dp left and right, 13 dp top and 21 dp bottom around the full-width
            // row.
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(fullWidth,
                    horizontalPadding, 13, horizontalPadding, 21);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // Start arrangement with top alignment, so the switch lines up with the title rather
            // than the center of the text block.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
            Integer rowHashValue = rowCompositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, rowHashValue);
            Function1 nodeInitializer = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(nodeInitializer, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);
            // Checks the weight contract. The weight is the constant 1.0, so the check passes and
            // execution continues.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take all width left after the 8 dp
            // spacer and the 52 dp switch, so long text wraps instead of pushing the switch off
            // screen.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            // Puts 6 dp between the title and the description.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(6),
                    androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, columnLocalMap);
            UiHelpers.applyComposeEffect(columnCompositeKeyHash, composerImpl, setKeyHash, composerImpl,
                    nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, columnMaterialized);
            // ImUtils.intToPackedLong turns 15 and 20 into the packed long values that
            // TextJvm.text takes for font size and line height.
            long titleFontSize = ImUtils.intToPackedLong(15);
            long titleLineHeight = ImUtils.intToPackedLong(20);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            // The font family comes from the FontFamilies.LocalFontFamily composition local, so
            // the title follows whatever family an ancestor provides.
            androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(
                    FontFamilies.LocalFontFamily);
            TextJvm.text("\ucc28\ub2e8\ud558\uae30", null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), titleFontSize, null, fontWeight, fontFamily, 0L, null,
                    null, titleLineHeight, 0, false, 0, 0, null,
                    app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927), composerImpl,
                    1597830, 48, 128810);
            // The description uses size 12 and line height 16 with the centered line-height style,
            // matching DefaultTextStyle.
            long descriptionFontSize = ImUtils.intToPackedLong(12);
            TextJvm.text("\ucc28\ub2e8 \uc2dc \ud574\ub2f9 \ud310\ub9e4\uc790\uc640\uc758 \ucc44\ud305 \uae30\ub2a5\uc774 \ucc28\ub2e8 \ub418\uace0,\n\uae30\uc874 \ub300\ud654 \ub0b4\uc6a9 \uc77d\uae30\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.",
                    null, androidx.compose.ui.graphics.ColorKt.Color(4288585374L), descriptionFontSize, null, null, null, 0L, null, null,
                    ImUtils.intToPackedLong(16), 0, false, 0, 0, null,
                    app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false),
                    app.compose.jvm.TextStyleJvm.getCenteredLineHeight(), 0, 15204351),
                    composerImpl, 24966, 48, 129002);
            // Closes the weighted text column. The spacer and switch that follow belong to the
            // row.
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 8), composerImpl, 0);
            // dirtyWithToggle & 0x7e forwards the slot 0 and 1 markers (bits 1..6) and drops bit
            // 0, so BlockToggle skips its own comparisons and can skip when both arguments are
            // unchanged.
            BlockToggle(blocked, onToggle, composerImpl, dirtyWithToggle & 0x7e);
            // Closes the row opened at the top of this method.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs this section with the original blocked, onToggle and
            // changed values.
            scope.updateScope(new ProfileToggleSectionLambda(blocked, onToggle, changed, 0));
        }
    }

    /**
     * Builds the whole screen. Two remembered booleans control the dialogs. BlockSettingsSection's
     * toggle handler writes to showBlockDialog, and the row callback writes to showLeaveDialog.
     * Each dialog's confirm callback wraps onBlockConfirm or onToggle together with that state.
     * snackbarMessage controls whether the snackbar is visible.
     */
    public static final void ProfileContent(SellerProfile sellerProfile, boolean blocked, String contentDescription,
            Function0 onFooterClick, Function1 onToggle, Function0 onBlockConfirm, String snackbarMessage,
            Function0 snackbarAction, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(700598761);
        int dirty;
        // Eight arguments take slots 0..7, each 3 bits wide starting at bit 1. For each one,
        // "changed" is 4 << 3i and "same" is 2 << 3i. For example, onToggle in slot 4 gets 16384
        // (0x4000) when its instance differs and 8192 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(sellerProfile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(blocked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onFooterClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onBlockConfirm) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(snackbarMessage) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(snackbarAction) ? 8388608 : 4194304;
        }
        // Mask 0x492493 keeps bit 0 plus the low bit of all eight slots. 4793490 (0x492492) means
        // every slot reports "same" and bit 0 is clear. That is the only masked value that lets
        // shouldExecute skip the whole screen.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered visibility of the leave-chat and block dialogs.
            Object leaveDialogSlot = composerImpl.rememberedValue();
            // On the first composition the slot holds Empty, so a false MutableState is created
            // and stored. Later passes get that same state back, which keeps dialog visibility
            // across recompositions.
            if (leaveDialogSlot == empty) {
                leaveDialogSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(leaveDialogSlot);
            }
            MutableState showLeaveDialog = (MutableState) leaveDialogSlot;
            // Read right after the leave-dialog slot. Remembered slots are matched by position, so
            // swapping or skipping these reads would hand each dialog the other's state.
            Object blockDialogSlot = composerImpl.rememberedValue();
            if (blockDialogSlot == empty) {
                blockDialogSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(blockDialogSlot);
            }
            MutableState showBlockDialog = (MutableState) blockDialogSlot;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // This fill-max-size modifier is reused for the root box, as the base of the column's
            // modifier, and for the scrolling column.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            // TopStart root box. Its children are the column, and the snackbar box aligned
            // separately through boxScope.
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long rootKeyHash = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap rootLocalMap = composerImpl.getCurrentCompositionLocalMap();
            int rootCompositeKeyHash = (int) (rootKeyHash ^ rootKeyHash >>> 32);
            androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rootPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, rootLocalMap);
            Integer rootHashValue = rootCompositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, rootHashValue);
            Function1 nodeInitializer = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(nodeInitializer, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, rootMaterialized);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            long backgroundColor = ColorJvm.WHITE;
            Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // The white background is drawn first, then status-bar and navigation-bar insets are
            // applied. The background therefore covers the system-bar areas while the content is
            // pushed inside them.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(
                    androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(BackgroundJvm.background(fillMaxSize,
                    backgroundColor, rectangleShape)));
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, columnLocalMap);
            UiHelpers.applyComposeEffect(columnCompositeKeyHash, composerImpl, setKeyHash, composerImpl,
                    nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, columnMaterialized);
            // FooterButton is the first child, so it sits above the scrolling area. dirty >> 9 &
            // 0xe moves onFooterClick's slot 3 (bits 10..12) down into slot 0, the position
            // FooterButton reads.
            FooterButton(onFooterClick, composerImpl, dirty >> 9 & 0xe);
            // rememberScrollState keeps the scroll position across recompositions. Only this inner
            // column scrolls, so the icon bar above it stays fixed.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(fillMaxSize,
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            long scrollKeyHash = composerImpl.getCompositeKeyHashCode();
            int scrollCompositeKeyHash = (int) (scrollKeyHash ^ scrollKeyHash >>> 32);
            CompositionLocalMap scrollLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier scrollMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, scrollPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, scrollLocalMap);
            UiHelpers.applyComposeEffect(scrollCompositeKeyHash, composerImpl, setKeyHash, composerImpl,
                    nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, scrollMaterialized);
            // Shifting by 3 moves every slot down by one position, so a slot k marker lands where
            // a callee reads slot k - 1.
            int shiftedDirty = dirty >> 3;
            // Combines sellerProfile's slot 0 with contentDescription's slot 2, which lands in
            // slot 1 after the shift (0x70). This matches ShopInfoCard's argument order.
            ShopInfoCard(sellerProfile, contentDescription, composerImpl, dirty & 0xe | shiftedDirty & 0x70);
            // An 8 dp tall, full-width colored band that separates the shop card from the settings
            // section.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 8),
                    androidx.compose.ui.graphics.ColorKt.Color(4294309365L), rectangleShape), composerImpl, 6);
            // Extracts onToggle's slot 4 bits. toggleChanged is 1 only when they equal the
            // "changed" marker 0x4000, so a new onToggle instance forces a fresh handler.
            int toggleBits = dirty & 0xe000;
            int toggleChanged = toggleBits == 16384 ? 1 : 0;
            Object toggleSlot = composerImpl.rememberedValue();
            // The handler is rebuilt on the first pass (Empty) or when onToggle changed. Otherwise
            // the remembered instance is reused, which keeps it stable for BlockSettingsSection's
            // own skip check.
            if (toggleChanged != 0 || toggleSlot == empty) {
                toggleSlot = new BooleanStateCallback(onToggle, showBlockDialog);
                composerImpl.updateRememberedValue(toggleSlot);
            }
            Function1 toggleHandler = (Function1) toggleSlot;
            // Built only on the first pass, when the slot is Empty, and not rebuilt when arguments
            // change. It captures only showLeaveDialog, which is the same state object on every
            // pass.
            Object leaveClickSlot = composerImpl.rememberedValue();
            if (leaveClickSlot == empty) {
                leaveClickSlot = new androidx.compose.foundation.lazy.o_2(showLeaveDialog, 13);
                composerImpl.updateRememberedValue(leaveClickSlot);
            }
            // Slot 0 gets blocked from slot 1 via the shift. Slot 1 (toggleHandler) is left zero,
            // so the callee compares it itself. Slot 2 is set to the non-zero 0x180 for the
            // remembered row callback, so its comparison is skipped.
            BlockSettingsSection(blocked, toggleHandler, (Function0) leaveClickSlot, composerImpl,
                    shiftedDirty & 0xe | 0x180);
            // These two endNode calls close the scrolling column and then the outer column. The
            // dialogs and snackbar that follow are children of the root box.
            composerImpl.endNode();
            composerImpl.endNode();
            // Reading showLeaveDialog here subscribes this restart scope to it, so setting the
            // state recomposes the screen and opens or closes ShowDialogWindow.
            if ((Boolean) showLeaveDialog.getValue()) {
                composerImpl.startReplaceGroup(429272253);
                // Checks onBlockConfirm's slot 5 (mask 0x70000) for the "changed" marker 131072
                // (0x20000). Only then is the remembered confirm callback rebuilt around the new
                // lambda.
                int confirmChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object confirmSlot = composerImpl.rememberedValue();
                if (confirmChanged != 0 || confirmSlot == empty) {
                    // Pairs onBlockConfirm with showLeaveDialog, so the confirm action of this
                    // dialog is tied to the leave-dialog state.
                    confirmSlot = new ConfirmDismissCallback(onBlockConfirm, showLeaveDialog, 1);
                    composerImpl.updateRememberedValue(confirmSlot);
                }
                Function0 confirmAction = (Function0) confirmSlot;
                Object dismissSlot = composerImpl.rememberedValue();
                if (dismissSlot == empty) {
                    // Built once and bound to showLeaveDialog. It is passed as the dialog's
                    // dismiss callback.
                    dismissSlot = new androidx.compose.foundation.lazy.o_2(showLeaveDialog, 11);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                // 48 sets slot 1 to a non-zero marker, so ShowDialogWindow does not compare the
                // remembered dismiss callback itself.
                ShowDialogWindow(confirmAction, (Function0) dismissSlot, composerImpl, 48);
            } else {
                composerImpl.startReplaceGroup(423682643);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showBlockDialog.getValue()) {
                composerImpl.startReplaceGroup(429548091);
                // Reuses toggleBits, so the block-dialog confirm callback is rebuilt exactly when
                // the toggle handler above is.
                int confirmChanged = toggleBits == 16384 ? 1 : 0;
                Object confirmSlot = composerImpl.rememberedValue();
                if (confirmChanged != 0 || confirmSlot == empty) {
                    // Pairs onToggle with showBlockDialog. In this screen onToggle is reached
                    // through this confirm path and through the handler built around it above.
                    confirmSlot = new ConfirmDismissCallback(onToggle, showBlockDialog, 0);
                    composerImpl.updateRememberedValue(confirmSlot);
                }
                Function0 confirmAction = (Function0) confirmSlot;
                Object dismissSlot = composerImpl.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new androidx.compose.foundation.lazy.o_2(showBlockDialog, 12);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                // 48 marks the remembered dismiss callback's slot so BlockConfirmDialog skips
                // comparing it.
                BlockConfirmDialog(confirmAction, (Function0) dismissSlot, composerImpl, 48);
            } else {
                // This empty-branch key equals the one in the leave-dialog branch. Each sits in
                // its own group position, so the two do not clash.
                composerImpl.startReplaceGroup(423682643);
            }
            composerImpl.endReplaceGroup();
            // Applied in order: bottom-center alignment in the root box, full width,
            // navigation-bar inset, then 16 dp bottom padding. The snackbar floats above the
            // system bar and overlays the scrolling content.
            androidx.compose.ui.Modifier snackbarModifier = PaddingJvm.padding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getBottomCenter()),
                    1.0F)), 0.0F, 0.0F, 0.0F, 16, 7);
            MeasurePolicy snackbarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long snackbarKeyHash = composerImpl.getCompositeKeyHashCode();
            int snackbarCompositeKeyHash = (int) (snackbarKeyHash ^ snackbarKeyHash >>> 32);
            CompositionLocalMap snackbarLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier snackbarMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, snackbarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, snackbarPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, snackbarLocalMap);
            UiHelpers.applyComposeEffect(snackbarCompositeKeyHash, composerImpl, setKeyHash, composerImpl,
                    nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, snackbarMaterialized);
            // Visibility is true only for a non-null message, and null is replaced by an empty
            // string. dirty >> 15 & 0x380 moves snackbarAction's slot 7 (bits 22..24) to slot 2
            // (bits 7..9), the third argument's slot.
            SnackbarComposables.Snackbar(snackbarMessage != null, snackbarMessage == null ? "" : snackbarMessage,
                    snackbarAction, null, 0, 0, 0L, 0, composerImpl, dirty >> 15 & 0x380, 0, 4088);
            // Closes the snackbar box and then the root box, balancing the two node starts for
            // this subtree.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures all eight arguments and the caller's changed mask so the screen can restart
            // on its own.
            scope.updateScope(new V2ModuleComposeLambda(sellerProfile, blocked, contentDescription, onFooterClick, onToggle,
                    onBlockConfirm, snackbarMessage, snackbarAction, changed));
        }
    }

    /**
     * Opens a platform window Dialog whose dismiss request calls onDismiss. The content is a
     * remembered composable lambda built from onConfirm and onDismiss. Only onConfirm's instance
     * is compared for the skip check; onDismiss's bits come from changed.
     */
    public static final void ShowDialogWindow(Function0 onConfirm, Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-747178020);
        int dirty = (composerImpl.changedInstance(onConfirm) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // rememberComposableLambda with a fixed key keeps one lambda instance across
            // recompositions. Only the captured callbacks are refreshed, which avoids rebuilding
            // the dialog content for each new lambda.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss,
                    app.compose.jvm.DialogJvm.dialogProperties(false, false, null, false, false, 231),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-993231437, true,
                    new LeaveChatConfirmDialogContent(onConfirm, onDismiss), composerImpl, 54), composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LeaveChatConfirmDialogContent(onConfirm, onDismiss, changed, 1));
        }
    }

    /**
     * A full-width, 48 dp tall clickable row: a weighted text label followed by a 16 dp trailing
     * icon. Tapping anywhere on the row calls onClick.
     */
    public static final void LeaveChatButton(Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1655891850);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one argument, the mask is 3 (bit 0 and slot 0's low bit), and 2 means "same" with
        // no forced run, which allows skipping.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The clickable modifier is applied before the padding, so the tap area covers the
            // full 48 dp height and width, including the padded edges.
            androidx.compose.ui.Modifier clickableRow = ClickableJvm.clickable(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 48), false, null, null, onClick, 15);
            float horizontalPadding = 16;
            // Passes 16 dp horizontal and 0 vertical. The trailing 2 is a default mask for the
            // padding helper.
            androidx.compose.ui.Modifier paddedRow = PaddingJvm.padding(clickableRow,
                    horizontalPadding, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedRow);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, rowLocalMap);
            Integer rowHashValue = rowCompositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, rowHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, rowMaterialized);
            long fontSize = ImUtils.intToPackedLong(15);
            long lineHeight = ImUtils.intToPackedLong(20);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(
                    FontFamilies.LocalFontFamily);
            long textColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
            TextStyle textStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight makes the label fill the space before the icon, which pushes the icon to
            // the row's end edge.
            TextJvm.text("\ub300\ud654 \ub098\uac00\uae30", new LayoutWeightElement(1.0F, true), textColor, fontSize, null, fontWeight, fontFamily,
                    0L, null, null, lineHeight, 0, false, 0, 0, null, textStyle, composerImpl, 1597830, 48, 128808);
            // The icon size reuses horizontalPadding, so changing that padding also resizes the
            // icon.
            IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231591, composerImpl, 0), null, SizeJvm.size(modifier, horizontalPadding),
                    androidx.compose.ui.graphics.ColorKt.Color(4290624957L), composerImpl, 3512, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileSectionLambda(onClick, changed, 1));
        }
    }

    /**
     * Stacks BlockSection, a 1 dp divider, LeaveChatButton and another 1 dp divider in a column.
     * The toggle callback goes to the switch row and onLeaveChat goes to the clickable row.
     */
    public static final void BlockSettingsSection(boolean blocked, Function1 onToggle, Function0 onLeaveChat,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1323142094);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(blocked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLeaveChat) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 plus the low bit of slots 0..2. 146 (0x92) means all three report
        // "same" and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            // The operands are in the reverse order of the other folds, but XOR is commutative, so
            // the value is identical.
            int columnCompositeKeyHash = (int) (columnKeyHash >>> 32 ^ columnKeyHash);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, columnLocalMap);
            Integer columnHashValue = columnCompositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, columnHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, columnMaterialized);
            // dirty & 0x7e passes the blocked and onToggle markers as they are, because
            // BlockSection takes those two arguments in the same order.
            BlockSection(blocked, onToggle, composerImpl, dirty & 0x7e);
            long dividerColor = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
            float horizontalPadding = 16;
            androidx.compose.ui.Modifier dividerModifier = PaddingJvm.padding(modifier,
                    horizontalPadding, 0.0F, 2);
            float thickness = 1;
            // A 1 dp divider inset 16 dp on each side. The 438 mask marks the modifier, thickness
            // and color slots as not needing comparison.
            DividerJvm.horizontalDivider(dividerModifier, thickness, dividerColor, composerImpl, 438, 0);
            // dirty >> 6 & 0xe moves onLeaveChat's slot 2 (bits 7..9) into slot 0 for
            // LeaveChatButton.
            LeaveChatButton(onLeaveChat, composerImpl, dirty >> 6 & 0xe);
            long bottomDividerColor = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
            // Same color value, thickness and inset as the divider above, closing the section
            // under the clickable row.
            DividerJvm.horizontalDivider(PaddingJvm.padding(modifier, horizontalPadding, 0.0F,
                    2), thickness, bottomDividerColor, composerImpl, 438, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(blocked, onToggle, onLeaveChat, changed, 6));
        }
    }

    /**
     * A 54 dp tall, full-width white bar holding one IconButton near its start edge. Tapping the
     * button calls onClick.
     */
    public static final void FooterButton(Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-592037177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The modifier read from CompatUtils.defaultLocalThree is appended after the size and
            // background, so whatever an ancestor provides there applies to this bar.
            androidx.compose.ui.Modifier barModifier = BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 54),
                    ColorJvm.WHITE, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())
                    .then((androidx.compose.ui.Modifier) composerImpl.consume(CompatUtils.defaultLocalThree));
            // CenterStart vertically centers the button and keeps it at the leading edge.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
            long boxKeyHash = composerImpl.getCompositeKeyHashCode();
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, boxLocalMap);
            Integer boxHashValue = boxCompositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, boxHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, boxMaterialized);
            // The button gets a 2 dp start padding, and its content is the static
            // ProfileComposableSingletons.iconButtonContent. dirty & 0xe forwards onClick's
            // marker, and the constant bits cover the other arguments.
            androidx.compose.material3.IconButtonKt.IconButton(onClick, PaddingJvm.padding(modifier, 2, 0.0F, 0.0F,
                    0.0F, 14), false, null, null, null, ProfileComposableSingletons.iconButtonContent, composerImpl,
                    dirty & 0xe | 0x180030, 60);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileSectionLambda(onClick, changed, 0));
        }
    }

    /**
     * Lays out an avatar next to a weighted info column. The column holds the shop name, a status
     * badge shown only when a profile exists, then service-hours and service-days lines. A null
     * sellerProfile yields empty texts and no badge instead of an exception.
     */
    public static final void ShopInfoCard(SellerProfile sellerProfile, String contentDescription,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1028490830);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(sellerProfile) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(contentDescription) ? 32 : 16;
        }
        // The body is skipped only when both sellerProfile and contentDescription report "same"
        // and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float horizontalPadding = 16;
            // Padding of 16 dp left and right, none on top and 32 dp at the bottom.
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(fullWidth,
                    horizontalPadding, 0, horizontalPadding, 32);
            // The row puts 12 dp between the avatar and the info column.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(12), androidx.compose.ui.Alignment.Companion.getTop(),
                    composerImpl, 6);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
            Integer rowHashValue = rowCompositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, rowHashValue);
            Function1 nodeInitializer = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(nodeInitializer, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);
            // Starts as null and is assigned only when a profile exists. It decides the days
            // line's alpha further down.
            String serviceDaysForAlpha = null;
            String iconUrl = sellerProfile != null ? sellerProfile.getIconUrl() : null;
            String avatarShopName = sellerProfile != null ? sellerProfile.getShopName() : null;
            RoundedCornerShape bubbleShape = MessageBubbleKt2.HorizontalPadding;
            long avatarTextSize = ImUtils.intToPackedLong(22);
            long borderColor = androidx.compose.ui.graphics.ColorKt.Color(335544320);
            // A 56 dp avatar built from the icon URL and shop name, both possibly null. The text
            // size is 22 and a border color is set. dirty << 6 & 0x1c00 shifts
            // contentDescription's slot-1 bits left by six into the avatar's second change mask.
            ImComposablesKt.ProfileAvatar(iconUrl, avatarShopName, 56.0F, null, avatarTextSize, null, null, 0L, 0L,
                    app.compose.jvm.ColorJvm.box(borderColor), 1, 0, contentDescription, composerImpl, 805330944,
                    dirty << 6 & 0x1c00 | 6);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the info column take the width left after the 56 dp avatar and the 12
            // dp gap.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            float smallSpacing = 2;
            // A 2 dp top offset nudges the text column down against the avatar.
            androidx.compose.ui.Modifier infoModifier = PaddingJvm.padding(weightModifier, 0.0F,
                    smallSpacing, 0.0F, 0.0F, 13);
            // Reuses the 16 dp value as the vertical gap between the title group and the column's
            // other children.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical infoArrangement = ArrangementJvm.spacedBy(horizontalPadding);
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy infoPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(infoArrangement, startAlignment, composerImpl, 6);
            long infoKeyHash = composerImpl.getCompositeKeyHashCode();
            int infoCompositeKeyHash = (int) (infoKeyHash ^ infoKeyHash >>> 32);
            CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, infoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, infoPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, infoLocalMap);
            UiHelpers.applyComposeEffect(infoCompositeKeyHash, composerImpl, setKeyHash, composerImpl, nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, infoMaterialized);
            // Puts 6 dp between the name row and the service-info column.
            androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(6),
                    startAlignment, composerImpl, 6);
            long titleKeyHash = composerImpl.getCompositeKeyHashCode();
            int titleCompositeKeyHash = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, titlePolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, titleLocalMap);
            UiHelpers.applyComposeEffect(titleCompositeKeyHash, composerImpl, setKeyHash, composerImpl,
                    nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, titleMaterialized);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The shop name and status badge sit side by side, 4 dp apart and vertically centered.
            androidx.compose.ui.layout.MeasurePolicy namePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(4), verticalAlignment, composerImpl, 54);
            long nameKeyHash = composerImpl.getCompositeKeyHashCode();
            int nameCompositeKeyHash = (int) (nameKeyHash ^ nameKeyHash >>> 32);
            CompositionLocalMap nameLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nameMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, namePolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, nameLocalMap);
            UiHelpers.applyComposeEffect(nameCompositeKeyHash, composerImpl, setKeyHash, composerImpl, nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, nameMaterialized);
            String shopName;
            if (sellerProfile != null) {
                shopName = sellerProfile.getShopName();
            } else {
                shopName = null;
            }
            // A null profile or shop name renders as an empty string.
            String shopNameText = shopName == null ? "" : shopName;
            long nameFontSize = ImUtils.intToPackedLong(18);
            long nameLineHeight = ImUtils.intToPackedLong(24);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(
                    FontFamilies.LocalFontFamily);
            TextJvm.text(shopNameText, null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), nameFontSize, null, fontWeight, fontFamily, 0L, null, null,
                    nameLineHeight, 0, false, 0, 0, null,
                    app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927), composerImpl,
                    1597824, 48, 128810);
            // The badge is emitted only for a non-null profile, inside its own replace group. Its
            // slots are added or dropped as the profile appears or disappears.
            if (sellerProfile != null) {
                composerImpl.startReplaceGroup(-1471963035);
                boolean chatUnavailable = sellerProfile.isChatUnavailable();
                // isChatUnavailable picks one of two literal labels. The text color and background
                // color below switch on the same flag.
                String statusText = chatUnavailable ? "\ubd80\uc7ac\uc911" : "\ub300\ud654\uac00\ub2a5";
                long statusFontSize = ImUtils.intToPackedLong(12);
                long statusLineHeight = ImUtils.intToPackedLong(16);
                long statusColor = androidx.compose.ui.graphics.ColorKt.Color(chatUnavailable ? 4284572001L : 4278240256L);
                TextStyle statusStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927);
                // RoundedCornerShape(50) gives a pill shape with 50 percent corner radius. The
                // label has 5 dp horizontal and 2 dp vertical padding inside the colored
                // background.
                TextJvm.text(statusText,
                        PaddingJvm.padding(BackgroundJvm.background(modifier,
                        androidx.compose.ui.graphics.ColorKt.Color(chatUnavailable ? 4293848814L : 4293262563L), RoundedCornerShapeKt.RoundedCornerShape(50)), 5,
                        smallSpacing), statusColor, statusFontSize, null, null, null, 0L, null, null, statusLineHeight, 0,
                        false, 0, 0, null, statusStyle, composerImpl, 24576, 48, 129000);
            } else {
                composerImpl.startReplaceGroup(-1482067640);
            }
            composerImpl.endReplaceGroup();
            // Closes the name row. The service column that follows is a sibling inside the title
            // column.
            composerImpl.endNode();
            // The hours and days lines are stacked 2 dp apart.
            androidx.compose.ui.layout.MeasurePolicy servicePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(smallSpacing), startAlignment, composerImpl, 6);
            long serviceKeyHash = composerImpl.getCompositeKeyHashCode();
            int serviceCompositeKeyHash = (int) (serviceKeyHash ^ serviceKeyHash >>> 32);
            CompositionLocalMap serviceLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier serviceMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, servicePolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, serviceLocalMap);
            UiHelpers.applyComposeEffect(serviceCompositeKeyHash, composerImpl, setKeyHash, composerImpl,
                    nodeInitializer);
            UpdaterJvm.set(setModifier, composerImpl, serviceMaterialized);
            String customerServiceHours;
            if (sellerProfile != null) {
                customerServiceHours = sellerProfile.getCustomerServiceHours();
            } else {
                customerServiceHours = null;
            }
            // The label literal is always shown, followed by the hours or by nothing when the
            // profile or its value is null.
            String hoursText = "\uc0c1\ub2f4\uc2dc\uac04 : ".concat(customerServiceHours == null ? "" : customerServiceHours);
            long hoursFontSize = ImUtils.intToPackedLong(13);
            TextJvm.text(hoursText, null, androidx.compose.ui.graphics.ColorKt.Color(4288585374L), hoursFontSize, null, null, null, 0L, null, null,
                    ImUtils.intToPackedLong(17), 0, false, 0, 0, null,
                    app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927), composerImpl,
                    24960, 48, 129002);
            String customerServiceDays;
            if (sellerProfile != null) {
                customerServiceDays = sellerProfile.getCustomerServiceDays();
            } else {
                customerServiceDays = null;
            }
            String daysText = "\uc0c1\ub2f4\uc694\uc77c :  ".concat(customerServiceDays == null ? "" : customerServiceDays);
            long daysFontSize = ImUtils.intToPackedLong(13);
            long daysColor = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);
            long daysLineHeight = ImUtils.intToPackedLong(17);
            TextStyle daysStyle = app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927);
            // Reads the days value again just to decide visibility, so an empty string hides the
            // line the same way null does.
            if (sellerProfile != null) {
                serviceDaysForAlpha = sellerProfile.getCustomerServiceDays();
            }
            // The days line is hidden (alpha 0) when no service days are set.
            TextJvm.text(daysText, androidx.compose.ui.draw.AlphaKt.alpha(modifier,
                    serviceDaysForAlpha != null && serviceDaysForAlpha.length() != 0 ? 1.0F : 0.0F), daysColor,
                    daysFontSize, null, null, null, 0L, null, null, daysLineHeight, 0, false, 0, 0, null, daysStyle, composerImpl,
                    24960, 48, 129000);
            // Closes the service column and then the title column. Because the alpha-0 days line
            // is still composed, it keeps its space in the layout.
            composerImpl.endNode();
            composerImpl.endNode();
            // An empty replace group that opens and closes at once. It keeps the group sequence at
            // this point fixed across passes.
            composerImpl.startReplaceGroup(1642356014);
            composerImpl.endReplaceGroup();
            // Closes the info column and then the outer row, matching the first two node starts of
            // this method.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs the card with the same profile, description and caller's
            // changed mask.
            scope.updateScope(new ComposableContentInvoker(sellerProfile, contentDescription, changed, 3));
        }
    }
}
