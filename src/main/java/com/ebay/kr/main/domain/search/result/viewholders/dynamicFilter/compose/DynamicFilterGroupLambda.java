package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import functions.ComposableFunction2;
import functions.OneArgFunction;
import functions.Supplier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.m_2;

import java.util.List;

import kotlin.Unit;

/**
 * Holds every DynamicFilterGroup argument so the group can be composed again with the same inputs.
 */
public final class DynamicFilterGroupLambda implements ComposableFunction2 {
    public final List filterList;
    public final boolean selected;
    public final boolean showAll;
    public final boolean showMore;
    public final String title;
    public final long lastShownTime;
    public final boolean visible;
    public final boolean touchExploration;
    public final boolean attached;
    public final String keyword;
    public final Supplier onMoreClick;
    public final OneArgFunction onChipSelect;
    public final OneArgFunction onDetailClick;
    public final m_2 modifier;

    /**
     * The changed argument is not stored; invoke derives the flags from the constant 1.
     */
    public DynamicFilterGroupLambda(List list, boolean selected, boolean showAll, boolean showMore, String str, long j, boolean visible, boolean touchExploration, boolean attached, String str2, Supplier function0, OneArgFunction function1, OneArgFunction function12, m_2 modifier, int changed) {
        this.filterList = list;
        this.selected = selected;
        this.showAll = showAll;
        this.showMore = showMore;
        this.title = str;
        this.lastShownTime = j;
        this.visible = visible;
        this.touchExploration = touchExploration;
        this.attached = attached;
        this.keyword = str2;
        this.onMoreClick = function0;
        this.onChipSelect = function1;
        this.onDetailClick = function12;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = androidx.compose.runtime.g_2.Z(1);
        // Arguments go out in the same order the constructor received them, with modifier last
        // before composer.
        DynamicFilterKt.DynamicFilterGroup(filterList, selected, showAll, showMore, title, lastShownTime, visible, touchExploration, attached, keyword, onMoreClick, onChipSelect, onDetailClick, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
