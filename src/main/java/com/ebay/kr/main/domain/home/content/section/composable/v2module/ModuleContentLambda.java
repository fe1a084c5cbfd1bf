/*
 * Holds every argument of one AdapterStateCollector.BroadcastVideoCard call, so the call can be
 * made again later from just a composer and a change value. invoke ignores the change value passed
 * to it, rebuilds the two change masks and passes the stored fields through in the order the
 * constructor received them.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;

import app.home.BroadcastVideoCardUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModuleContentLambda implements Function2 {
    public final BroadcastComponentModel model;
    public final BroadcastVideoCardUiData itemInfo;
    public final int index;
    public final androidx.compose.ui.unit.Dp itemWidth;
    public final Float spacing;
    public final String label;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final androidx.compose.ui.unit.Dp padding;
    public final boolean selected;
    public final int flags;
    /**
     * Passed unchanged as the last BroadcastVideoCard argument, while flags goes through
     * updateChangedFlags first.
     */
    public final int changedFlags;

    public ModuleContentLambda(BroadcastComponentModel model, BroadcastVideoCardUiData itemInfo, int index,
            androidx.compose.ui.unit.Dp itemWidth, Float spacing, String label, androidx.compose.foundation.lazy.LazyListState listState,
            Function1 onItemClick, Function1 onSelect, androidx.compose.ui.unit.Dp padding, boolean selected, int changed, int flags,
            int changedFlags) {
        this.model = model;
        this.itemInfo = itemInfo;
        this.index = index;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
        this.label = label;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.padding = padding;
        this.selected = selected;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first mask always starts from the constant 1, the low bit that LazyItemLambda
        // forwards to shouldExecute as its force flag.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
        AdapterStateCollector.BroadcastVideoCard(model, itemInfo, index, itemWidth, spacing, label, listState,
                onItemClick, onSelect, padding, selected, composer, changed, changed1, changedFlags);
        return Unit.INSTANCE;
    }
}
