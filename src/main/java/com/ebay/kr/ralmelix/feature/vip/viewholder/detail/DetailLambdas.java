package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.compose.jvm.LayoutJvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the card pager, picked by kind. Kind 14 is the flexible-height pager's
 * onSizeChanged: once no page change is running, a new height (in px) is stored in the pager's
 * remembered holder and handed to the pager's callback, so the list that holds the card can follow
 * it; heights seen while a page change animates, and repeats of the stored height, are not reported.
 */
public final class DetailLambdas implements Function1 {
    public final Function1 callback;
    public final int kind;
    public final MutableIntState lastHeight;
    public final MutableState pageChanging;

    public DetailLambdas(Function1 callback, int kind, MutableIntState lastHeight, MutableState pageChanging) {
        this.callback = callback;
        this.kind = kind;
        this.lastHeight = lastHeight;
        this.pageChanging = pageChanging;
    }

    @Override
    public final Object invoke(Object size) {
        switch (this.kind) {
            case 14:
            default: {
                // The low 32 bits of the packed IntSize are its height.
                int height = (int) LayoutJvm.packedSize(size);
                if (Boolean.TRUE.equals(this.pageChanging.getValue()) || this.lastHeight.getIntValue() == height) {
                    return Unit.INSTANCE;
                }
                this.lastHeight.setIntValue(height);
                this.callback.invoke(height);
                return Unit.INSTANCE;
            }
        }
    }
}
