/*
 * Global layout listener with two uses chosen by kind. Kind 0 forwards each layout pass of a web
 * main binding to CommonWebViewActivity.onWebMainGlobalLayout. Any other kind removes a draw
 * listener from a decor view's tree observer.
 */
package com.ebay.kr.ralmelix.common;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.binding.WebMainBinding;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    /**
     * Typed as KeyEvent.Callback because both an Activity and a View implement it, so it can hold
     * either the activity or the decor view.
     */
    public final KeyEvent.Callback callback;

    public LayoutListener(Object target, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        int kindLocal = kind;
        switch (kindLocal) {
            case 0:
                WebMainBinding webMain = (WebMainBinding) target;
                CommonWebViewActivity browser = (CommonWebViewActivity) callback;
                CommonWebViewActivity.onWebMainGlobalLayout(webMain, browser);
                break;
            default:
                android.view.ViewTreeObserver.OnDrawListener listener = (android.view.ViewTreeObserver.OnDrawListener) target;
                View decorView = (View) callback;
                listener.getClass();
                decorView.getViewTreeObserver().removeOnDrawListener(listener);
        }
    }
}
