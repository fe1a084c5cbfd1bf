/*
 * Builds the recent-keyword area of the search screen with Jetpack Compose: a section that picks
 * one of three states, a tappable header, keyword chips, an options icon that opens a filter
 * popup, and a list that reports which items are visible. RecentKeywordSection deduplicates the
 * keywords, picks the Disabled, Empty or Filled state and hands everything to a constraint-layout
 * content lambda, which is expected to call RecentKeywordLayout and RecentKeywordList with a
 * shared ConstraintLayoutScope. RecentKeywordList turns each RecentKeyword into a
 * KeywordItemViewData that carries the delete-mode flag, and RecentKeywordItem draws one of them.
 * Every function follows the same Compose protocol: open a restart group, build a dirty bitmask
 * from the parameters, skip the body when nothing changed, keep derived objects in remembered
 * slots, and register a restart lambda with the same arguments.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import app.compose.layout.ActionDispatcher;
import app.banner.ui.BannerIndexLambda;
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.RecentKeywordListContent;
import app.search.RecentKeyword;
import app.state.Disabled;
import app.state.Empty;
import app.state.Filled;
import app.state.RecentKeywordState;
import typography.TypographyKey;
import typography.TypographyStyle;

import android.view.View;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupProperties;
import androidx.constraintlayout.compose.Measurer2;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.common.SearchType;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.TextStyleJvm;

/**
 * Holds only static composable functions; it has no fields, and all state lives in the composer's
 * remembered slots of each call.
 */
public abstract class RecentKeywordKt {
    /**
     * Draws a 40-high, full-width Box with the title centered, an optional 1-high divider below
     * it, and a click action that is used only while enabled; defaults bits 4 and 16 mark enabled
     * and showDivider as omitted by the caller, and both then become true.
     */
    public static final void RecentKeywordHeader(final String title, final String description, boolean enabled, final int position, boolean showDivider, final Map map, final kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1329452042);
        // Each parameter owns a small bit field in dirty: title uses 4 for changed and 2 for
        // unchanged, description uses 32 and 16, and later parameters sit further left in the same
        // pattern.
        int dirty = (composerImpl.changed(title) ? 4 : 2) | changed | (composerImpl.changed(description) ? 32 : 16);
        // enabled is the third parameter, so its default bit in defaults is 1 << 2 = 4; when it is
        // set, 384 marks the enabled slot as a fixed value and no comparison is made.
        int enabledDefault = defaults & 4;
        int dirty1;
        if (enabledDefault != 0) {
            dirty1 = dirty | 384;
        } else {
            dirty1 = dirty | (composerImpl.changed(enabled) ? 256 : 128);
        }
        // showDivider is the fifth parameter, so its default bit is 16; when the caller's changed
        // flags already hold its slot (24576), those flags are trusted and no comparison is made.
        int showDividerDefault = defaults & 16;
        if (showDividerDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty1 |= composerImpl.changed(showDivider) ? 16384 : 8192;
        }
        // map and oneArgFunction are compared by instance, not by equals, so a new lambda or map
        // object counts as changed even when it has the same contents.
        int dirty2 = dirty1 | (composerImpl.changedInstance(map) ? 131072 : 65536) | (composerImpl.changedInstance(oneArgFunction) ? 1048576 : 524288);
        // The mask keeps the low force bit and the "unchanged" bit of each of the seven slots; the
        // result equals 599186 only when every slot reports unchanged and no recomposition is
        // forced, which lets shouldExecute skip the whole body.
        if (composerImpl.shouldExecute((599187 & dirty2) != 599186, dirty2 & 1)) {
            composerImpl.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // When the caller forces a restart and the defaults are still valid, the
            // default-assignment block is skipped, so the enabled and showDivider values passed in
            // by the restart lambda are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (showDividerDefault != 0) {
                    showDivider = true;
                }
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sizeModifier = SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 40);
            // The description slot counts as changed either when its bits already say so (32) or
            // when they are undecided and composer.changed reports a new value, so the semantics
            // action is rebuilt only for a new description.
            boolean descriptionChanged = (((dirty2 & 112) ^ 48) > 32 && composerImpl.changed(description)) || (dirty2 & 48) == 32;
            Object descriptionAction = composerImpl.rememberedValue();
            if (descriptionChanged || descriptionAction == empty) {
                descriptionAction = new com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction(description, 8);
                composerImpl.updateRememberedValue(descriptionAction);
            }
            // The semantics modifier is created with mergeDescendants set to true, so the Box is
            // announced as one node carrying the remembered description.
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizeModifier, true, (kotlin.jvm.functions.Function1) descriptionAction);
            // The click object is rebuilt when the function slot reports changed (1048576 within
            // mask 3670016), when the map instance changes, or when the title slot reports changed
            // (4); a change that affects only position does not rebuild it.
            boolean clickChanged = (3670016 & dirty2) == 1048576 | composerImpl.changedInstance(map);
            int titleDirty = dirty2 & 14;
            boolean clickChanged1 = titleDirty == 4 | clickChanged;
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged1 || clickAction == empty) {
                RecentKeywordClickModifier headerClick = new RecentKeywordClickModifier(oneArgFunction, map, title, position);
                composerImpl.updateRememberedValue(headerClick);
                clickAction = headerClick;
            }
            // enabled and the remembered click lambda are both passed to applyIf together with the
            // semantics modifier, so turning enabled off needs no separate modifier branch.
            androidx.compose.ui.Modifier clickModifier = com.ebay.kr.mage.common.extension.ModifierExtKt.applyIf(semanticsModifier, enabled, (kotlin.jvm.functions.Function1) clickAction);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // The 64-bit composite key is folded into an int by XOR-ing its high and low halves;
            // for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On the first composition the composer is inserting and creates a new layout node; on
            // later ones it reuses the existing node, so the setters below must run on both paths.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals and key hash are set before the modifier, and
            // reconcile runs between them, matching the order the layout node expects for a reused
            // node.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // The title color comes from one of two color resources chosen by enabled; each branch
            // uses its own group key so the two lookups never share a slot.
            long textColor = enabled ? androidx.fragment.app.a_2.j(composerImpl, -1787517971, 2131099856, composerImpl, false)
                    : androidx.fragment.app.a_2.j(composerImpl, -1787517171, 2131099852, composerImpl, false);
            // The text size is 12, passed through nonScaledSp instead of a plain sp value.
            long textSize = units.TextSizes.nonScaledSp(composerImpl, 12);
            // This semantics lambda takes no inputs, so it is remembered once and never rebuilt.
            Object clearSemantics = composerImpl.rememberedValue();
            if (clearSemantics == empty) {
                clearSemantics = new E0_2(16);
                composerImpl.updateRememberedValue(clearSemantics);
            }
            // Clearing the title's own semantics leaves only the Box's merged description for
            // accessibility, so the title is not announced twice; titleDirty forwards the title's
            // change bits to the text call.
            TextJvm.text(title, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifier, (kotlin.jvm.functions.Function1) clearSemantics), textColor, textSize, null, null, null, 0L, null, TextJvm.textAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, titleDirty, 0, 261096);
            composerImpl.endNode();
            // Both branches open a replace group with its own key so that adding or removing the
            // divider does not disturb the slots that follow.
            if (showDivider) {
                composerImpl.startReplaceGroup(1813462498);
                androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 1), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099849, composerImpl, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1803606296);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can change; the
        // lambda then recomposes this header by itself with the same arguments and flags.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecentKeywordKt$RecentKeywordHeader$3(title, description, enabled, position, showDivider, map, oneArgFunction, changed, defaults));
        }
    }

    /**
     * Draws one keyword chip: a row with a rounded border, text truncated to ten characters and,
     * in delete mode, a trailing icon; it also requests focus whenever focused becomes true.
     */
    public static final void RecentKeywordItem(final KeywordItemViewData keywordItemViewData, final boolean focused, final kotlin.jvm.functions.Function1 oneArgFunction, final kotlin.jvm.functions.Function1 oneArgFunction2, androidx.compose.runtime.Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1526689725);
        // Slots: the item 4/2, focused 32/16, oneArgFunction 256/128 and oneArgFunction2
        // 2048/1024, all merged with the caller's flags.
        int dirty = changed | (composerImpl.changedInstance(keywordItemViewData) ? 4 : 2) | (composerImpl.changed(focused) ? 32 : 16) | (composerImpl.changedInstance(oneArgFunction) ? 256 : 128) | (composerImpl.changedInstance(oneArgFunction2) ? 2048 : 1024);
        // 1171 masks the force bit and the four "unchanged" bits; 1170 means all four parameters
        // are unchanged and nothing is forced, so the chip can skip.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            int itemDirty = dirty & 14;
            boolean deleteMode = keywordItemViewData.isKeywordDeleteMode;
            String keyword = keywordItemViewData.keyword;
            String description;
            // In delete mode the accessibility text is the keyword followed by a fixed string
            // resource; otherwise a formatted string resource takes the keyword as its argument,
            // so the two modes read differently to screen readers.
            if (deleteMode) {
                composerImpl.startReplaceGroup(73825207);
                description = keyword + androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887326, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(73920842);
                description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887313, new Object[]{keyword}, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // One FocusRequester is kept per chip for its whole life in the composition, so the
            // focus effect and the focusRequester modifier always refer to the same object.
            Object focusRequesterValue = composerImpl.rememberedValue();
            if (focusRequesterValue == empty) {
                focusRequesterValue = new FocusRequester();
                composerImpl.updateRememberedValue(focusRequesterValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusRequesterValue;
            Boolean focusedKey = focused;
            // The effect lambda is rebuilt only when the focused slot reports changed (32);
            // together with LaunchedEffect keyed on focusedKey, the coroutine restarts each time
            // focused flips.
            boolean focusedChanged = (dirty & 112) == 32;
            Object focusEffect = composerImpl.rememberedValue();
            if (focusedChanged || focusEffect == empty) {
                focusEffect = new RecentKeywordRowKt$RecentKeywordItem$3$1(focused, focusRequester, null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(focusedKey, (kotlin.jvm.functions.Function2) focusEffect, composerImpl, 0);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // heightIn with mask 2 sets only a minimum height of 32, so a chip can grow taller but
            // never shrink below 32.
            androidx.compose.ui.Modifier heightModifier = SizeJvm.heightIn(modifier, 32, 0.0F, 2);
            long backgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0);
            float cornerRadius = 58;
            // The background and the border use the same rounded shape with radius 58, drawn with
            // a border width of 1, so the fill and the outline match.
            androidx.compose.ui.Modifier borderModifier = BackgroundJvm.border(BackgroundJvm.background(heightModifier, backgroundColor,
                    ShapeJvm.roundedCornerShape(cornerRadius)), 1, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099849, composerImpl, 0), ShapeJvm.roundedCornerShape(cornerRadius));
            float spacing = 16;
            // Padding of 16 and 8 is applied inside the border, and focusRequester is attached
            // before focusable so the requester reaches the focusable node that follows it.
            androidx.compose.ui.Modifier focusModifier = androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(PaddingJvm.padding(borderModifier,
                    spacing, 8), focusRequester), true, null);
            // The click dispatcher captures the item and both callbacks, so it is rebuilt when any
            // of the three slots reports changed; a plain focused change keeps the old instance.
            boolean clickChanged = (itemDirty == 4 || composerImpl.changedInstance(keywordItemViewData)) | (dirty & 7168) == 2048 | (dirty & 896) == 256;
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new ActionDispatcher(keywordItemViewData, 29, oneArgFunction2, oneArgFunction);
                composerImpl.updateRememberedValue(clickAction);
            }
            // The trailing 15 is the defaults mask for the first four clickable arguments, so only
            // the click lambda is supplied here.
            androidx.compose.ui.Modifier clickableModifier = ClickableJvm.clickable(focusModifier, false, null, null, (kotlin.jvm.functions.Function0) clickAction, 15);
            // The description is a fresh string each composition, so composer.changed compares it
            // by value and rebuilds the semantics action only when the text differs.
            boolean descriptionChanged = composerImpl.changed(description);
            Object descriptionAction = composerImpl.rememberedValue();
            if (descriptionChanged || descriptionAction == empty) {
                descriptionAction = new com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction(description, 9);
                composerImpl.updateRememberedValue(descriptionAction);
            }
            // clearAndSetSemantics drops the semantics of the text and icon inside the row and
            // exposes only the computed description, covering both modes.
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(clickableModifier, (kotlin.jvm.functions.Function1) descriptionAction);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The row places children from the start and centers them vertically; 48 marks both
            // arguments as fixed values for the policy call.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // Keywords longer than ten characters show their first ten followed by "..."; for
            // example "abcdefghijkl" (12 characters) becomes "abcdefghij...", while a
            // ten-character keyword is shown unchanged.
            TextJvm.text(keyword.length() > 10 ? kotlin.text.StringsKt.take(keyword, 10).concat("...") : keyword, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.INSTANCE.create(TypographyKey.class)).chipTextStyle(true, composerImpl), composerImpl,
                    0, 0, 131070);
            // The icon is 16 square, matching the row's horizontal padding, and its modifier is a
            // composed one built from oneArgFunction2 and this item.
            if (keywordItemViewData.isKeywordDeleteMode) {
                composerImpl.startReplaceGroup(-1193317762);
                IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231405, composerImpl, 6), null,
                        androidx.compose.ui.ComposedModifierKt.composed(SizeJvm.size(modifier, spacing),
                        androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.FilterModifierLambda(oneArgFunction2, keywordItemViewData, 2)), 0L, composerImpl,
                        56, 8);
            } else {
                composerImpl.startReplaceGroup(-1200438679);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda reruns this chip with the same four arguments and flags; 3 selects
        // which composable the shared lambda class invokes.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new com.ebay.kr.ralmelix.feature.vip.composable.VipComposableActionLambda(keywordItemViewData, focused, oneArgFunction, oneArgFunction2, changed, 3));
        }
    }

    /**
     * Shows a popup anchored at the top end of its parent and shifted by 16 and 24
     * density-independent units; the popup content is a remembered composable lambda that receives
     * both check flags, the map and the three option callbacks, and supplier is passed to the
     * popup call alongside the content.
     */
    public static final void FilterPopup(final boolean firstChecked, final boolean secondChecked, final kotlin.jvm.functions.Function0 supplier, final Map map, final kotlin.jvm.functions.Function1 oneArgFunction, final kotlin.jvm.functions.Function1 oneArgFunction2, final kotlin.jvm.functions.Function1 oneArgFunction3, androidx.compose.runtime.Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(67804845);
        int dirty;
        // Each slot is compared only when the caller left it undecided (zero); when the caller
        // already marked it, its bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(firstChecked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(secondChecked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(supplier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(map) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(oneArgFunction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(oneArgFunction2) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(oneArgFunction3) ? 1048576 : 524288;
        }
        // Mask 599187 covers the force bit and the seven parameter slots; 599186 means all seven
        // are unchanged, so the popup call is skipped.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // Density is read so that dp offsets can be turned into pixels for the popup's integer
            // offset.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
            PopupProperties properties = new PopupProperties(true, true, true, true);
            // Worked example at density 2: x = -(16 * 2) = -32 and y = 24 * 2 = 48, packed as
            // ((long) -32 << 32) | 48; masking y with 0xFFFFFFFF keeps a negative y from filling
            // the x bits with sign bits.
            int offsetX = -(int) app.compose.jvm.DpJvm.toPx(density, 16);
            // Offset packs x into the high and y into the low 32 bits.
            app.compose.jvm.PopupJvm.popup(alignment, ((int) app.compose.jvm.DpJvm.toPx(density, 24) & 4294967295L) | ((long) offsetX << 32), supplier, properties,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2091005034, true,
                    new com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose.DynamicFilterComposeLambda(firstChecked, secondChecked, map, oneArgFunction, oneArgFunction2,
                    oneArgFunction3), composerImpl, 54), composerImpl, (dirty & 896) | 27654, 0);
        } else {
            // When skipped, the existing popup stays as it was composed last time.
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda recomposes the popup alone with the same arguments and flags.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new FilterPopupRestart(firstChecked, secondChecked, supplier, map, oneArgFunction, oneArgFunction2, oneArgFunction3, changed));
        }
    }

    /**
     * Places a constrained Box that shows either an underlined text label (delete mode) or an
     * options icon, and, while popupVisible is true, the FilterPopup whose three option callbacks
     * wrap oneArgFunction, oneArgFunction2 and oneArgFunction3.
     */
    public static final void RecentKeywordLayout(final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope, final Map map, final boolean firstChecked, final boolean deleteMode, final boolean secondChecked, final kotlin.jvm.functions.Function0 supplier, final kotlin.jvm.functions.Function0 supplier2, final kotlin.jvm.functions.Function1 oneArgFunction, final kotlin.jvm.functions.Function1 oneArgFunction2, final kotlin.jvm.functions.Function1 oneArgFunction3, androidx.compose.runtime.Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-562777759);
        // Ten parameter slots fill the bits up to 536870912; layoutScope, map and the five lambdas
        // are compared by instance, and the three booleans by value.
        int dirty = changed | (composerImpl.changedInstance(layoutScope) ? 4 : 2) | (composerImpl.changedInstance(map) ? 32 : 16) | (composerImpl.changed(firstChecked) ? 256 : 128) | (composerImpl.changed(deleteMode) ? 2048 : 1024)
                | (composerImpl.changed(secondChecked) ? 16384 : 8192) | (composerImpl.changedInstance(supplier) ? 131072 : 65536) | (composerImpl.changedInstance(supplier2) ? 1048576 : 524288)
                | (composerImpl.changedInstance(oneArgFunction) ? 8388608 : 4194304) | (composerImpl.changedInstance(oneArgFunction2) ? 67108864 : 33554432) | (composerImpl.changedInstance(oneArgFunction3) ? 536870912 : 268435456);
        // Mask 306783379 covers the force bit and the ten "unchanged" bits; 306783378 means
        // nothing changed, so the Box is not recomposed.
        if (composerImpl.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new reference is taken from the shared scope on each run of the body, and the Box
            // below is constrained to it.
            androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef = layoutScope.createRef();
            // The host View is read so the first option's action can work with it together with
            // the coroutine scope.
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Two requesters are kept: one attached to the options icon and one to the delete-mode
            // label; each mode's element holds the requester of the element shown in the other
            // mode.
            Object iconFocusValue = composerImpl.rememberedValue();
            if (iconFocusValue == empty) {
                iconFocusValue = new FocusRequester();
                composerImpl.updateRememberedValue(iconFocusValue);
            }
            FocusRequester iconFocusRequester = (FocusRequester) iconFocusValue;
            Object textFocusValue = composerImpl.rememberedValue();
            if (textFocusValue == empty) {
                textFocusValue = new FocusRequester();
                composerImpl.updateRememberedValue(textFocusValue);
            }
            FocusRequester textFocusRequester = (FocusRequester) textFocusValue;
            // The coroutine scope is created once and tied to this composition, so coroutines
            // started from the label or the menu are cancelled when it leaves.
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // popupVisible starts false and uses structural equality, so writing the same value
            // again does not trigger recomposition.
            Object popupValue = composerImpl.rememberedValue();
            if (popupValue == empty) {
                popupValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(popupValue);
            }
            MutableState popupVisible = (MutableState) popupValue;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The constrain block has no inputs and is remembered once; 8 selects which block the
            // shared lambda class supplies.
            Object constrainBlock = composerImpl.rememberedValue();
            if (constrainBlock == empty) {
                constrainBlock = new com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate(8);
                composerImpl.updateRememberedValue(constrainBlock);
            }
            androidx.compose.ui.Modifier constrainedModifier = layoutScope.constrainAs(modifier, buttonRef, (kotlin.jvm.functions.Function1) constrainBlock);
            // The Box aligns children top-start by default, and the icon below overrides this with
            // center-end.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, constrainedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The key hash is folded as in the header: the high 32 bits XOR the low 32 bits.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The label text comes from a string resource, its style is the button text style
            // recolored, and it is underlined; its composed modifier captures supplier2, the
            // coroutine scope and the icon's requester.
            if (deleteMode) {
                composerImpl.startReplaceGroup(516417655);
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886463, composerImpl, 0);
                // copy changes only the color; mask 16777214 leaves every other style field at its
                // original value.
                TextStyle labelStyle = TextStyleJvm.copy(((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.INSTANCE.create(TypographyKey.class)).buttonTextStyle(false, composerImpl),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099682, composerImpl, 0), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214);
                androidx.compose.ui.text.style.TextDecoration decoration = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
                // Padding with mask 9 sets only the second and third values (8 and 16), then the
                // label's requester and focusable are added so the label can receive focus from
                // the menu action.
                TextJvm.text(label,
                        androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(PaddingJvm.padding(androidx.compose.ui.ComposedModifierKt.composed(modifier,
                        androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new RecentKeywordDismissModifier(supplier2, coroutineScope, iconFocusRequester)), 0.0F, 8, 16, 0.0F, 9), textFocusRequester), true, null), 0L, 0L, null, null, null, 0L, decoration, null,
                        0L, 0, false, 0, 0, null, labelStyle, composerImpl, 805306368, 0, 130556);
                composerImpl.endReplaceGroup();
            } else {
                // The options icon is 56 by 24 with a composed modifier built from supplier and
                // popupVisible, is focusable through its requester, and is tinted from a color
                // resource.
                composerImpl.startReplaceGroup(517350507);
                androidx.compose.ui.Modifier iconModifier = boxScope.align(androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.ui.ComposedModifierKt.composed(SizeJvm.size(modifier,
                        56, 24), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.FilterModifierLambda(supplier, popupVisible, 1)),
                        iconFocusRequester), true, null), androidx.compose.ui.Alignment.Companion.getCenterEnd());
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231335, composerImpl, 6);
                long tint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099854, composerImpl, 0);
                // The icon's accessibility text comes from a string resource, while the
                // delete-mode label is announced by its own text.
                IconJvm.icon(painter, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887325, composerImpl, 0), iconModifier, tint, composerImpl, 8, 0);
                composerImpl.endReplaceGroup();
            }
            // The popup is composed only while popupVisible is true; setting it to false removes
            // the popup and all of its remembered slots.
            if ((Boolean) popupVisible.getValue()) {
                composerImpl.startReplaceGroup(518020386);
                // The dismiss action depends only on popupVisible, which never changes identity,
                // so it is created once.
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new androidx.compose.foundation.lazy.o_2(popupVisible, 5);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) dismissValue;
                // The first option's action is rebuilt when the oneArgFunction slot reports
                // changed (8388608 within 29360128), or when the scope or view instance changes;
                // it also receives popupVisible and the label's requester.
                boolean selectChanged = (dirty & 29360128) == 8388608 | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(view);
                Object selectValue = composerImpl.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    RecentKeywordMenuDismissAction selectAction = new RecentKeywordMenuDismissAction(oneArgFunction, coroutineScope, popupVisible, view, textFocusRequester);
                    composerImpl.updateRememberedValue(selectAction);
                    selectValue = selectAction;
                }
                kotlin.jvm.functions.Function1 firstOptionAction = (kotlin.jvm.functions.Function1) selectValue;
                // The second and third options share one action class: it receives its callback
                // and popupVisible, with 1 or 0 as the last argument, and each is rebuilt only
                // when its own callback slot reports changed.
                boolean secondChanged = (dirty & 234881024) == 67108864;
                Object secondValue = composerImpl.rememberedValue();
                if (secondChanged || secondValue == empty) {
                    secondValue = new RecentKeywordResetAction(oneArgFunction2, popupVisible, 1);
                    composerImpl.updateRememberedValue(secondValue);
                }
                kotlin.jvm.functions.Function1 secondOptionAction = (kotlin.jvm.functions.Function1) secondValue;
                boolean thirdChanged = (dirty & 1879048192) == 536870912;
                Object thirdValue = composerImpl.rememberedValue();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new RecentKeywordResetAction(oneArgFunction3, popupVisible, 0);
                    composerImpl.updateRememberedValue(thirdValue);
                }
                // The flags move this call's slots into FilterPopup's layout: firstChecked bits
                // 7-9 shift down to 1-3, secondChecked bits 13-15 shift down to 4-6, map bits 4-6
                // shift up to 10-12, and 384 marks the dismiss action as a fixed value.
                FilterPopup(firstChecked, secondChecked, dismissAction, map, firstOptionAction, secondOptionAction, (kotlin.jvm.functions.Function1) thirdValue, composerImpl,
                        ((dirty >> 6) & 14) | 384 | ((dirty >> 9) & 112) | ((dirty << 6) & 7168));
            } else {
                // An empty group with its own key stands in for the popup so the slot table keeps
                // the same shape in both states.
                composerImpl.startReplaceGroup(513075111);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda recomposes this layout with the same scope, map, flags and callbacks.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecentKeywordLayoutRestart(layoutScope, map, firstChecked, deleteMode, secondChecked, supplier, supplier2, oneArgFunction, oneArgFunction2, oneArgFunction3, changed));
        }
    }

    /**
     * Converts the RecentKeyword list into chip view data, keeps a LazyListState, a coroutine
     * scope and a selected index, and hands them to a tracking wrapper whose content lambda lays
     * out the list against anchorRef.
     */
    public static final void RecentKeywordList(final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope, final androidx.constraintlayout.compose.ConstrainedLayoutReference anchorRef, final kotlinx.collections.immutable.ImmutableList bannerItemList, final boolean deleteMode, final boolean visible, final kotlin.jvm.functions.Function1 oneArgFunction, final LifecycleOwner lifecycleOwner, final kotlin.jvm.functions.Function2 composableFunction2, final kotlin.jvm.functions.Function2 composableFunction22, androidx.compose.runtime.Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1211285961);
        // Nine slots; anchorRef and the two booleans are compared by value, and the remaining
        // parameters by instance.
        int dirty = changed | (composerImpl.changedInstance(layoutScope) ? 4 : 2) | (composerImpl.changed(anchorRef) ? 32 : 16) | (composerImpl.changedInstance(bannerItemList) ? 256 : 128) | (composerImpl.changed(deleteMode) ? 2048 : 1024)
                | (composerImpl.changed(visible) ? 16384 : 8192) | (composerImpl.changedInstance(oneArgFunction) ? 131072 : 65536) | (composerImpl.changedInstance(lifecycleOwner) ? 1048576 : 524288)
                | (composerImpl.changedInstance(composableFunction2) ? 8388608 : 4194304) | (composerImpl.changedInstance(composableFunction22) ? 67108864 : 33554432);
        // Mask 38347923 covers the force bit and nine "unchanged" bits; 38347922 means nothing
        // changed.
        if (composerImpl.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // This function has no default parameters; the defaults group is kept only so a forced
            // restart can skip it.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // A new reference for the list is taken from the shared scope; the content lambda
            // receives it together with anchorRef.
            androidx.constraintlayout.compose.ConstrainedLayoutReference listRef = layoutScope.createRef();
            // The list state starts at item 0 with offset 0 and is kept across recompositions, so
            // scrolling survives updates to the keywords.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The view data is rebuilt when either the keyword list or deleteMode changes, because
            // every item copies the current deleteMode flag.
            boolean keywordsChanged = (dirty & 896) == 256 || composerImpl.changed(bannerItemList);
            int deleteModeDirty = dirty & 7168;
            boolean itemsChanged = deleteModeDirty == 2048 | keywordsChanged;
            Object itemsValue = composerImpl.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                // collectionSizeOrDefault uses the list's size as the capacity and 10 only when
                // the size is not known.
                ArrayList<KeywordItemViewData> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bannerItemList, 10));
                itemsValue = list;
                for (RecentKeyword recentKeyword : (Iterable<RecentKeyword>) bannerItemList) {
                    String keyword = recentKeyword.getKeyword();
                    // A null keyword becomes "", so the chip's text and description code never
                    // sees null.
                    list.add(new KeywordItemViewData(keyword == null ? "" : keyword, deleteMode, recentKeyword.getLandingUrl(), recentKeyword.getDataTracking()));
                }
                composerImpl.updateRememberedValue(itemsValue);
            }
            // The remembered ArrayList is wrapped as an immutable list on each run of the body;
            // that wrapped list is what the tracker and content lambda receive.
            kotlinx.collections.immutable.ImmutableList items = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) (List) itemsValue);
            // The selected index starts at -1, a value no list position takes, and is kept across
            // recompositions.
            Object indexValue = composerImpl.rememberedValue();
            if (indexValue == empty) {
                indexValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                composerImpl.updateRememberedValue(indexValue);
            }
            MutableIntState selectedIndex = (MutableIntState) indexValue;
            // The visible-items provider reads listState and deleteMode, so it is rebuilt when
            // either changes.
            boolean scrollChanged = deleteModeDirty == 2048 | composerImpl.changed(listState);
            Object scrollValue = composerImpl.rememberedValue();
            if (scrollChanged || scrollValue == empty) {
                scrollValue = new RecentKeywordVisibleItems(listState, deleteMode);
                composerImpl.updateRememberedValue(scrollValue);
            }
            kotlin.jvm.functions.Function0 scrollAction = (kotlin.jvm.functions.Function0) scrollValue;
            // The item-key function has no inputs and is remembered once; 9 selects which function
            // the shared lambda class supplies.
            Object keyValue = composerImpl.rememberedValue();
            if (keyValue == empty) {
                keyValue = new com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate(9);
                composerImpl.updateRememberedValue(keyValue);
            }
            kotlin.jvm.functions.Function1 itemKey = (kotlin.jvm.functions.Function1) keyValue;
            // The tracking callback captures oneArgFunction and the current items, so it is
            // rebuilt when the callback slot reports changed or the items instance is different.
            boolean trackChanged = (dirty & 458752) == 131072 | composerImpl.changedInstance(items);
            Object trackValue = composerImpl.rememberedValue();
            if (trackChanged || trackValue == empty) {
                trackValue = new BannerIndexLambda(2, oneArgFunction, items);
                composerImpl.updateRememberedValue(trackValue);
            }
            // TrackVisibleItemsWithBindContent receives the items, visible, the lifecycle owner,
            // the visible-items provider, the key function and the tracking callback; the flags
            // shift visible's slot from bits 13-15 to 7-9 and lifecycleOwner's from 19-21 to
            // 10-12, with 12779576 for the fixed slots.
            com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt.TrackVisibleItemsWithBindContent(items, 0L, visible, lifecycleOwner, scrollAction, itemKey, (kotlin.jvm.functions.Function1) trackValue,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1054084317, true,
                    new RecentKeywordListContent(layoutScope, listRef, anchorRef, listState, items, deleteMode, composableFunction2, coroutineScope, composableFunction22, selectedIndex), composerImpl, 54), composerImpl,
                    ((dirty >> 6) & 896) | 12779576 | ((dirty >> 9) & 7168), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda recomposes the list with the same nine arguments and flags.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecentKeywordListRestart(layoutScope, anchorRef, bannerItemList, deleteMode, visible, oneArgFunction, lifecycleOwner, composableFunction2, composableFunction22, changed));
        }
    }

    /**
     * Entry point for the section: it deduplicates keywords, chooses a RecentKeywordState, keeps
     * the constraint-layout machinery in remembered slots, and measures its content lambda with a
     * constraint-layout measure policy.
     */
    public static final void RecentKeywordSection(final androidx.compose.ui.Modifier.Companion modifier, final boolean enabled, final kotlinx.collections.immutable.ImmutableList bannerItemList, final boolean visible, final kotlin.jvm.functions.Function1 oneArgFunction, final LifecycleOwner lifecycleOwner, final kotlin.jvm.functions.Function1 oneArgFunction2, final kotlin.jvm.functions.Function1 oneArgFunction3, final kotlin.jvm.functions.Function1 oneArgFunction4, final kotlin.jvm.functions.Function1 oneArgFunction5, final kotlin.jvm.functions.Function1 oneArgFunction6, final kotlin.jvm.functions.Function1 oneArgFunction7, final kotlin.jvm.functions.Function2 composableFunction2, androidx.compose.runtime.Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2042353696);
        // OR-ing 6 marks the modifier slot as a fixed value, so the modifier never makes the
        // section recompose; twelve more parameters spill into dirty1.
        int dirty = changed | 6 | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(bannerItemList) ? 256 : 128) | (composerImpl.changed(visible) ? 2048 : 1024)
                | (composerImpl.changedInstance(oneArgFunction) ? 16384 : 8192) | (composerImpl.changedInstance(lifecycleOwner) ? 131072 : 65536) | (composerImpl.changedInstance(oneArgFunction2) ? 1048576 : 524288)
                | (composerImpl.changedInstance(oneArgFunction3) ? 8388608 : 4194304) | (composerImpl.changedInstance(oneArgFunction4) ? 67108864 : 33554432) | (composerImpl.changedInstance(oneArgFunction5) ? 536870912 : 268435456);
        // dirty1 holds the slots for the last three parameters, starting again from bit 1 (4/2,
        // 32/16, 256/128).
        int dirty1 = (composerImpl.changedInstance(oneArgFunction6) ? 4 : 2) | (composerImpl.changedInstance(oneArgFunction7) ? 32 : 16) | (composerImpl.changedInstance(composableFunction2) ? 256 : 128);
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        // The section runs when either mask finds a changed slot or the force bit is set; (dirty1
        // & 147) == 146 means the last three are unchanged.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On a forced restart the passed modifier is kept; otherwise it resolves to
            // Modifier.Companion, which is the only value this parameter type can hold.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            composerImpl.endDefaults();
            // The tracking parameters map holds one entry, "type" to the ordinal of
            // SearchType.Core, and is created once for the life of the composition.
            Object paramsValue = composerImpl.rememberedValue();
            if (paramsValue == empty) {
                Integer searchType = SearchType.Core.ordinal();
                paramsValue = kotlin.collections.MapsKt.linkedMapOf(new Pair<>("type", searchType));
                composerImpl.updateRememberedValue(paramsValue);
            }
            Map trackingParams = (Map) paramsValue;
            // visibleState starts false and is only passed into the content lambda, which alone
            // can read or change it.
            Object visibleValue = composerImpl.rememberedValue();
            if (visibleValue == empty) {
                visibleValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(visibleValue);
            }
            MutableState visibleState = (MutableState) visibleValue;
            // Deduplication reruns only when the keyword list changes; otherwise the remembered
            // distinct list is reused.
            boolean keywordsChanged = (dirty & 896) == 256 || composerImpl.changed(bannerItemList);
            Object distinctValue = composerImpl.rememberedValue();
            if (keywordsChanged || distinctValue == empty) {
                // Keeps the first entry per keyword; a missing keyword counts as "".
                HashSet set = new HashSet<>();
                ArrayList list = new ArrayList<>();
                Iterator iterator = bannerItemList.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String keyword = ((RecentKeyword) next).getKeyword();
                    if (keyword == null) {
                        keyword = "";
                    }
                    // set.add returns false for a keyword already seen; for example, keywords "a",
                    // null, "a", "" keep the first "a" and the null entry, while the second "a"
                    // and "" are dropped.
                    if (set.add(keyword)) {
                        list.add(next);
                    }
                }
                distinctValue = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(list);
                composerImpl.updateRememberedValue(distinctValue);
            }
            kotlinx.collections.immutable.ImmutableList distinctKeywords = (kotlinx.collections.immutable.ImmutableList) distinctValue;
            boolean enabledChanged = (dirty & 112) == 32;
            // The state is rederived when the distinct list or the enabled slot changes; visible
            // and the callbacks do not affect it.
            boolean stateChanged = composerImpl.changed(distinctKeywords) | enabledChanged;
            Object stateValue = composerImpl.rememberedValue();
            if (stateChanged || stateValue == empty) {
                // Priority order: disabled wins over everything, so an enabled section with no
                // distinct keywords is Empty, and one with at least one is Filled.
                if (!enabled) {
                    stateValue = Disabled.INSTANCE;
                } else if (distinctKeywords.isEmpty()) {
                    stateValue = Empty.INSTANCE;
                } else {
                    stateValue = Filled.INSTANCE;
                }
                composerImpl.updateRememberedValue(stateValue);
            }
            RecentKeywordState sectionState = (RecentKeywordState) stateValue;
            // Padding with mask 13 sets only the second value, 16, as the top inset, and the
            // section then fills the full width.
            androidx.compose.ui.Modifier layoutModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(resolvedModifier, 0.0F, 16, 0.0F, 0.0F, 13),
                    1.0F);
            // The inner group opens and closes with nothing in it, which keeps the group layout
            // stable for the constraint-layout slots that follow.
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.endReplaceGroup();
            // The measurer is created once with the density read at that moment and kept for later
            // compositions.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Object measurerValue = composerImpl.rememberedValue();
            if (measurerValue == empty) {
                measurerValue = new Measurer2(density);
                composerImpl.updateRememberedValue(measurerValue);
            }
            Measurer2 measurer = (Measurer2) measurerValue;
            // The same ConstraintLayoutScope instance is kept across recompositions so that
            // references created by RecentKeywordLayout and RecentKeywordList come from one scope.
            Object constraintScopeValue = composerImpl.rememberedValue();
            if (constraintScopeValue == empty) {
                constraintScopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composerImpl.updateRememberedValue(constraintScopeValue);
            }
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) constraintScopeValue;
            // This flag starts false and is shared by the measure policy and the invalidate
            // action, so the action can mark the constraints as stale for the next measure.
            Object invalidValue = composerImpl.rememberedValue();
            if (invalidValue == empty) {
                invalidValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(invalidValue);
            }
            MutableState constraintsInvalid = (MutableState) invalidValue;
            // The inline constraint set wraps the shared scope and is also handed to both the
            // measure policy and the invalidate action.
            Object constraintSetValue = composerImpl.rememberedValue();
            if (constraintSetValue == empty) {
                constraintSetValue = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(constraintScope);
                composerImpl.updateRememberedValue(constraintSetValue);
            }
            androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) constraintSetValue;
            // neverEqualPolicy makes every write of Unit count as a change, so writing it forces
            // the measure policy to run again even though the value stays the same.
            Object remeasureValue = composerImpl.rememberedValue();
            if (remeasureValue == empty) {
                remeasureValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
                composerImpl.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureState = (MutableState) remeasureValue;
            // The constant 257 is passed through changed and never differs, so in practice the
            // policy is rebuilt only when the measurer instance changes.
            boolean measurerChanged = composerImpl.changedInstance(measurer);
            boolean policyChanged = composerImpl.changed(257) | measurerChanged;
            Object policyValue = composerImpl.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new com.ebay.kr.ralmelix.feature.vip.composable.ConstraintLayoutMeasurePolicy(remeasureState, measurer, constraintSet, constraintsInvalid, 2);
                composerImpl.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            // The invalidate action depends only on the shared flag and constraint set, both
            // remembered, so it is created once.
            Object invalidateValue = composerImpl.rememberedValue();
            if (invalidateValue == empty) {
                invalidateValue = new com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenImageRemeasureAction(constraintsInvalid, constraintSet);
                composerImpl.updateRememberedValue(invalidateValue);
            }
            kotlin.jvm.functions.Function0 invalidateAction = (kotlin.jvm.functions.Function0) invalidateValue;
            // The semantics binder is tied to the measurer and rebuilt only if that instance
            // changes; the semantics modifier is created without merging descendants.
            boolean semanticsChanged = composerImpl.changedInstance(measurer);
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsChanged || semanticsValue == empty) {
                semanticsValue = new com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenImageSemanticsBinder(measurer);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            // MultiMeasureLayout lets the policy measure children more than once; the content
            // lambda receives the shared scope, state objects, tracking params, distinct keywords,
            // all callbacks and the chosen section state.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(layoutModifier, false, (kotlin.jvm.functions.Function1) semanticsValue),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true,
                    new RecentKeywordSectionContent(remeasureState, constraintScope, invalidateAction, trackingParams, distinctKeywords,
                    enabled, oneArgFunction2, oneArgFunction3, oneArgFunction4, oneArgFunction5, oneArgFunction6, visible, oneArgFunction, lifecycleOwner, oneArgFunction7, composableFunction2, sectionState, visibleState), composerImpl, 54), measurePolicy, composerImpl, 48, 0);
            composerImpl.endReplaceGroup();
        } else {
            // When skipped, the passed modifier is kept so the restart lambda below receives the
            // same value.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The restart lambda recomposes the section with the same thirteen arguments and flags.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecentKeywordSectionRestart(resolvedModifier, enabled, bannerItemList, visible, oneArgFunction, lifecycleOwner, oneArgFunction2, oneArgFunction3, oneArgFunction4, oneArgFunction5, oneArgFunction6, oneArgFunction7, composableFunction2, changed));
        }
    }
}
