/*
 * A RecyclerView that sends every scroll event through one internal listener, set in each
 * constructor. That listener stores the vertical offset, passes the event to an optional plain
 * RecyclerView listener and an optional compat listener, and moves the adapter's parallax cell.
 * Touch dispatch runs a gesture detector that picks out horizontal flings and, when it finds one,
 * asks the parent not to intercept; horizontal scrolling is always reported as impossible. Helpers
 * jump or smooth-scroll so a position lands at the top, and an item decoration adds fixed insets.
 * Because the public setOnScrollListener override only stores its listener, callers cannot replace
 * the internal one through it.
 */
package com.ebay.kr.mage.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;

/**
 * RecyclerView용 ListViewCompat 구현체.
 */
public class RecyclerViewCompat extends RecyclerView {
    /**
     * Called from the internal scroll listener after any plain RecyclerView listener; onScrolled2
     * is skipped when no first visible position can be found.
     */
    public interface OnScrollCompatListener {
        /**
         * @param listView  listView instance
         * @param firstVisiblePosition  첫번째 화면에 보이는 아이템
         * @param visibleItemCount  총단 화면에 보이는 아이템 수
         * @param totalItemCount 총 아이템 수
         */
        void onScrolled2(RecyclerViewCompat listView, int firstVisiblePosition, int visibleItemCount, int totalItemCount);

        /**
         * @param listView  listView instance
         * @param scrollState 현단 스크롤 상태값
         */
        void onStateChanged(RecyclerViewCompat listView, int scrollState);
    }

    private static class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int minFlingDistance = 100; // fling으로 판단하는 최소 수평 이동 거리

        /**
         * Velocities are ignored; only the distance between the down and up events counts.
         * Example: a drag of 150 px right and 40 px down returns true, 80 px right returns false,
         * and 150 px right with 200 px down returns false.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Either event can be null, and in that case the gesture is not treated as a fling.
            if (e1 != null && e2 != null) {
                float deltaX = Math.abs(e2.getX() - e1.getX());
                float deltaY = Math.abs(e2.getY() - e1.getY());
                // 수평 이동 거리가 기준보다 크고 수직 이동 거리보다 크면 true
                if (deltaX > minFlingDistance  && (deltaX > deltaY)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Optional plain listener set through the setOnScrollListener override; it gets each event
     * before the compat listener does.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private OnScrollCompatListener scrollListenerCompat;
    /**
     * With this listener, the detector reports a handled event only for a fling that onFling
     * accepts, because the other SimpleOnGestureListener callbacks return false.
     */
    private GestureDetector gestureDetector = new GestureDetector(new FlingGestureListener());
    /**
     * When false, dispatchTouchEvent skips the fling check and leaves the parent's intercept
     * setting as it was.
     */
    private boolean touchEventEnabled = true;
    /**
     * Offset as of the last onScrolled or setOveralScrollY, not a live value; getScrollPosY
     * returns it.
     */
    int verticalScrollOffset;

    public RecyclerViewCompat(Context context) {
        super(context);
        // Field initializers, including internalScrollListener below, run right after super(...),
        // so the listener is already non-null here.
        super.setOnScrollListener(internalScrollListener);
    }

    public RecyclerViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(internalScrollListener);
    }

    public RecyclerViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(internalScrollListener);
    }

    private RecyclerView.OnScrollListener internalScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(recyclerView, newState);
            }
            if (scrollListenerCompat != null) {
                scrollListenerCompat.onStateChanged((RecyclerViewCompat) recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Cached before any listener runs, so listeners that call getScrollPosY see the offset
            // after this scroll.
            verticalScrollOffset = computeVerticalScrollOffset();

            if (scrollListener != null) {
                scrollListener.onScrolled(recyclerView, dx, dy);
            }

            // Stays MAX_VALUE when neither a compat listener nor parallax is active; the parallax
            // branch below only runs when it has been replaced.
            int firstVisibleItemPosition = Integer.MAX_VALUE;

            if (scrollListenerCompat != null || isParallaxEnabled()) {

                // The child count includes partly visible views.
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {

                    StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                    // The staggered grid reports one first position per span, and the smallest one
                    // is kept. Example: spans at 7 and 5 give 5.
                    int[] firstVisibleItemPositionList = lm.findFirstVisibleItemPositions(null);

                    if (firstVisibleItemPositionList != null) {
                        for(int aFirstVisibleItemPositionList:firstVisibleItemPositionList) {

                            if (aFirstVisibleItemPositionList < firstVisibleItemPosition) {
                                firstVisibleItemPosition = aFirstVisibleItemPositionList;
                            }
                        }
                    }

                } else {
                    // Any layout manager that is not a staggered grid must be a
                    // LinearLayoutManager or a subclass such as GridLayoutManager for this cast to
                    // pass.
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Only a completely visible item counts here, so a row partly scrolled off the
                    // top is passed over.
                    firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition();
                }

                // Example: one item taller than the screen has no completely visible item, so
                // NO_POSITION returns here and both onScrolled2 and the parallax update are
                // skipped.
                if (firstVisibleItemPosition == NO_POSITION) {
                    return;
                }
                if (scrollListenerCompat != null) {
                    scrollListenerCompat.onScrolled2((RecyclerViewCompat) recyclerView, firstVisibleItemPosition, visibleItemCount, totalItemCount);
                }
            }

            if (isParallaxEnabled()) {
                BaseCell parallaxCell = getParallaxCell();

                if (parallaxCell != null) {
                    // The offset is applied when the cell is first visible, or when it is
                    // dismissible and lies within the visible window. Example: first 3 with 5
                    // children covers positions 3 to 7, so a dismissible cell at 6 qualifies.
                    if (parallaxCell.getPosition() == firstVisibleItemPosition || (parallaxCell.isDismissible() && parallaxCell.getPosition() >= firstVisibleItemPosition && parallaxCell.getPosition() < getChildCount() + firstVisibleItemPosition)) {
                        parallaxCell.applyScrollOffset(verticalScrollOffset, dy);
                    } else if (parallaxCell != null && parallaxCell.getPosition() > firstVisibleItemPosition) {
                        // A cell still below the first visible item is reset to zero offset; a
                        // cell above it gets no call and keeps its last offset.
                        parallaxCell.applyScrollOffset(0, 0);
                    }
                }
            }
        }
    };

    /**
     * parallax cell을 가져옴
     */
    private BaseCell getParallaxCell() {
        // The cast is guarded by isParallaxEnabled, so any other adapter yields null.
        if (isParallaxEnabled())
            return ((BaseListAdapter2) getAdapter()).getParallaxCell();
        return null;
    }

    /**
     * parallax 사용하는지 체크함
     */
    private boolean isParallaxEnabled() {
        return getAdapter() instanceof BaseListAdapter2 && ((BaseListAdapter2) getAdapter()).isParallaxEnabled();
    }

    /**
     * parent view 로 이벤트를 전달할지 유무
     */
    private void setParentDisallowIntercept(boolean disallowIntercept) {
        // Does nothing while the view has no parent.
        ViewParent parent = getParent();
        if (parent != null)
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public boolean canScrollVertically(int direction) {
        if (Build.VERSION.SDK_INT < 14) {
            return super.canScrollVertically(direction);
        } else if (direction < 1) {
            // For upward checks, the result is true if super says so or if the first child's top
            // sits above the view. Example: a first child at top -5 gives true even when super
            // returns false.
            boolean original = super.canScrollVertically(direction);
            return !original && getChildAt(0) != null && getChildAt(0).getTop() < 0 || original;
        }
        return super.canScrollVertically(direction);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public boolean canScrollHorizontally(int direction) {
        // Always false, whatever the direction or content.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The list handles every event first, whatever the fling check below decides.
        boolean superFlag = super.dispatchTouchEvent(ev);
        if (touchEventEnabled) {
            if (gestureDetector.onTouchEvent(ev)) {
                setParentDisallowIntercept(true);
                // On a horizontal fling, the parent is stopped from intercepting and false is
                // returned instead of the list's own result.
                return false;
            } else {
                // On any other event, the parent may intercept again, so a previous fling's block
                // does not persist.
                setParentDisallowIntercept(false);
                return superFlag;
            }
        } else {
            return superFlag;
        }
    }

    public void scrollToTop() {
        super.scrollToPosition(0); //first position.
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // SNAP_TO_START brings the target item's top to the list's top, not merely into view.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        // A layout manager must already be set.
        getLayoutManager().startSmoothScroll(smoothScroller);
    }

    public int getScrollPosX() {
        // Computed live, unlike getScrollPosY.
        return super.computeHorizontalScrollOffset();
    }

    public int getScrollPosY() {
        return verticalScrollOffset;
    }

    public void setEnableTouchEvent(boolean enabled) {
        touchEventEnabled = enabled;
        // Enabling clears any intercept block left by an earlier fling; disabling leaves it in
        // place.
        if (enabled) {
            setParentDisallowIntercept(false);
        }
    }

    @Override
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        // Only the field is replaced; the internal listener passed to super stays installed and
        // forwards to this one.
        scrollListener = listener;
    }

    public void setOnScrollListenerCompat(OnScrollCompatListener listener) {
        scrollListenerCompat = listener;
    }

    /**
     * The list's scroll events under the names the item page's Q&A list writes them: the state
     * changes ({@link OnScrollCompatListener#onStateChanged}) and the visible range after a scroll
     * ({@link OnScrollCompatListener#onScrolled2}).
     */
    public interface OnScrollListener {
        void onScrollStateChanged(RecyclerViewCompat recyclerView, int newState);

        void onScrolled(RecyclerViewCompat recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    /** Sets {@code listener} as the list's scroll listener (it replaces the one set before). */
    public void setOnScrollListenerCompat(final OnScrollListener listener) {
        // Each call wraps the listener anew, so the compat listener returned later is the wrapper,
        // not the argument.
        setOnScrollListenerCompat(new OnScrollCompatListener() {
            @Override
            public void onScrolled2(RecyclerViewCompat listView, int firstVisiblePosition, int visibleItemCount, int totalItemCount) {
                listener.onScrolled(listView, firstVisiblePosition, visibleItemCount, totalItemCount);
            }

            @Override
            public void onStateChanged(RecyclerViewCompat listView, int scrollState) {
                listener.onScrollStateChanged(listView, scrollState);
            }
        });
    }

    /** The compat listener set by setOnScrollListenerCompat, under the name the shared scroll listener (FragmentScrollListener case 0) reads. */
    public OnScrollCompatListener getScrollPositionListener() {
        return scrollListenerCompat;
    }

    /** Stores the list's overall vertical offset, as the internal scroll listener does on every scroll. */
    public void setOveralScrollY(int offset) {
        verticalScrollOffset = offset;
    }

    public void setSelection(int position) {
        // 해당 position이 맨 위에 오도록 이동
        if (getLayoutManager() != null) {
            // scrollToPositionWithOffset with offset 0 places the item's top at the list's top.
            if (getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else if (getLayoutManager() instanceof GridLayoutManager) {
                ((GridLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                // Other layout managers only scroll the item into view, with no guarantee that it
                // lands at the top.
                getLayoutManager().scrollToPosition(position);
            }
        }
    }

    /**
     * Fixed pixel insets applied to every item, with a top inset only on the first.
     */
    public static class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int left;
        private int right;
        private int top;
        private int bottom;

        public ItemOffsetDecoration(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = left;
            // Left, right and bottom apply to every item, so the spacing between rows comes from
            // the bottom inset alone.
            outRect.right = right;
            outRect.bottom = bottom;

            // 첫번째 아이템
            if (parent.getChildPosition(view) == 0) {
                // Only adapter position 0 gets the top inset.
                outRect.top = top;
            }
        }
    }
}
