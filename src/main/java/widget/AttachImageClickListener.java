package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ContentAdapter;

/**
 * A cell view of a list whose cells are views (app.player.view.BindingBaseView and its subclasses):
 * it inflates its content into itself once, when it is made ({@link #inflateView}), holds the data
 * bound to it ({@link #data}, {@link #setData}) and its position in the list ({@link #index}, -1
 * until one is given), and finds the adapter of the list it sits in ({@link #getAdapter}).
 */
public abstract class AttachImageClickListener<T> extends FrameLayout {
    /** The cell's position in its list; -1 while it has none. */
    public int index = -1;

    /** The data bound to the cell; null until {@link #setData} is called. */
    public T data;

    public AttachImageClickListener(Context context, AttributeSet attrs) {
        super(context, attrs);
        View content = inflateView(LayoutInflater.from(context));
        if (content != null) {
            addView(content);
        }
    }

    /** Inflates the cell's content (not attached; the cell adds it to itself); null adds nothing. */
    public abstract View inflateView(LayoutInflater inflater);

    public void setData(T data) {
        this.data = data;
    }

    /** The cell's position in its list ({@link #index}). */
    public int getPosition() {
        return this.index;
    }

    /** The adapter of the list the cell sits in, or null when it is in none or the adapter is not a ContentAdapter. */
    public ContentAdapter getAdapter() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) parent).getAdapter();
        return adapter instanceof ContentAdapter ? (ContentAdapter) adapter : null;
    }
}
