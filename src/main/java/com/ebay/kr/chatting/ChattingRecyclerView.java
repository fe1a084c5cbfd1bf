/*
 * A RecyclerView that keeps its content in place when its bottom edge moves, and turns a tap into
 * a click callback only when no drag or fling happened during that touch. Every constructor calls
 * setupListeners, which puts an internal layout-change, touch and scroll listener on the
 * superclass. The public setOnClickListener and setOnTouchListener only store the caller's
 * listeners, and the internal touch listener calls them. The scroll listener writes scrollState
 * and scrollInProgress, and the touch listener reads them on ACTION_UP.
 */
package com.ebay.kr.chatting;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChattingRecyclerView extends RecyclerView {

    private OnTouchListener touchListener;
    private OnClickListener clickListener;
    /**
     * Last state from onScrollStateChanged. It starts at 0, which is SCROLL_STATE_IDLE.
     */
    private int scrollState;
    /**
     * Set when a drag or settle begins and cleared on each ACTION_DOWN, so it covers only the
     * current gesture.
     */
    private boolean scrollInProgress;

    public ChattingRecyclerView(Context context) {
        super(context);
        setupListeners();
    }

    public ChattingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public ChattingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupListeners();
    }

    private void setupListeners() {
        // The layout-change listener needs Honeycomb, so older devices get no height compensation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // An oldBottom of 0 means the first layout, so there is no earlier height to
                    // make up for.
                    if (oldBottom == 0)
                        return;
                    // Positive when the view shrank and negative when it grew. For example, bottom
                    // 1200 to 800 gives 400, and scrollBy(0, 400) shows 400 px further down the
                    // list, so the last items stay visible.
                    int diff = (oldBottom - bottom);
                    if (bottom < oldBottom) {
                        // 높이가 줄어든 만큼 아래로 스크롤
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // Posted so the scroll runs after the new layout has finished.
                                scrollBy(0, diff);
                            }
                        });
                    } else {
                        // 끝까지 스크롤된 상태가 아닐 때만 늘어난 높이만큼 위로 스크롤
                        post(new Runnable() {
                            @Override
                            public void run() {
                                final int extent = computeVerticalScrollExtent();
                                final int offset = computeVerticalScrollOffset();
                                final int range = computeVerticalScrollRange();
                                // Compares in units of 10 px to absorb rounding. For example,
                                // extent 790 + offset 1205 = 1995 and range 1999 both give 199, so
                                // the list counts as scrolled to the end and is not moved.
                                // Otherwise the negative diff scrolls up by the amount the view
                                // grew.
                                if ((extent + offset) / 10 != range / 10)
                                    scrollBy(0, diff);
                            }
                        });
                    }
                }
            });
        }

        // Calls super because this class's own setOnTouchListener only stores the listener.
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollInProgress = false;
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    // A click fires only if nothing scrolled since ACTION_DOWN and no drag is
                    // still going on.
                    if (!scrollInProgress && scrollState != RecyclerView.SCROLL_STATE_DRAGGING && clickListener != null)
                        clickListener.onClick(v);
                }
                if (touchListener != null)
                    touchListener.onTouch(v, e);
                // Returning false lets RecyclerView still handle the event for scrolling. The
                // caller's return value is ignored.
                return false;
            }
        });

        super.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scrollState = newState;
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING)
                    scrollInProgress = true;
            }
        });
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Only stored. The internal touch listener calls it on a qualifying ACTION_UP.
        clickListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Only stored. The internal touch listener forwards every event to it after its own click
        // check.
        touchListener = listener;
    }
}
