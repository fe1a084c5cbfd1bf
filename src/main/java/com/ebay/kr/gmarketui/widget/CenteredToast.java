/*
 * A Toast that uses the root of the w_2 binding as its view, centered vertically, with short
 * duration and a type 0 accessibility delegate.
 */
package com.ebay.kr.gmarketui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.common.reflect.w_2;

/**
 * 화면 중앙에 나타나는 토스트 메시지
 */
public final class CenteredToast extends Toast {
    public final w_2 binding;

    public CenteredToast(Context context) {
        super(context);
        w_2 inflate = w_2.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        // 16 is Gravity.CENTER_VERTICAL, and both offsets are 0.
        setGravity(16, 0, 0);
        ((RelativeLayout) inflate.getRoot()).setAccessibilityDelegate(new TypedAccessibilityDelegate(0));
        // 0 is Toast.LENGTH_SHORT.
        setDuration(0);
        RelativeLayout root = (RelativeLayout) inflate.getRoot();
        setView(root);
    }
}
