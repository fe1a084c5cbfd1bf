package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The related items sheet's horizontal list: a RecyclerView that takes one scroll listener (the
 * sheet's, which moves its scroll position bar), set again on each call.
 */
public class ScrollRecyclerView extends RecyclerView {
    private RecyclerView.OnScrollListener scrollListener;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the list's scroll listener, in place of the one set before. */
    public void setOnScrollListenerCompat(RecyclerView.OnScrollListener listener) {
        if (scrollListener != null) {
            removeOnScrollListener(scrollListener);
        }
        scrollListener = listener;
        if (listener != null) {
            addOnScrollListener(listener);
        }
    }
}
