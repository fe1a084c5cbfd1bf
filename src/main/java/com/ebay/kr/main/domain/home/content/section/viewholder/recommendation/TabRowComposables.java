/*
 * Draws the recommendation tab row in Jetpack Compose. TabRowContent lays the tabs out in a
 * full-width, horizontally scrolling LazyRow, and TabItem draws one tab as a rounded chip.
 * TabRowContent remembers one LazyListState and one composition coroutine scope, and passes both
 * to a LaunchedEffect keyed on the selected index and to the remembered item builder. Both methods
 * follow the Compose restart-group pattern: they record change bits for each argument, skip their
 * body when nothing changed, and register an object holding their arguments with the restart
 * scope.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import app.compose.jvm.ShapeJvm;
import androidx.compose.foundation.layout.PaddingValues;
import app.compose.jvm.PaddingJvm;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.A0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.core.view.E_2;

import com.ebay.kr.ralmelix.feature.common.tab.TabRowItemsBuilder;
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposableActionLambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import app.homerecommend.TabChipStyle;

import kotlinx.collections.immutable.ImmutableList;

import util.ViewUtils;

import ui.chip.ChipBorderSet;
import ui.chip.ChipColorSet;
import chip.ChipStyle;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.SizeJvm;

public abstract class TabRowComposables {

    /**
     * Draws one tab as a selectable chip whose height comes from the tab and whose colors and
     * borders come from the tab's own composable getters. A click calls onClick through a
     * remembered ActionInvoker that also holds the tab.
     */
    public static final void TabItem(TabChipStyle tab, kotlin.jvm.functions.Function1 onClick, boolean isSelected, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-762073188);
        // Each argument gets its own three-bit slot: tab 14, onClick 112, isSelected 896, modifier
        // 7168. A slot holds 4 when the composer reports a change and 2 when it does not, so equal
        // values still mark the slot as checked.
        int dirty = changed | (composerImpl.changed(tab) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(isSelected) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // If all four are unchanged, dirty holds 2|16|128|1024 = 1170 and the body is skipped. If
        // only isSelected changed, dirty is 2|16|256|1024 = 1298, and 1298 & 1171 = 1042, so the
        // chip is redrawn.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier sizedModifier = SizeJvm.height(modifier, tab.getHeight_D9Ej5fM());
            float f = 0;
            // Chip padding is zero on every side, so the label's own layout sets the spacing.
            PaddingValues contentPadding = PaddingJvm.paddingValues(f, f, f, f, 0);
            ChipColorSet colorSet = (ChipColorSet) tab.getColorSet().invoke(composerImpl, 0);
            ChipBorderSet borderSet = (ChipBorderSet) tab.getBorderSet().invoke(composerImpl, 0);
            RoundedCornerShape shape = ShapeJvm.roundedCornerShape(20);
            Dp minHeight = app.compose.jvm.DpJvm.box(40);
            ChipStyle chipStyle = new ChipStyle(colorSet, borderSet, shape, minHeight, contentPadding, 32);
            // The label lambda is remembered with a fixed key, so its identity stays stable across
            // recompositions while it still reads the current tab and isSelected.
            androidx.compose.runtime.internal.ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2141277213, true, new A0_2(2, tab, isSelected), composerImpl, 54);
            E_2 labelContent = new E_2(label);
            // The click action is rebuilt when either the callback or the tab changes.
            boolean clickInvalid = ((dirty & 112) == 32) | ((dirty & 14) == 4);
            Object clickAction = composerImpl.rememberedValue();
            if (clickInvalid || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickAction = new ActionInvoker(onClick, 1, tab);
                composerImpl.updateRememberedValue(clickAction);
            }
            // dirty & 896 forwards isSelected's change bits to Chip's third parameter, which uses
            // the same slot.
            ViewUtils.Chip(sizedModifier, chipStyle, isSelected, true, labelContent, false, (kotlin.jvm.functions.Function0) clickAction, composerImpl, 3072 | (dirty & 896), 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The registered object keeps the original changed flags, not dirty, so a restart
            // re-checks every argument.
            scope.updateScope(new VipComposableActionLambda(tab, onClick, isSelected, modifier, changed));
        }
    }

    /**
     * Shows the tabs in a LazyRow and keeps the row scrolled in step with selectedIndex. The
     * defaults mask tells whether the caller left out modifier.
     */
    public static final void TabRowContent(ImmutableList tabs, kotlin.jvm.functions.Function1 onTabSelected, int selectedIndex, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(851747500);
        int dirty;
        // A slot is asked of the composer only when the caller's changed bits leave it unset; a
        // caller that already knows the answer skips the comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onTabSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 256 : 128;
        }
        // Bit 8 of the defaults mask marks an omitted modifier.
        int modifierDefault = defaults & 8;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked as certain and unchanged (3072), so it never causes a
            // recomposition on its own.
            dirty |= 3072;
            rowModifier = modifier;
        } else {
            rowModifier = modifier;
            if ((changed & 3072) == 0) {
                dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
            }
        }
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                // Modifier.Companion replaces an omitted modifier only inside the executed body.
                rowModifier = androidx.compose.ui.Modifier.Companion;
            }
            LazyListState lazyListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The coroutine scope is created once at this point in the composition and is then
            // reused from the slot table.
            if (rememberedScope == empty) {
                rememberedScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Integer num = selectedIndex;
            boolean effectInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(lazyListState);
            int selectedIndexBits = dirty & 896;
            // selectedIndexBits equal to 256 means selectedIndex was reported as changed. That, or
            // a new scope or list state, rebuilds the effect.
            boolean effectChanged = effectInvalid | (selectedIndexBits == 256);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new RoundedTabWithThumbnailKt$TabRowContent$1$1(coroutineScope, lazyListState, selectedIndex, null);
                composerImpl.updateRememberedValue(effect);
            }
            // LaunchedEffect restarts its block whenever the boxed selected index differs from the
            // previous key.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(num, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
            Modifier rowLayoutModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.platform.TestTagKt.testTag(rowModifier, "TabRowContent"), 1.0f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ArrangementJvm.spacedBy(4);
            // The item builder captures all five values, so a change to any of them replaces it.
            // Otherwise LazyRow would keep drawing stale tabs or a stale selection.
            boolean itemsInvalid = ((dirty & 14) == 4) | (selectedIndexBits == 256) | ((dirty & 112) == 32) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(lazyListState);
            Object items = composerImpl.rememberedValue();
            if (itemsInvalid || items == empty) {
                items = new TabRowItemsBuilder(tabs, selectedIndex, onTabSelected, coroutineScope, lazyListState);
                composerImpl.updateRememberedValue(items);
            }
            // The row gets a fill-width modifier tagged "TabRowContent" and spacing of 4 between
            // items.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowLayoutModifier, lazyListState, null, false, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) items, composerImpl, 24576, 492);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // rowModifier is registered here, and it stays the caller's value even when the body
            // substituted Modifier.Companion.
            scope.updateScope(new RecommendationListContent(tabs, onTabSelected, selectedIndex, rowModifier, changed, defaults));
        }
    }

}
