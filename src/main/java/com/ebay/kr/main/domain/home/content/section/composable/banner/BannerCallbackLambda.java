/*
 * A callback with no arguments that does one of two things, chosen by kind. Kind 0 computes a
 * Boolean from two captured State values. Any other kind passes the captured second value to the
 * Function1 held in first and returns Unit. The casts in each branch fix the types that first and
 * second must have for the chosen kind.
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.home.model2.BannerA4ItemViewData;
import app.home.model2.BannerThumbnailEItemViewData;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class BannerCallbackLambda implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * The arguments come in the order first, kind, second, which differs from the field order.
     */
    public BannerCallbackLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 expects first and second to both be State values.
                // It is the auto-scroll condition: first (auto scroll on) is true and second (a drag in progress) is false.
                return Boolean.valueOf(((Boolean) ((State) first).getValue()).booleanValue() && !((Boolean) ((State) second).getValue()).booleanValue());
                
            // Kind 1 calls first with second as a BannerA4ItemViewData, and skips the call when
            // first is null.
            case 1:
                {
                    Function1 callback = (Function1) first;
                    
                    if (callback != null) {
                        callback.invoke((BannerA4ItemViewData) second);
                    }
                    
                    return Unit.INSTANCE;
                }

            // Every kind other than 0 and 1 lands here. Here first must be non-null, because it is
            // invoked without a check, and second must be a BannerThumbnailEItemViewData.
            default:
                {
                    Function1 callback = (Function1) first;
                    
                    callback.invoke((BannerThumbnailEItemViewData) second);
                    
                    return Unit.INSTANCE;
                }
        }
    }
}
