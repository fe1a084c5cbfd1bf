/*
 * Lays out one view per adapter item in a single horizontal row inside a scroll view and tracks
 * which cells are in view while it scrolls. The row is rebuilt when the view is attached and each
 * time the adapter reports a change through the observer that setAdapter registers; detaching
 * unregisters that observer. Each scroll change updates the first and last visible indices, drives
 * the offset of the adapter's last cell when the adapter has a special cell, and is passed on to
 * the listener. setPendingScroll sets up a scroll toward the end after each rebuild.
 */
package com.ebay.kr.gmarketui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

public class HorizontalScrollViewCompat extends HorizontalScrollView {

	private RelativeLayout topLayout;

	private LinearLayout contentLayout;

	private DataSetObserver dataSetObserver;

	private int firstVisibleItem;
	private int lastVisibleItem;

	public HorizontalScrollViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public HorizontalScrollViewCompat(Context context) {
		super(context);
		initViews();
	}

	BaseListAdapter<?> adapter = null;

	private OnScrollChangedListener scrollListener = null;

    public interface OnScrollChangedListener {
        void onScrolled(int scrollX, int scrollY, int oldX, int oldY);
    }

	/**
	 * Returns the index of the first cell whose vertical span contains y, and 0 when no cell does.
	 */
	private int findCellIndexAt(int y) {
		for (int i = 0; i < contentLayout.getChildCount(); i++) {
			View child = contentLayout.getChildAt(i);
			float childTop = child.getTop();
			float childBottom = child.getBottom();
			if (childTop <= y && childBottom >= y) {
				return i;
			}
		}
		return 0;
	}

	// Last cell, starting at "from", whose top lies within the visible height
	private int findLastVisibleIndex(int from, int currentScrollY) {
		// Example: scrolled to 0 with a height of 300 and cell tops at 0, 200 and 400, this
		// returns 1, because the loop stops at the first top below 300.
		int bottom = currentScrollY + getMeasuredHeight();
		int last = from;
		for (int i = from; i < contentLayout.getChildCount(); i++) {
			View child = contentLayout.getChildAt(i);
			float childTop = child.getTop();
			if (childTop <= bottom) {
				last = i;
			} else {
				break;
			}
		}
		return last;
	}

	private void initViews() {
		topLayout = new RelativeLayout(getContext());
		contentLayout = new LinearLayout(getContext());
		contentLayout.setOrientation(LinearLayout.HORIZONTAL);

		topLayout.addView(contentLayout, new LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
				));
		addView(topLayout);
	}

    private BaseListCell getParallaxCell() {
        if (hasParallaxCell()) {
            return adapter.getLastCell();
        } else {
            return null;
        }
    }

	private boolean hasParallaxCell() {
        return adapter instanceof BaseListAdapter && adapter.hasSpecialCell();
    }

    private int previousScrollY;

	/**
	 * Moves the special cell by the scroll only while it is the first visible cell, and resets it
	 * to 0 while it still lies further on. Once it has passed, it keeps the offset last applied.
	 * Always returns true.
	 */
	private boolean updateParallax(int firstVisibleIndex, int currentScrollY, int dy) {
		if (hasParallaxCell()) {
            BaseListCell parallaxCell = getParallaxCell();
            if (parallaxCell != null) {
                int originCellIndex = parallaxCell.getPosition();
                if (originCellIndex == firstVisibleIndex) {
                    parallaxCell.applyScrollOffset(currentScrollY, dy);
                } else if (originCellIndex > firstVisibleIndex) {
                    parallaxCell.applyScrollOffset(0, 0);
                }

            }
		}
		return true;
	}

	private void populateCells() {
		if (adapter == null) {
			return;
		}
		// Rebuilds every cell from scratch, passing no view to reuse, and resets the visible range
		// until the next scroll updates it.
		contentLayout.removeAllViews();
		firstVisibleItem = 0;
		lastVisibleItem = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View modelView = adapter.getView(i, null, contentLayout);
			contentLayout.addView(modelView);
		}
		// pendingScroll is never cleared here, so each later rebuild repeats the scroll.
		if (pendingScroll) {
			// With no delay, the scroll is posted so that it runs after the new cells have been
			// measured and laid out.
			if (scrollDelay == 0) {
				post(new Runnable() {
					@Override
					public void run() {
						fullScroll(FOCUS_RIGHT);
					}
				});
			} else {
				postDelayed(new Runnable() {
					@Override
					public void run() {
						int scrollRange = getMeasuredWidth();
						// Scrolls so that scrollOffset pixels of the row stay past the right edge.
						// For a row 1000 wide in a view 400 wide with an offset of 100, the target
						// is 500. A row narrower than the view width plus the offset gives a
						// negative target and no scroll.
						int pos =
								getContentView().getMeasuredWidth() - scrollRange - scrollOffset;
						if (pos >= 0) {
							smoothScrollTo(pos, 0);
						}
					}
				}, scrollDelay);
			}
		}
	}

	public BaseListCell getCell(int index) {
		if (index < contentLayout.getChildCount()) {
			return (BaseListCell) contentLayout.getChildAt(index);
		} else {
			return null;
		}
	}

    public int getCellTop(int position) {
        View child = contentLayout.getChildAt(position);
        return child.getTop();
    }

	public int getCellCount() {
		return contentLayout.getChildCount();
	}

	public LinearLayout getContentView() {
		return contentLayout;
	}

	public int getFirstVisibleItem() {
		return firstVisibleItem;
	}

	public int getLastVisibleItem() {
		return lastVisibleItem;
	}

	public RelativeLayout getTopContentView() {
		return topLayout;
	}

	private boolean pendingScroll = false;
	private int scrollOffset = 0;
	private int scrollDelay = 0;

	/**
	 * Takes effect at the next rebuild, which happens on attach or when the adapter changes.
	 */
	public void setPendingScroll(int offset, int delay) {
		pendingScroll = true;
		scrollOffset = offset;
		scrollDelay = delay;
	}

	@Override
	protected  void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (adapter != null && dataSetObserver != null) {
			try {
				// Already registered when the adapter was set while attached.
				adapter.registerDataSetObserver(dataSetObserver);
			} catch (IllegalStateException e) {
			}
		}
		// Rebuilding on every attach brings the row up to date with changes made while detached,
		// when no observer was registered.
		populateCells();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (adapter != null) {
			try {
				adapter.unregisterDataSetObserver(dataSetObserver);
			} catch (IllegalStateException e) {
			}
		}
	}

	@Override
	protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
		super.onScrollChanged(left, top, oldLeft, oldTop);
		// dy is measured from the last value saved after a parallax update, not from oldTop, so it
		// keeps growing while no special cell exists.
		int dy = top - previousScrollY;
		firstVisibleItem = findCellIndexAt(top);

		lastVisibleItem = findLastVisibleIndex(firstVisibleItem, top);

        if (dy != 0) {
            if (hasParallaxCell() && updateParallax(firstVisibleItem, top, dy)) {
                previousScrollY = top;
            }
        }
		if (scrollListener != null) {
			scrollListener.onScrolled(left, top, oldLeft, oldTop);
		}
	}

	public void setAdapter(BaseListAdapter<?> adapter) {
		// Unregisters the observer from the previous adapter so that adapter no longer triggers
		// rebuilds; any failure is ignored.
		if (this.adapter != null) {
			if (dataSetObserver != null) {
				try {
					this.adapter.unregisterDataSetObserver(dataSetObserver);
				} catch (Exception e) {
				}
			}
		}
		this.adapter = adapter;
		if (adapter != null) {
			// Registering builds no cells by itself: the row is filled on attach or at the
			// adapter's next change.
			adapter.registerDataSetObserver(dataSetObserver = new DataSetObserver() {

				@Override
				public void onChanged() {
					super.onChanged();
					populateCells();
				}

			});
		}
	}

	public void setOnScrollListener(OnScrollChangedListener listener) {
		this.scrollListener = listener;
	}

}
