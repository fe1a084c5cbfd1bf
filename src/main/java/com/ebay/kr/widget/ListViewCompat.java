/*
 * A ListView that installs one internal scroll listener and fans each event out to every listener
 * added through setOnScrollListener. The internal listener also estimates a vertical scroll offset
 * from a cache of row heights keyed by position, and uses it to move the adapter's last cell as a
 * parallax cell. It calls a near-end loading listener when the visible range reaches a share of
 * the item count. It also calls a load trigger whenever scrolling goes idle. Positions are shifted
 * by header views, and by one more when the class name marks a pull-to-refresh list.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.Hashtable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ListView Compat 클래스
 * 2가지 기능을 제공함.
 * 1. BaseListAdapter Parallax 구현 클래스 (초기 입력 cell에 따라 자동으로 parallax 가능하도록 지원함)
 * 2. Infinitely loading 지원. (ListView position 0.7 되면 더 불러오기 유리함)
 */
public class ListViewCompat extends ListView {

    /**
     * Called on every scroll callback while the condition holds, not once per threshold crossing.
     */
    public interface InfiniteLoadingListener {
        void onScrollNearEnd(int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    //스크롤이 멈췄을 때 호출되는 리스너
    public interface LoadTriggerListener {
        /**
         * @param nextEnabled 첫번째로 보이는 위치가 기준 위치 이상인지 여부
         * @param lastItem 첫번째로 보이는 아이템 위치
         */
        void onLoadTrigger(boolean nextEnabled, int lastItem);
    }

    /**
     * Set once in init from the runtime class name; when true, positions given to parallax and to
     * added listeners are reduced by one.
     */
    private boolean isPullToRefresh;
    private InfiniteLoadingListener infiniteLoadingListener;
    private LoadTriggerListener loadTriggerListener;
    private OnScrollListener internalScrollListener;
    /**
     * Created on the first setOnScrollListener call; the copy-on-write list lets dispatch iterate
     * while listeners are being added.
     */
    private CopyOnWriteArrayList<OnScrollListener> scrollListeners;

    /**
     * The default of 1 fires only once the last item is on screen.
     */
    private float loadThresholdRatio = 1f;
    private int loadTriggerCount = 3;

    public ListViewCompat(Context context) {
        super(context);
        init();
    }

    public ListViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Position to last seen height, filled only for rows that were first visible; the setter swaps
     * in the caller's map itself.
     */
    private Hashtable<Integer, Integer> listViewHeightInfo = new Hashtable<>();

    public Hashtable<Integer, Integer> getListViewHeightInfo() {
        return listViewHeightInfo;
    }

    public void setListViewHeightInfo(Hashtable<Integer, Integer> hieghtInfo) {
        this.listViewHeightInfo = hieghtInfo;
    }

    private BaseListCell getParallaxCell() {
        if (isParallaxAdapter()) {
            return ((BaseListAdapter) getRealAdapter()).getLastCell();
        }

        return null;
    }

    private ListAdapter getRealAdapter() {
        ListAdapter adapter = getAdapter();

        // Headers and footers wrap the adapter, so the parallax checks look through to the wrapped
        // one.
        if (adapter instanceof HeaderViewListAdapter) {
            return ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }

        return adapter;
    }

    private boolean isParallaxAdapter() {
        ListAdapter base = getRealAdapter();
        return base instanceof BaseListAdapter && ((BaseListAdapter) base).hasSpecialCell();
    }

    /**
     * ListView의 paralllax 기능 지원.
     */
    private boolean updateParallax(int firstVisibleItemPosition, int verticalScrollOffset, int dy) {

        if (isParallaxAdapter()) {
            BaseListCell parallaxCell = getParallaxCell();
            if (parallaxCell != null) {
                // Example: cell position 4 with 2 headers gives 6, and 5 on a pull-to-refresh
                // list.
                int computedPos = parallaxCell.getPosition() + getHeaderViewsCount();
                if (isPullToRefresh) {
                    computedPos -= 1;
                }
                if (computedPos == firstVisibleItemPosition || (parallaxCell.isDismissible() && computedPos >= firstVisibleItemPosition && computedPos < getChildCount() + firstVisibleItemPosition)) {
                    parallaxCell.applyScrollOffset(verticalScrollOffset, dy);
                } else if (computedPos > firstVisibleItemPosition) {
                    // A cell below the first visible row is reset; a cell above it keeps its last
                    // offset.
                    parallaxCell.applyScrollOffset(0, 0);
                }
            }
        }

        // Always true; the only caller ignores the result.
        return true;
    }

    /**
     * The offset is the hidden part of the first row plus the cached heights of the rows above it;
     * rows never cached count as 0. Example: first visible 3 at top -20 with heights 100 and 120
     * cached for rows 0 and 1 gives 240.
     */
    public int computeScrollOffset(AbsListView view) {

        if (view == null || view.getChildAt(0) == null)
            return 0;

        View c = view.getChildAt(0); //this is the first visible row
        int scrollY = -c.getTop();

        // Caches the first row's height so that later offsets include it once the row has scrolled
        // past.
        listViewHeightInfo.put(view.getFirstVisiblePosition(), c.getHeight());

        for (int i = 0; i < view.getFirstVisiblePosition(); ++i) {
            if (listViewHeightInfo.get(i) != null)
                scrollY += listViewHeightInfo.get(i);
        }

        return scrollY;
    }

    public void init() {
        // A subclass whose class name contains that text is treated as pull-to-refresh.
        isPullToRefresh = this.getClass().getName().contains("PullToRefreshListView");

        internalScrollListener = new OnScrollListener() {

            // Holds the raw position from the last onScroll; the idle trigger reads it.
            int firstVisiblePosition;
            // Starts at 0 and changes only when a parallax update runs.
            int previousOffset;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                if (scrollListeners != null) {
                    for (OnScrollListener listener : scrollListeners) {
                        if (listener != null) {
                            listener.onScrollStateChanged(view, scrollState);
                        }
                    }
                }

                if (loadTriggerListener != null && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Example with the default count of 3: a raw first position of 2 gives false,
                    // and 3 gives true.
                    boolean nextEnabled = firstVisiblePosition >= loadTriggerCount;

                    loadTriggerListener.onLoadTrigger(nextEnabled, firstVisiblePosition);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {

                // The reduced position goes to parallax and added listeners; the near-end check
                // uses the raw one.
                int computedFirstVisiblePositionIgnoringHeader = firstVisibleItemPosition;

                if (isPullToRefresh) {
                    computedFirstVisiblePositionIgnoringHeader -= 1;
                }
                firstVisiblePosition = firstVisibleItemPosition;

                // Parallax 구현
                if (isParallaxAdapter() && view != null && view.getChildCount() != 0) {
                    int verticalScrollOffset = computeScrollOffset(view);
                    int dy = verticalScrollOffset - previousOffset;
                    // A zero change skips the update, so repeated callbacks at the same offset do
                    // not reapply it.
                    if (dy != 0) {
                        updateParallax(computedFirstVisiblePositionIgnoringHeader, verticalScrollOffset, dy);
                        previousOffset = verticalScrollOffset;
                    }
                }

                // Infinite 구현.
                if (infiniteLoadingListener != null) {

                    // Example: threshold 0.7 with 100 items fires once first plus visible reaches
                    // 70, such as 62 plus 8; an empty list never fires.
                    if (totalItemCount != 0 && firstVisibleItemPosition + visibleItemCount >= totalItemCount * loadThresholdRatio) {
                        infiniteLoadingListener.onScrollNearEnd(firstVisibleItemPosition, visibleItemCount, totalItemCount);
                    }
                }

                if (scrollListeners != null) {
                    for (OnScrollListener listener : scrollListeners) {
                        if (listener != null) {
                            listener.onScroll(view, computedFirstVisiblePositionIgnoringHeader, visibleItemCount, totalItemCount);
                        }
                    }
                }
            }
        };
        // 현재 ListView는 Parallax onScroll 처리를 하기에 해당 Listener를 remove하면 안됨.
        super.setOnScrollListener(internalScrollListener);
    }

    public void setInfiniteLoading(float threshold, InfiniteLoadingListener infiniteLoadingListener) {
        this.infiniteLoadingListener = infiniteLoadingListener;
        this.loadThresholdRatio = threshold;
    }

    public void setLoadTrigger(int position, LoadTriggerListener infiniteLoadingListener) {
        this.loadTriggerListener = infiniteLoadingListener;
        this.loadTriggerCount = position;
    }

    /**
     * Uses a threshold of 0.7 of the item count.
     */
    public void setOnInfiniteLoadingListener(InfiniteLoadingListener infiniteLoadingListener) {
        setInfiniteLoading(0.7f, infiniteLoadingListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        if (scrollListeners == null) {
            scrollListeners = new CopyOnWriteArrayList<>();
        }
        // Adds without replacing; duplicates and null are kept, and null is skipped at dispatch.
        scrollListeners.add(l);
    }
}
