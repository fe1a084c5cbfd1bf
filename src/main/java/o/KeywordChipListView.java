package o;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A one-line, sideways-scrolling row of an adapter's views (the search result header's keyword
 * chips): it rebuilds its row whenever the adapter's data changes, and can keep the row's right
 * end (the last word) in view.
 */
public class KeywordChipListView extends HorizontalScrollView {
    private final LinearLayout row;
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refill();
        }

        @Override
        public void onInvalidated() {
            refill();
        }
    };
    private boolean autoScrollToRight;
    private int scrollDelayMs;
    private int scrollDurationMs;

    public KeywordChipListView(Context context) {
        this(context, null);
    }

    public KeywordChipListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the adapter's views in the row (and follows its data changes). */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        refill();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * After each refill, scrolls to the row's right end once delayMs have passed: smoothly when
     * durationMs is above 0, at once otherwise.
     */
    public void setAutoScrollToRight(int delayMs, int durationMs) {
        autoScrollToRight = true;
        scrollDelayMs = Math.max(0, delayMs);
        scrollDurationMs = durationMs;
    }

    private void refill() {
        row.removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                row.addView(adapter.getView(i, null, row));
            }
        }
        if (autoScrollToRight) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    int right = Math.max(0, row.getWidth() - getWidth());
                    if (scrollDurationMs > 0) smoothScrollTo(right, 0);
                    else scrollTo(right, 0);
                }
            }, scrollDelayMs);
        }
    }
}
