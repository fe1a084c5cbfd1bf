/*
 * A ViewPagerBase whose swipe paging can be turned off while its other touch events still pass.
 * With paging off, move events never reach the pager, and interception is always refused so
 * children keep their events. setCurrentItem maps the item through toLoopPosition and does nothing
 * when that page is already current. The page change animates only while paging is enabled.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

/**
 * 스와이프 막기 컴포넌트
 */

public class NoSwipeFragmentLoopStateViewPager extends ViewPagerBase {

    private boolean pagingEnabled = true;

    public NoSwipeFragmentLoopStateViewPager(Context context) {
        super(context);
    }

    public NoSwipeFragmentLoopStateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (pagingEnabled) {
                return super.onInterceptTouchEvent(event);
            }
            // Never allow swiping to switch between pages
            final int action = MotionEventCompat.getActionMasked(event);
            // A non-move event that the pager would intercept is also given to the pager's
            // onTouchEvent, so it still sees down and up.
            if (action != MotionEvent.ACTION_MOVE) {
                boolean valid = super.onInterceptTouchEvent(event);
                if (valid) {
                    super.onTouchEvent(event);
                }
            }
            return false;
        } catch (IllegalStateException e) {
            return false;
        } catch (IllegalArgumentException e1) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        }
        final int action = MotionEventCompat.getActionMasked(event);
        // Move events return false without reaching the pager.
        return action != MotionEvent.ACTION_MOVE && super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        // The check against the current item uses the converted position, not the argument.
        item = toLoopPosition(item);

        if (super.getCurrentItem() != item) {
            setCurrentItem(item, pagingEnabled);
        }
    }

    public void setPagingEnabled(boolean b) {
        pagingEnabled = b;
    }
}
