package com.ebay.kr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 좌우 스크롤도 가능하면서 상하 스크롤도 가능하려면 이 뷰를 이용해야 함
 */
public class HorizontalScrollViewEx extends HorizontalScrollView {

    public interface HorizontalScrollListener {
        void onScrollChanged2(int x, int y, int oldx, int oldy);
    }

    private float startX;
    private float startY;

    private float deltaX;
    private float deltaY;

    private boolean isHorizontalScroll = false;

    private HorizontalScrollListener scrollListener = null;

    public HorizontalScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: // 처음 눌렸을 때
                startX = ev.getX(); // 현재 터치의 X좌표를 get
                startY = ev.getY(); // 현재 터치의 Y좌표를 get

                deltaY = 0;
                deltaX = 0;

                isHorizontalScroll = false;

                // On down the parent is barred from intercepting, so this view keeps getting the
                // moves that follow. A vertical gesture hands control back on move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                /*
                 * 터치이벤트가 발생하고 있을 때 발생하게 되며,
                 * 터치한 곳의 x, y가 지속적으로 갱신이 된다.
                 */
                float x = ev.getX(); // 곧 갱신된 터치의 X좌표를 get
                float y = ev.getY(); // 곧 갱신된 터치의 Y좌표를 get

                deltaX = Math.abs(x - startX);
                deltaY = Math.abs(y - startY);

                // Once a move goes farther horizontally than vertically, the gesture stays
                // horizontal until the next down, even if it later drifts vertically. Example:
                // from (0,0), a move to (30,10) marks it horizontal.
                if (deltaX > deltaY) {
                    isHorizontalScroll = true;
                }

                if (!isHorizontalScroll) {
                    // 좌우 스크롤이 아닌 경우 상위 개체에서 터치 이벤트를 가져간다(부모에서 onTouchEvent 처리가능함)
                    getParent().requestDisallowInterceptTouchEvent(false);
                    isHorizontalScroll = false;
                }
                break;
            default:
                // getAction is not masked, so secondary-pointer events land here too, along with
                // up and cancel. All of them release the parent and reset the flag.
                getParent().requestDisallowInterceptTouchEvent(false);
                isHorizontalScroll = false;
                break;
            }
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalStateException e) {
            return false;
        } catch (IllegalArgumentException e1) {
            return false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(HorizontalScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
