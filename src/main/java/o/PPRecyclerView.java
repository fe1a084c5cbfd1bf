package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The sellers strip of the search result list (its layout names it): a RecyclerView that can be set to show an item. */
public class PPRecyclerView extends RecyclerView {
    public PPRecyclerView(Context context) {
        super(context);
    }

    public PPRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PPRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Scrolls so the item at position shows (negative: the start). */
    public void setSelection(int position) {
        scrollToPosition(Math.max(position, 0));
    }
}
