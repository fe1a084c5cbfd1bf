package support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout around a web page. With {@link #setAutoLock()} the pull stays locked
 * until the page reports that it is held at its top ({@link #setLocked(boolean)}).
 */
public class PullRefreshLayout extends SwipeRefreshLayout {
    private boolean autoLock = false;

    /** Whether the refresh spinner shows: a pull that starts a refresh sets it, {@link #setRefreshing} keeps it. */
    public boolean refreshing = false;

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        super.setRefreshing(refreshing);
    }

    /** A pull that starts a refresh marks the layout refreshing before [listener] hears it. */
    @Override
    public void setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> {
            refreshing = true;
            listener.onRefresh();
        });
    }

    /** Locks the pull until the page is at its top. */
    public void setAutoLock() {
        autoLock = true;
        setEnabled(false);
    }

    /** Locks or unlocks the pull; without auto lock the pull stays available. */
    public void setLocked(boolean locked) {
        setEnabled(!autoLock || !locked);
    }
}
