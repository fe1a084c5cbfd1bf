/*
 * Adapts a SearchImageResultScreen into a four-argument composable callback. Cases 0 and 1 settle
 * the changed state of a ColumnScope and a LazyGridState, then either call the screen's ResultList
 * with the combined flags or skip to the group end. The default branch emits only an empty replace
 * group.
 */
package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * switchCase picks the body at invoke time. Cases 0 and 1 run identical code around ResultList, so
 * an edit to one must be mirrored in the other. Any other value takes a Throwable and a Function0
 * and reads neither.
 */
public final class SearchImageResultLambda implements Function4 {
    public final int switchCase;
    /**
     * The receiver for ResultList in cases 0 and 1.
     */
    public final SearchImageResultScreen screen;

    public SearchImageResultLambda(SearchImageResultScreen searchImageResultScreen, int i) {
        this.switchCase = i;
        this.screen = searchImageResultScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Working copy of the changed flags, widened with any bits the composer computes below.
        int i;
        switch (this.switchCase) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                LazyGridState lazyGridState = (LazyGridState) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Fill in the changed bits of the first two parameters when the caller left them open
                if ((intValue & 6) == 0) {
                    i = (composerImpl.changed(columnScope) ? 4 : 2) | intValue;
                } else {
                    i = intValue;
                }
                // Bits 4 and 5 carry the LazyGridState's state. If the caller left them zero, the
                // composer is asked and 32 (changed) or 16 (same) is added. The test reads
                // intValue, but ORing bits 1 and 2 into i above leaves bits 4 and 5 as they were.
                if ((intValue & 48) == 0) {
                    i |= composerImpl.changed(lazyGridState) ? 32 : 16;
                }
                // Mask 147 covers the force bit, both parameters' low bits and bit 7, and only 146
                // passes false to shouldExecute. For example, an incoming 128 with both inputs
                // unchanged gives 128 | 2 | 16 = 146.
                if (composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
                    // i & 126 forwards bits 1 to 6, the two parameters' states, and drops the
                    // force bit and bit 7, so 146 becomes 18.
                    this.screen.ResultList(columnScope, lazyGridState, composer, i & 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                LazyGridState lazyGridState = (LazyGridState) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if ((intValue2 & 6) == 0) {
                    i = (composerImpl2.changed(columnScope) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= composerImpl2.changed(lazyGridState) ? 32 : 16;
                }
                if (composerImpl2.shouldExecute((i & 147) != 146, i & 1)) {
                    this.screen.ResultList(columnScope, lazyGridState, composer2, i & 126);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) obj;
                Function0 supplier = (Function0) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                this.screen.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                composerImpl3.startReplaceGroup(-281820084);
                composerImpl3.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
