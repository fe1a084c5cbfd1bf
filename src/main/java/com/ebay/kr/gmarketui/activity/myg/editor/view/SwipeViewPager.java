/*
 * ViewPager whose drag paging can be switched off while other touch handling goes on. With swiping
 * enabled, both touch methods simply defer to ViewPager. With swiping disabled, ACTION_MOVE events
 * are never intercepted and are reported unhandled, while down, up and other actions still reach
 * ViewPager's handling. While disabled, interception always returns false, so children keep
 * receiving every event.
 */
package com.ebay.kr.gmarketui.activity.myg.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        switch (MotionEventCompat.getActionMasked(motionEvent)) {
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                // A non-move event that ViewPager would intercept is passed to its onTouchEvent
                // directly, yet false is returned, so the child receives the event as well.
                if (super.onInterceptTouchEvent(motionEvent)) {
                    super.onTouchEvent(motionEvent);
                    break;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        switch (MotionEventCompat.getActionMasked(motionEvent)) {
            case MotionEvent.ACTION_MOVE:
                return false;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }
}
