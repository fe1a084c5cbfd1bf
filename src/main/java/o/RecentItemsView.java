package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

/** The search screen's horizontally scrolling row of recent items (RecentItemView); its listener hears the scrolling. */
public class RecentItemsView extends HorizontalScrollView {
    /** Hears the row's horizontal scrolling (new and old scroll positions). */
    public interface OnHorizontalScrollViewListener {
        void onScrollChanged(RecentItemsView view, int left, int top, int oldLeft, int oldTop);
    }

    private final LinearLayout row;
    private OnHorizontalScrollViewListener listener;

    public RecentItemsView(Context context) {
        this(context, null);
    }

    public RecentItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows these item views, in place of the ones shown before. */
    public void setViewItem(List<RecentItemView> items) {
        row.removeAllViews();
        for (RecentItemView item : items) {
            row.addView(item);
        }
    }

    public void setOnHorizontalScrollViewListener(OnHorizontalScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
