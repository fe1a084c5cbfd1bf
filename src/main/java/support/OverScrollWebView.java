package support;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.ui2.OverScrollListener;

/**
 * A web view that tells a listener when the page is pulled past its top or bottom edge (and when it
 * scrolls away from the top again), so a pull-to-refresh layout around it knows when it may refresh.
 */
public class OverScrollWebView extends WebView {
    private OverScrollListener overScrollListener;

    public OverScrollWebView(Context context) {
        super(context);
    }

    public OverScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnOverScrollListener(OverScrollListener listener) {
        this.overScrollListener = listener;
    }

    /** Reports an edge pull: the scroll position, first when held at the top, last when held at the bottom. */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (overScrollListener != null && clampedY) {
            overScrollListener.onScrollOvered(scrollX, scrollY, scrollY <= 0, scrollY > 0);
        }
    }

    /** Scrolling away from the top is reported as neither edge. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (overScrollListener != null && t > 0 && oldt <= 0) {
            overScrollListener.onScrollOvered(l, t, false, false);
        }
    }
}
