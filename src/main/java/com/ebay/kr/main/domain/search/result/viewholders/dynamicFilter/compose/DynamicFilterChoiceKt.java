/*
 * Renders a search-result dynamic filter section as a Compose row of toggleable choice chips.
 * DynamicFilterGroupDetailRow drops repeated item ids, remembers a list state that can open at the
 * first selected item, reports visible items and places a title beside a LazyRow. The chip
 * composable, DynamicFilterGroupChoiceChip, is a focusable toggle that shows ChoiceChipContent
 * either directly or through a Crossfade on the item's selection. ChoiceChipContent picks
 * ColorChoiceChip for items with a colour or image and TextChoiceChip for the rest, and
 * TextChoiceChip may add ChoiceChipBadge and a check icon. The composables follow the composer's
 * restart-group and per-parameter change-bit protocol.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import android.content.res.Resources;
import android.os.Build;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import stream.Preconditions;

import ui.chip.ChipContentLambda;


import kotlinx.collections.immutable.ImmutableList;

import color.ColorParser;

import com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;

import app.compose.support.AppUtils2;

import app.listing.DynamicFilterItemM;
import app.listing.DynamicFilterSection;

import app.banner.ui.ListItemCallback;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.log.ErrorLogger;


import app.compose.jvm.ShapeJvm;

import androidx.compose.ui.unit.Density;
import app.compose.jvm.DpJvm;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

/**
 * Holds only static composables and no fields, so there is no shared state between calls; nothing
 * here creates an instance.
 */
public abstract class DynamicFilterChoiceKt {

    /**
     * Routes one chip's body to the swatch or the text variant. The changed value packs three bits
     * per parameter above a low force bit: item uses bits 1–3 and selected uses bits 4–6. In each
     * slot, 2 (or 16) means the value is the same as last time and 4 (or 32) means it differs.
     * Zero means the caller did not know, and this method then asks the composer itself.
     */
    public static final void ChoiceChipContent(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        // The cast requires the runtime's ComposerImpl; any other Composer implementation fails
        // here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key is a fixed integer for this call site. The matching endRestartGroup below
        // runs on both the execute and the skip path, which keeps the slot table balanced.
        composerImpl.startRestartGroup(973238045);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 tells this method to compare the item by identity (changedInstance) instead of
            // equals; either way the slot ends up as 4 for changed or 2 for same.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        // Masking with 0x13 keeps the force bit and the "same" bit of both slots, and only a value
        // of 18 (both same, not forced) lets the body be skipped. For example, a new selected
        // value sets 32 instead of 16, bit 4 is then clear, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The item must be a DynamicFilterItemM, because the colour, image and name getters
            // are only read through that cast.
            DynamicFilterItemM filterItem = (DynamicFilterItemM) item;
            // Items with a background color or image are shown as a swatch, the rest as text
            if (filterItem.getBgColor() != null || filterItem.getBgImageUrl() != null) {
                // Each branch sits in its own replace group with a distinct key. When an item
                // switches between swatch and text, the old branch's slots are discarded instead
                // of being reused by the other composable.
                composerImpl.startReplaceGroup(-1589464954);
                // dirty & 0x7e forwards both parameter slots (bits 1–6) but drops the force bit,
                // so the child can still skip when its inputs are unchanged.
                ColorChoiceChip(item, selected, composerImpl, dirty & 0x7e);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1589396537);
                TextChoiceChip(item, selected, composerImpl, dirty & 0x7e);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping leaves the children emitted last time in place, untouched.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda registered
        // here re-invokes the chip with the original item, selected and the caller's changed bits,
        // not the computed dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceRecomposeLambda(item, selected, changed, 0));
        }
    }

    /**
     * Draws a small label: a 16dp-high row whose background fill and 1dp border share one rounded
     * shape, holding one text. Only the text's slot (bits 1–3) is computed here, and the
     * modifier's bits are taken from the caller as given. TextChoiceChip, for example, passes 48,
     * which sets bits 4 and 5 and so marks the modifier as unchanged for the skip test.
     */
    public static final void ChoiceChipBadge(String text, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1595375966);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            Modifier heightModifier = SizeJvm.height(modifier, 16);
            long backgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0);
            // The same value 4 serves as the corner radius of both shapes and as the text's
            // horizontal padding.
            float spacing = 4;
            Modifier badgeModifier = BackgroundJvm.border(BackgroundJvm.background(heightModifier, backgroundColor, ShapeJvm.roundedCornerShape(spacing)), 1,
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099706, composerImpl, 0), ShapeJvm.roundedCornerShape(spacing));
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            // The 64-bit composite key hash is folded into an int by XOR-ing its high half into
            // its low half; the node's key-hash setter below receives that int.
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting, that is, on the
            // first composition of this spot; otherwise the existing node is reused. The setters
            // that follow hand the measure policy, composition locals, key hash and materialized
            // modifier to that node, and endNode closes it on this path.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099706, composerImpl, 0);
            // The font size 10 is converted through the LocalDensity read from the composer, so it
            // follows the current density.
            long fontSize = DpJvm.toSp((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()), 10);
            // dirty & 0xe passes the text slot straight through, so the text call can skip when
            // the label string is unchanged. The 0x30 marks the modifier slot as unchanged,
            // because that padding modifier is built from constants.
            TextJvm.text(text, PaddingJvm.padding(companion, spacing, 0.0F, 2), textColor, fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, dirty & 0xe | 0x30, 24576, 245736);
            // Closes the row node opened above. The text is its only child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DynamicFilterLambda(text, modifier, changed, 1));
        }
    }

    /**
     * Draws a 24dp box with the item's swatch underneath and a state icon on top, both sized to
     * the box with matchParentSize. The image URL wins when both an image and a colour are set,
     * and with neither only the icon is drawn. The parameter slots and the skip test work as in
     * ChoiceChipContent.
     */
    public static final void ColorChoiceChip(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1242045094);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A fixed 24dp square; every layer drawn below fills exactly this box.
            Modifier sizeModifier = SizeJvm.size(androidx.compose.ui.Modifier.Companion, 24);
            // Top-start alignment with min constraints not propagated. The children get their size
            // from matchParentSize rather than from the box's constraints.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, sizeModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Like ChoiceChipContent, this relies on the item being a DynamicFilterItemM.
            DynamicFilterItemM filterItem = (DynamicFilterItemM) item;
            String bgImageUrl = filterItem.getBgImageUrl();
            String bgColor = filterItem.getBgColor();
            // The image branch never reads bgColor, so a colour set alongside an image has no
            // effect.
            if (bgImageUrl != null) {
                composerImpl.startReplaceGroup(1152060449);
                androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                // The image is scaled with Crop to fill the box and clipped to a circle, matching
                // the shape of the colour swatch.
                ComposerCalls.asyncImage(bgImageUrl, null, androidx.compose.ui.draw.ClipKt.clip(boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), ShapeJvm.CIRCLE),
                        contentScale, composerImpl, 1572912);
                composerImpl.endReplaceGroup();
            } else {
                if (bgColor != null) {
                    // Both the colour branch and the empty branch open a replace group, and the
                    // single endReplaceGroup after them closes whichever one was opened.
                    composerImpl.startReplaceGroup(868458512);
                    Modifier fillModifier = boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion);
                    Object colorResult;
                    // parseColor runs inside a Result wrapper, so any Throwable it raises, for
                    // example on a malformed string, becomes a failure value instead of escaping
                    // the composition.
                    try {
                        colorResult = ResultJvm.constructor_impl(ColorParser.parseColor(bgColor));
                    } catch (Throwable e) {
                        colorResult = kotlin.ResultKt.createFailure(e);
                    }
                    // A failure is reported to ErrorLogger before the fallback value replaces it,
                    // so a bad colour is recorded but drawing still goes on.
                    Throwable error = ResultJvm.exceptionOrNull_impl(colorResult);
                    if (error != null) {
                        ErrorLogger.INSTANCE.report(error);
                        // Falls back to black when the color can't be parsed
                        colorResult = -16777216;
                    }
                    // The ARGB int, parsed or fallback, is turned into a Compose Color and painted
                    // as a circle filling the box.
                    androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(fillModifier, androidx.compose.ui.graphics.ColorKt.Color(((Number) colorResult).intValue()),
                            ShapeJvm.CIRCLE), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(1144963278);
                }
                composerImpl.endReplaceGroup();
            }
            // The overlay drawable comes from two pairs: selected picks the pair and
            // useAlternateIcon picks the member, giving four possible drawables. getSafeName
            // supplies the image's content description.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(selected
                    ? filterItem.useAlternateIcon() ? 2131231003 : 2131231004
                    : filterItem.useAlternateIcon() ? 2131232216 : 2131232217, composerImpl, 0), filterItem.getSafeName(),
                    boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), null, null, 0.0F, null, composerImpl, 8, 120);
            // Closes the box node. The state icon is its last child, so it draws over the swatch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceRecomposeLambda(item, selected, changed, 1));
        }
    }

    /**
     * {@link #ColorChoiceChip} (the chip's 24dp colour or image swatch with its state icon) under the
     * name DynamicFilterChoiceLambda kind 0 restarts it by, with the same arguments.
     */
    public static final void ChipLeadingIcon(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        ColorChoiceChip(item, selected, composer, changed);
    }

    /**
     * {@link #ChoiceChipContent} (the chip's body: a swatch for items with a colour or image, text
     * for the rest) under the name DynamicFilterChoiceLambda kind 1 restarts it by.
     */
    public static final void ChoiceChipBody(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        ChoiceChipContent(item, selected, composer, changed);
    }

    /**
     * {@link #TextChoiceChip} (the chip's name and badge) under the name DynamicFilterChoiceLambda's
     * other kinds restart it by.
     */
    public static final void ChipTextContent(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        TextChoiceChip(item, selected, composer, changed);
    }

    /**
     * {@link #DynamicFilterGroupChoiceChip} under the name the lazy filter list's item content calls
     * it by (LazyFilterItemContent), with the same arguments.
     */
    public static final void ChoiceChip(DynamicFilterGroupChoiceHolderItem item, boolean animated,
            boolean focusSelected, String focusKey, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        DynamicFilterGroupChoiceChip(item, animated, focusSelected, focusKey, onClick, modifier, composer, changed);
    }

    /**
     * Wraps one chip in a focusable, toggleable, padded box. Unlike the chip functions, this one
     * computes every parameter's change bit from the composer, whatever the caller passed, in six
     * three-bit slots: item, animated, focusSelected, focusKey, onClick and modifier. The toggle
     * state comes from the item's own isSelected, and taps go through a remembered handler that
     * also holds the click-time state.
     */
    public static final void DynamicFilterGroupChoiceChip(DynamicFilterGroupChoiceHolderItem item, boolean animated,
            boolean focusSelected, String focusKey, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(305530286);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(animated) ? 32 : 16)
                | (composerImpl.changed(focusSelected) ? 256 : 128) | (composerImpl.changed(focusKey) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536);
        // 0x12493 keeps the force bit and the "same" bit of all six slots, and 74898 means every
        // slot is the same and nothing forces a run. For example, a new onClick instance sets
        // 16384 instead of 8192, bit 13 is clear, and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The FocusRequester is created on the first composition and then kept. It has no
            // keys, so it survives item changes.
            Object rememberedRequester = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedRequester == empty) {
                rememberedRequester = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            int itemDirty = dirty & 0xe;
            boolean itemChanged = itemDirty == 4;
            // The click-time state starts at 0 and is recreated whenever the item slot reports a
            // change (4), so a different item never inherits the previous item's last click time.
            Object rememberedTime = composerImpl.rememberedValue();
            if (itemChanged || rememberedTime == empty) {
                rememberedTime = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
                composerImpl.updateRememberedValue(rememberedTime);
            }
            MutableLongState clickTime = (MutableLongState) rememberedTime;
            // The effect block is rebuilt when item, focusSelected or focusKey changes, so it
            // captures current values. The values 4, 256 and 2048 are the "different" markers of
            // those three slots.
            boolean focusKeysChanged = itemDirty == 4 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object focusEffect = composerImpl.rememberedValue();
            if (focusKeysChanged || focusEffect == empty) {
                focusEffect = new DynamicFilterGroupChoiceChipKt$DynamicFilterGroupChoiceChip$1$1(focusSelected, item,
                        focusKey, focusRequester, null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            // The effect is keyed on item and focusKey only. A change of focusSelected alone swaps
            // the remembered block but does not cancel and relaunch the running effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(item, focusKey, (Function2) focusEffect, composerImpl, 0);
            // The requester is attached to the caller's modifier ahead of toggleable, so focus
            // requests reach this chip's node.
            Modifier focusModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
            DynamicFilterItemM filterItem = (DynamicFilterItemM) item;
            // The toggle uses this value. The content branches below read isSelected from the item
            // again.
            boolean isSelected = filterItem.isSelected();
            Object rememberedSource = composerImpl.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource =
                    (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == empty
                            ? app.compose.jvm.ComposerCalls.newInteractionSource(composerImpl) : rememberedSource);
            int role = 2;
            // The handler is rebuilt when the onClick instance changes (slot value 16384) or when
            // the composer reports the clickTime state object as changed. Otherwise the remembered
            // instance is reused, which keeps the toggleable modifier stable.
            boolean clickChanged = (dirty & 0xe000) == 16384 | composerImpl.changed(clickTime);
            Object clickHandler = composerImpl.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new SwitchingCallback(clickTime, 4, onClick);
                composerImpl.updateRememberedValue(clickHandler);
            }
            Modifier toggleModifier = app.compose.jvm.SelectableJvm.toggleable(focusModifier, isSelected,
                    interactionSource, role, (Function1) clickHandler);
            float verticalPadding = 10;
            Modifier paddedModifier = PaddingJvm.padding(toggleModifier, 0.0F, verticalPadding,
                    16, verticalPadding, 1);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // With animation on, Crossfade fades between content for the old and new isSelected
            // value over a 250 ms tween with ChoiceChipEasing, and the string is the animation
            // label. The content lambda is remembered under a fixed key and built from the item.
            if (animated) {
                composerImpl.startReplaceGroup(-257861503);
                androidx.compose.animation.CrossfadeKt.Crossfade(filterItem.isSelected(), null,
                        AnimationJvm.tween(250, 2, ChoiceChipEasing.INSTANCE),
                        "DynamicFilterGroupChoiceChip",
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1510312306, true, new ChoiceChipCrossfadeContent(item),
                                composerImpl, 54),
                        composerImpl, 28032, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-257440678);
                // Passing only itemDirty leaves the selected slot at zero, so ChoiceChipContent
                // asks the composer whether isSelected changed instead of taking it from this
                // caller.
                ChoiceChipContent(item, filterItem.isSelected(), composerImpl, itemDirty);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupChoiceChipRecomposeLambda(item, animated, focusSelected, focusKey, onClick, modifier,
                    changed));
        }
    }

    /**
     * {@link #DynamicFilterGroupDetailRow} under the name the filter list and its item lambda call it
     * by (DynamicFilterKt, FilterItemComposableLambda), with the same arguments.
     */
    public static final void DetailRow(DynamicFilterSection section, long refreshKey,
            boolean animated, boolean focusSelected, boolean atsEnabled, String focusKey, Function1 onItemClick,
            Function1 onItemExposed, androidx.compose.ui.Modifier.Companion modifier, Composer composer, int changed) {
        DynamicFilterGroupDetailRow(section, refreshKey, animated, focusSelected, atsEnabled, focusKey, onItemClick,
                onItemExposed, modifier, composer, changed);
    }

    /**
     * Lays out one filter section as a full-width row: a bold title on the left and a horizontally
     * scrolling chip list taking the rest. Nine slots are tracked in changed, from section (bits
     * 1–3) to modifier (bits 25–27). refreshKey is the only key of the scroll effect, so changing
     * it relaunches that effect, and focusSelected decides whether the list opens at the first
     * selected item.
     */
    public static final void DynamicFilterGroupDetailRow(DynamicFilterSection section, long refreshKey,
            boolean animated, boolean focusSelected, boolean atsEnabled, String focusKey, Function1 onItemClick,
            Function1 onItemExposed, androidx.compose.ui.Modifier.Companion modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1863284242);
        int dirty;
        if ((changed & 6) == 0) {
            // As in the chip functions, bit 8 switches the section comparison from equals to
            // identity; the slot ends up as 4 for changed and 2 for same.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(section) : composerImpl.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(refreshKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(animated) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(focusSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(atsEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(focusKey) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        // The conditional handles onItemExposed. OR-ing 0x6000000 sets the two low bits of the
        // modifier slot, which include its "same" bit, so the modifier on its own never makes the
        // skip test below fail.
        int allDirty = ((changed & 0xc00000) == 0 ? dirty | (composerImpl.changedInstance(onItemExposed) ? 8388608 : 4194304)
                : dirty) | 0x6000000;
        androidx.compose.ui.Modifier.Companion rowModifier;
        // Mask 0x2492493 keeps the force bit and the "same" bit of all nine slots; 38347922 is
        // that mask without the force bit, meaning every slot is the same. For example, if only
        // focusKey changed, its slot holds 131072 rather than 65536, bit 16 is clear, and the body
        // runs.
        if (composerImpl.shouldExecute((allDirty & 0x2492493) != 38347922, allDirty & 1)) {
            // When the body runs, the row starts from androidx.compose.ui.Modifier.Companion instead of the modifier argument. Only
            // the skipped path carries the argument into the restart lambda.
            rowModifier = androidx.compose.ui.Modifier.Companion;
            // Every element must be a DynamicFilterItemM, or the casts in the loop below throw.
            Iterable items = (Iterable) section.getItems();
            // For example, items with ids [a, b, a] become [a, b], keeping the first a and its
            // position. This de-duplicated list feeds the initial index, the visibility tracker
            // and the LazyRow.
            HashSet ids = new HashSet<>();
            ArrayList distinctItems = new ArrayList<>();
            // Keeps only the first item for each id
            for (Object element : items) {
                if (ids.add(((DynamicFilterItemM) (DynamicFilterGroupChoiceHolderItem) element).getId())) {
                    distinctItems.add(element);
                }
            }
            // initialIndex is the index of the first selected item when focusSelected is true and
            // such an item exists. In every other case, an empty section included, it is 0.
            int initialIndex;
            if (!focusSelected || (initialIndex = indexOfSelected(distinctItems)) < 0) {
                initialIndex = 0;
            }
            // rememberLazyListState uses its initial values only when the state is first created,
            // so later selection changes do not move an existing list by themselves.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(initialIndex, initialIndex, composerImpl, initialIndex, 2);
            Long refreshKeyValue = refreshKey;
            int focusDirty = allDirty & 0x1c00;
            boolean stateChanged = focusDirty == 2048 | composerImpl.changed(listState);
            int animatedDirty = allDirty & 0x380;
            // The scroll block is rebuilt when focusSelected (slot value 2048), the list state or
            // animated (256) changes.
            boolean scrollKeysChanged = stateChanged | animatedDirty == 256;
            Object scrollEffect = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (scrollKeysChanged || scrollEffect == empty) {
                scrollEffect = new DynamicFilterGroupDetailRowKt$DynamicFilterGroupDetailRow$1$1(focusSelected,
                        listState, animated, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            // Keyed on refreshKey alone: a rebuilt block replaces the remembered one, but it only
            // runs once refreshKey changes and the effect relaunches.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(refreshKeyValue, (Function2) scrollEffect, composerImpl, 0);
            // changed compares with equals, and ArrayList equality is by content, so a fresh list
            // holding the same elements keeps the remembered immutable copy.
            boolean listChanged = composerImpl.changed(distinctItems);
            Object rememberedItems = composerImpl.rememberedValue();
            if (listChanged || rememberedItems == empty) {
                rememberedItems = AppUtils2.toImmutableList(distinctItems);
                composerImpl.updateRememberedValue(rememberedItems);
            }
            ImmutableList trackedItems = (ImmutableList) rememberedItems;
            // changedInstance compares identity, and distinctItems is a new list every time the
            // body runs, so this callback is rebuilt on every run of the body.
            boolean exposureChanged = (allDirty & 0x1c00000) == 8388608 | composerImpl.changedInstance(distinctItems);
            Object exposureCallback = composerImpl.rememberedValue();
            if (exposureChanged || exposureCallback == empty) {
                exposureCallback = new ListItemCallback(distinctItems, onItemExposed, 1);
                composerImpl.updateRememberedValue(exposureCallback);
            }
            // allDirty >> 6 & 0x380 moves atsEnabled's slot (bits 13–15) down to bits 7–9, the
            // third slot in the tracker's changed value, where atsEnabled sits. The tracker's
            // other slots stay zero, so it checks them itself.
            AtsSideEffectKt.TrackVisibleLazyListItems(trackedItems, listState, atsEnabled, null,
                    (Function1) exposureCallback, composerImpl, allDirty >> 6 & 0x380, 8);
            // The accessibility text is assembled inside its own replace group. For example, a
            // blank description with the name "Size" gives "Size, " followed by the string
            // resource, and SDK versions below 28 get one more fixed suffix.
            composerImpl.startReplaceGroup(385257449);
            StringBuilder builder = new StringBuilder();
            String description = section.getDescription();
            // isBlank treats an empty or whitespace-only description as missing and falls back to
            // the section name.
            builder.append(kotlin.text.StringsKt.isBlank(description) ? section.getName() : description);
            builder.append(", ");
            builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886595, composerImpl, 0));
            if (Build.VERSION.SDK_INT < 28) {
                builder.append(", \uc81c\ubaa9");
            }
            String contentDescription = builder.toString();
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The row fills the full width starting from the Companion modifier and paints a
            // rectangular colour-resource background behind both the title and the list.
            Modifier backgroundModifier = BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(rowModifier, 1.0F),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // The key hash is folded the same way as in the chip functions. Doing it after
            // startReusableNode only reads the long captured earlier.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            String title = section.getTitle();
            long titleColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composerImpl, 0);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // The title size 14 is converted through the current density and paired with
            // extra-bold weight. The same density local is read again below for the width.
            long titleSize = DpJvm.toSp((Density) composerImpl.consume(localDensity), 14);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold();
            float horizontalPadding = 16;
            float bottomPadding;
            float smallPadding = bottomPadding = 8;
            Modifier titlePadding = PaddingJvm.padding(rowModifier, horizontalPadding,
                    smallPadding, 0.0F, bottomPadding, 4);
            Density density = (Density) composerImpl.consume(localDensity);
            // getDimension returns pixels, so dividing by the density gives a dp width. For
            // example, 240px at density 3.0 gives an 80dp title column.
            Modifier titleModifier = SizeJvm.width(titlePadding,
                    ((Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getDimension(2131165428)
                            / density.getDensity());
            // The semantics block holding contentDescription is remembered until that string
            // changes, so an unchanged description keeps the same lambda.
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new ContentDescriptionAction(contentDescription, 7);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            TextJvm.text(title, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (Function1) semanticsBlock), titleColor, titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composerImpl, 1572864, 24576, 245672);
            // The list's padding reuses the 8 and 16 values from the title's padding.
            PaddingValues contentPadding = PaddingJvm.paddingValues(smallPadding, 0.0F, horizontalPadding,
                    0.0F, 10);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill false lets the LazyRow take up the width left after the title
            // column.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false);
            // The content builder is rebuilt when the distinctItems instance changes, which
            // happens on every run of the body as above. It is also rebuilt when animated (256),
            // focusSelected (2048), focusKey (131072) or onItemClick (1048576) reports a change.
            boolean contentChanged = composerImpl.changedInstance(distinctItems) | animatedDirty == 256 | focusDirty == 2048
                    | (allDirty & 0x70000) == 131072 | (allDirty & 0x380000) == 1048576;
            Object listContent = composerImpl.rememberedValue();
            if (contentChanged || listContent == empty) {
                LazyFilterListBuilder content = new LazyFilterListBuilder(distinctItems, animated, focusSelected,
                        focusKey, onItemClick);
                composerImpl.updateRememberedValue(content);
                listContent = content;
            }
            // The LazyRow gets the weighted modifier, the remembered list state, the padding and
            // the builder, and the builder holds the de-duplicated items and the click callback.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(weight, listState, contentPadding, false, null, null, null, false, null,
                    (Function1) listContent, composerImpl, 384, 504);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            rowModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterItemComposableLambda(section, refreshKey, animated, focusSelected, atsEnabled, focusKey,
                    onItemClick, onItemExposed, rowModifier, changed));
        }
    }

    /**
     * Draws a row with the item's name, an optional badge and, when selected, a check icon.
     * Selection also switches the name's weight from medium to extra-bold and its colour between
     * two resource IDs.
     */
    public static final void TextChoiceChip(DynamicFilterGroupChoiceHolderItem item, boolean selected,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(937668020);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // As in the other chips, the item must be a DynamicFilterItemM.
            DynamicFilterItemM filterItem = (DynamicFilterItemM) item;
            String name = filterItem.getSafeName();
            long textColor = selected
                    ? androidx.fragment.app.a_2.j(composerImpl, -2099912062, 2131099862, composerImpl, false)
                    : androidx.fragment.app.a_2.j(composerImpl, -2099911231, 2131099855, composerImpl, false);
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold()
                    : androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            // The size 14 is converted through the current density, as for the section title.
            TextJvm.text(name, null, textColor, DpJvm.toSp((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()), 14), null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262058);
            // The badge appears only for non-empty badge text. The value 48 marks the badge's
            // modifier slot as unchanged, so only the text is compared.
            if ((filterItem.getBadgeText().length() > 0 ? 1 : 0) != 0) {
                composerImpl.startReplaceGroup(-672470941);
                ChoiceChipBadge(filterItem.getBadgeText(),
                        PaddingJvm.padding(companion, 3, 0.0F, 2, 0.0F, 10), composerImpl, 48);
            } else {
                // The two empty branches share one group key. Opening and closing an empty group
                // keeps the group sequence of both branches in step.
                composerImpl.startReplaceGroup(-677823990);
            }
            composerImpl.endReplaceGroup();
            if (selected) {
                composerImpl.startReplaceGroup(-672276106);
                androidx.compose.ui.graphics.painter.Painter checkIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231405,
                        composerImpl, 6);
                long iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099862, composerImpl, 0);
                // A 16dp check icon, tinted with the same colour resource ID that appears in the
                // selected branch of the name colour.
                IconJvm.icon(checkIcon, null, SizeJvm.size(companion, 16), iconColor, composerImpl, 440, 0);
            } else {
                composerImpl.startReplaceGroup(-677823990);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceRecomposeLambda(item, selected, changed, 2));
        }
    }

    /**
     * Linear scan that returns the index of the first item whose isSelected is true, or -1 when
     * the list is empty or nothing is selected. For example, selections [false, true, true] give
     * 1.
     */
    private static int indexOfSelected(ArrayList items) {
        for (int i = 0; i < items.size(); i++) {
            if (((DynamicFilterItemM) items.get(i)).isSelected()) {
                return i;
            }
        }
        return -1;
    }
}
