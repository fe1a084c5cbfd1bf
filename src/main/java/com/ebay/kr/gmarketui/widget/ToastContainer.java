package com.ebay.kr.gmarketui.widget;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Host for CartSuccessToast. getViewGroup may return null, and the toast checks for that before
 * using it.
 */
public interface ToastContainer {

    ViewGroup getViewGroup();

    boolean isFinishing();

    void addView(FrameLayout view);

    void removeView(FrameLayout view);

}
