package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The related items sheet's list (RelationItemsBottomFragment): a RecyclerView that keeps one scroll
 * listener, set with {@link #setOnScrollListenerCompat}; a new one replaces the one before.
 */
public class ScrollRecyclerView extends RecyclerView {
    private OnScrollListener scrollListener;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListenerCompat(OnScrollListener listener) {
        if (scrollListener != null) {
            removeOnScrollListener(scrollListener);
        }
        scrollListener = listener;
        if (listener != null) {
            addOnScrollListener(listener);
        }
    }
}
