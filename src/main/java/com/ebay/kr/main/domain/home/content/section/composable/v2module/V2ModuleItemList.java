/*
 * Composable content lambda whose two branches walk state.items in order and differ only in what
 * they pass to V2ModuleComposables.renderFooterBar; index 0 picks the first branch and any other
 * value the second. In both branches, when shouldExecute rejects the changed flags, nothing is
 * drawn and skipToGroupEnd is called.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.V2HomeModuleUiData;
import app.itemcard2.ItemCardData;

import androidx.compose.foundation.layout.PaddingValues;
import app.compose.jvm.PaddingJvm;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws every entry of state.items as a card of the fixed itemWidth, with padding values of four zeros.
 * Index 0 passes false with flags 0 and 24; any other index passes true with 3072 and 16.
 */
public final class V2ModuleItemList implements Function2 {
    public final int index;
    public final V2HomeModuleUiData state;
    public final float itemWidth;

    /**
     * The index argument comes last here, while the index field is declared first; callers must
     * pass state, width, index.
     */
    public V2ModuleItemList(V2HomeModuleUiData v2HomeModuleUiData, float f, int i) {
        this.index = i;
        this.state = v2HomeModuleUiData;
        this.itemWidth = f;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Only bits 0 and 1 of changed count: a value of 2 gives shouldRun false and skips
                // the items, while 0, 1 or 3 give true; bit 0 also goes to shouldExecute as
                // forceFlag.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    V2HomeModuleUiData moduleState = state;
                    // items is cast to Iterable, so the loop throws ClassCastException if it is
                    // not one; an empty list draws nothing.
                    for (ItemCardData item : (Iterable<ItemCardData>) moduleState.items) {
                        // Throws NullPointerException for a null layout, but only once there is at
                        // least one item; the layout is not otherwise read, so spacing is 0 for
                        // every layout.
                        moduleState.layout.getClass();
                        float spacing = 0;
                        PaddingValues paddings = PaddingJvm.paddingValues(spacing, spacing, spacing, spacing, 0);
                        V2ModuleComposables.renderFooterBar(item, this.itemWidth, paddings, false, null, composer, 0, 24);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    V2HomeModuleUiData moduleState = state;
                    // Reached for index 1 and any other non-zero index; the loop matches the one
                    // above item for item.
                    for (ItemCardData item : (Iterable<ItemCardData>) moduleState.items) {
                        moduleState.layout.getClass();
                        float spacing = 0;
                        PaddingValues paddings = PaddingJvm.paddingValues(spacing, spacing, spacing, spacing, 0);
                        V2ModuleComposables.renderFooterBar(item, this.itemWidth, paddings, true, null, composer, 3072, 16);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
