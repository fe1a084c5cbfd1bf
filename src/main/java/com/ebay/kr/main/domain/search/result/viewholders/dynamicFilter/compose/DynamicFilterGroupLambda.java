/*
 * Restart callback that reruns DynamicFilterGroup with every argument it captured: the filter
 * list, flags, title, last-shown time, key string and three callbacks. It ignores the incoming int
 * and passes only the force bit as flags, because the changed value given to the constructor is
 * not stored.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;

public final class DynamicFilterGroupLambda implements Function2 {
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
    public final Function0 onMoreClick;
    public final Function1 onChipSelect;
    public final Function1 onDetailClick;
    /**
     * Typed as the Modifier companion, so the only modifier it can capture is the empty one.
     */
    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * Parameters come in the same order as DynamicFilterGroup's, apart from the composer and the
     * trailing flags.
     */
    public DynamicFilterGroupLambda(List list, boolean selected, boolean showAll, boolean showMore, String str, long j, boolean visible, boolean touchExploration, boolean attached, String str2, Function0 function0, Function1 function1, Function1 function12, androidx.compose.ui.Modifier.Companion modifier, int changed) {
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
        // Passing only the force bit makes the rerun recompose the group even when its inputs look
        // unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DynamicFilterKt.DynamicFilterGroup(filterList, selected, showAll, showMore, title, lastShownTime, visible, touchExploration, attached, keyword, onMoreClick, onChipSelect, onDetailClick, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
