/*
 * One global-layout listener whose behaviour is picked by kind. Kind 0 watches the window's
 * visible height to report a soft keyboard opening; any other value keeps a sticky header's
 * visibility in step with its RecyclerView. The instance must be a KeyboardLayoutState for kind 0
 * and a StickyHeaderDecoration otherwise, or the cast in onGlobalLayout fails.
 */
package com.ebay.kr.vip.utils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;

import keyboard.KeyboardLayoutState;
import app.stickyheader.StickyHeaderDecoration;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * kind 값에 따라 실행 시 다른 동작을 합니다.
     */
    public final int kind;

    /**
     * instance 값으로 다른 객체를 받습니다.
     */
    public final Object instance;

    public GlobalLayoutDispatcher(Object instance, int kind) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                KeyboardLayoutState keyboardLayoutState = (KeyboardLayoutState) this.instance;
                // The state's own Rect is refilled in place on each pass, so no new object is
                // allocated per layout.
                Rect rect = (Rect) keyboardLayoutState.visibleFrame;
                ((Window) keyboardLayoutState.window).getDecorView().getWindowVisibleDisplayFrame(rect);

                int height = rect.height();
                // The first pass only records a height, since there is nothing to compare with
                // yet.
                if (keyboardLayoutState.lastHeight != 0) {
                    // A drop of more than 150 px counts as the keyboard opening. With last 2000
                    // and now 1800 nothing fires. With now 1100 the callback gets the decor height
                    // minus the visible bottom, e.g. 2200 - 1200 = 1000.
                    if (keyboardLayoutState.lastHeight > height + 150) {
                        int keyboardHeight = ((Window) keyboardLayoutState.window).getDecorView().getHeight() - rect.bottom; // 키보드 높이
                        ((kotlin.jvm.functions.Function1) keyboardLayoutState.keyboardCallback).invoke(keyboardHeight);
                    }
                }

                // Stored on every pass, so the next comparison is against this layout rather than
                // the first one.
                keyboardLayoutState.lastHeight = height;
                break;

            default:
                StickyHeaderDecoration stickyHeaderDecoration = (StickyHeaderDecoration) this.instance;
                // With no header created yet there is nothing to sync.
                if (stickyHeaderDecoration.headerView == null) return;
                stickyHeaderDecoration.headerView.setVisibility(stickyHeaderDecoration.recyclerView.getVisibility());
                break;
        }
    }
}
