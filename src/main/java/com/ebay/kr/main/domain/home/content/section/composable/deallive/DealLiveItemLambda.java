/*
 * Draws one lazy-list item at an index, in one of two forms chosen by the constructor that built
 * the object. Kind 0 reads a V2BroadcastAUiData from items and draws it with
 * DealLiveTrackedBanner, passing onClick, extra and handler as callbacks. Kind 1 reads a
 * SectionFragmentItem, builds a MainTabCellViewData from its section and draws it with
 * MainTabCell, using callbacks that are remembered and built from handler and onClick. Both kinds
 * first add change bits for the item scope and the index, then either draw the item or skip it.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import callbacks.TabSelectCallback;

import app.home.model2.V2BroadcastAUiData;

import app.ui.tabs.MainTabCellViewData;
import app.ui.tabs.SectionFragmentItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Q_2;

import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData;
import com.ebay.kr.main.domain.home.main.widget.TabComposablesKt;
import com.ebay.kr.main.domain.section.data.local.Section;

import java.util.List;

import kotlin.Unit;

public final class DealLiveItemLambda implements Function4 {

    public final int kind;

    public final List items;

    public final Function1 onClick;

    /**
     * Holds a Function1 for kind 0 and a SelectedIndicatorData for kind 1. invoke casts it to
     * match the kind.
     */
    public final Object extra;

    /**
     * Holds a Function1 for kind 0 and a HomeViewModel for kind 1.
     */
    public final Object handler;

    /**
     * Builds a kind 0 item. onClick, extra and handler reach DealLiveTrackedBanner in that order.
     */
    public DealLiveItemLambda(List items, Function1 onClick, Function1 extra, Function1 handler) {
        this.kind = 0;
        this.items = items;
        this.onClick = onClick;
        this.extra = extra;
        this.handler = handler;
    }

    /**
     * Builds a kind 1 item. Here onClick is the last argument, after the indicator data and the
     * view model.
     */
    public DealLiveItemLambda(List items, SelectedIndicatorData extra, HomeViewModel handler, Function1 onClick) {
        this.kind = 1;
        this.items = items;
        this.extra = extra;
        this.handler = handler;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                    int index = ((Number) p1).intValue();

                    Composer $composer = (Composer) p2;

                    int $changed = ((Number) p3).intValue();

                    int changed2 = $changed;

                    // When the caller's bits under mask 6 are 0, the composer is asked whether the
                    // scope changed and adds 4 if so and 2 if not. A caller that already set 4 or
                    // 2 skips this check.
                    if (($changed & 6) == 0) {
                        changed2 |= ((ComposerImpl) $composer).changed(itemScope) ? 4 : 2;
                    }

                    // The index is checked the same way under mask 48, adding 32 if it changed and
                    // 16 if not.
                    if (($changed & 48) == 0) {
                        changed2 |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
                    }

                    ComposerImpl composerImpl = (ComposerImpl) $composer;

                    // The first argument to shouldExecute is false only when the bits under mask
                    // 147 equal exactly 146. For changed2 18 (scope and index unchanged) it is
                    // true, because 18 & 147 = 18. For 146 it is false.
                    if (composerImpl.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {

                        // index must lie within items, or get throws.
                        V2BroadcastAUiData data = (V2BroadcastAUiData) this.items.get(index);

                        composerImpl.startReplaceGroup(208485229);

                        DealLiveSectionKt.DealLiveTrackedBanner(data, this.onClick, (Function1) this.extra, (Function1) this.handler, $composer, 0);

                        composerImpl.endReplaceGroup();

                    } else {
                        // When shouldExecute returns false, the item's earlier output is kept by
                        // skipping to the end of the group.
                        composerImpl.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }

            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                    int index = ((Number) p1).intValue();

                    Composer $composer = (Composer) p2;

                    int $changed = ((Number) p3).intValue();

                    int changed2 = $changed;

                    if (($changed & 6) == 0) {
                        changed2 |= ((ComposerImpl) $composer).changed(itemScope) ? 4 : 2;
                    }

                    if (($changed & 48) == 0) {
                        changed2 |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
                    }

                    ComposerImpl composerImpl = (ComposerImpl) $composer;

                    if (composerImpl.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {

                        SectionFragmentItem data = (SectionFragmentItem) this.items.get(index);

                        composerImpl.startReplaceGroup(170465030);

                        Section section = data.section;

                        // The section name fills both the first and the third slot, and the item's
                        // own index is passed in as well.
                        MainTabCellViewData model = new MainTabCellViewData(section.getSectionNm(), section.getSelectedTabFontColor(), section.getSectionNm(), section.getTitleImage(), section.isNew(), index, section.getUts(), section.getSectionSeq());

                        HomeViewModel viewModel = (HomeViewModel) this.handler;
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object selectedValue = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

                        // The TabSelectCallback is rebuilt only when the view model instance
                        // changes or nothing has been remembered yet, so recompositions reuse the
                        // same callback object.
                        if (viewModelChanged || selectedValue == empty) {
                            selectedValue = new TabSelectCallback(viewModel, 11);
                            composerImpl.updateRememberedValue(selectedValue);
                        }

                        Function1 onSelected = (Function1) selectedValue;

                        Function1 clickCallback = this.onClick;
                        boolean clickChanged = composerImpl.changed(clickCallback);
                        // This reads the next remembered slot after the tab callback's, so the two
                        // remember steps must stay in this order and must always both run.
                        Object clickValue = composerImpl.rememberedValue();

                        // The click wrapper follows the same pattern and is rebuilt only when
                        // onClick changes.
                        if (clickChanged || clickValue == empty) {
                            clickValue = new Q_2(clickCallback, 4);
                            composerImpl.updateRememberedValue(clickValue);
                        }

                        Function1 onClick = (Function1) clickValue;

                        // The first argument is null and the change flags are 0.
                        TabComposablesKt.MainTabCell(null, model, (SelectedIndicatorData) this.extra, onSelected, onClick, $composer, 0);

                        composerImpl.endReplaceGroup();

                    } else {
                        composerImpl.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
