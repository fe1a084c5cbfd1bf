/*
 * On each call, passes delegate to one of three static invoke methods picked by mode and returns
 * that method's result.
 */
package com.ebay.kr.mage.compose.arch.layout;

import kotlin.jvm.functions.Function0;

public final class SideEffectDelegate implements Function0 {
    public final int mode;

    public final Function0 delegate;
    public SideEffectDelegate(Function0 invoke, int mode) {

        this.mode = mode;
        this.delegate=invoke;}

    @Override
    public final Object invoke() {switch(mode){

        case 0:

            return AtsPagingSideEffectKt$TrackVisibleItemsInPaging$1$1$1.invoke(delegate);

         case 1:
            return AtsSideEffectKt$TrackVisibleItems$1$1$1.invoke(delegate);

        // Any mode besides 0 and 1, negatives included, lands here.
        default:
            return TrackVisibleItemsWithBindComposeKt$TrackVisibleItemsWithBindInternal$3$1$1.invoke(delegate);
    }

    }
}
