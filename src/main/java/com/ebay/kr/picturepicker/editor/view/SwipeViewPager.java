/*
 * A ViewPager whose drag paging can be turned off with setSwipeEnabled; while enabled it acts as
 * the stock pager. While disabled, ACTION_MOVE events never reach the pager's own handling, and
 * interception always returns false so child views keep getting touches.
 */
package com.ebay.kr.picturepicker.editor.view;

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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            int action = MotionEventCompat.getActionMasked(ev);
            if(action != MotionEvent.ACTION_MOVE) {
                // Other actions still reach the pager so its touch state stays consistent; a touch
                // it would intercept is fed to onTouchEvent instead of being taken from the child.
                boolean handled = super.onInterceptTouchEvent(ev);
                if (handled) {
                    super.onTouchEvent(ev);
                }
            }
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(swipeEnabled) {
            return super.onTouchEvent(ev);
        } else {
            int action = MotionEventCompat.getActionMasked(ev);
            return action != MotionEvent.ACTION_MOVE && super.onTouchEvent(ev);
        }
    }

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }


}
