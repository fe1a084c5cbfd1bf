/*
 * Supplies a goods code from the review fragment's arguments, chosen by index: 0 reads
 * KEY_GOODS_CODE, and any other index reads KEY_BASE_GOODS_CODE.
 */
package com.ebay.kr.vip.presentation.review.ui;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;

public final class ReviewArgumentProvider implements Function0 {
    public final int index;
    public final ReviewFragment fragment;

    public ReviewArgumentProvider(ReviewFragment reviewFragment, int index) {
        this.index = index;
        this.fragment = reviewFragment;
    }

    @Override
    public final Object invoke() {
        String string;
        ReviewFragment reviewFragment = this.fragment;
        switch (this.index) {
            case 0:
                BaseBundle arguments = reviewFragment.getArguments();
                // Missing arguments and a missing key both give "", so this never returns null.
                return (arguments == null || (string = arguments.getString("KEY_GOODS_CODE")) == null) ? "" : string;
            default:
                BaseBundle arguments2 = reviewFragment.getArguments();
                return (arguments2 == null || (string = arguments2.getString("KEY_BASE_GOODS_CODE")) == null) ? "" : string;
        }
    }
}
