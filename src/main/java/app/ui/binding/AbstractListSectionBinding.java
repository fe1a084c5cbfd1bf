/*
 * Binds a section laid out as a linear layout holding two recycler views, two text views and a
 * divider, with one bindable variable, a KeywordTagViewHolder. The constructor stores each passed
 * view once in a final field, and the getters hand out those same instances under other names.
 * setViewHolder is the one method that changes state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.syrotro.corner.KeywordTagViewHolder;

public abstract class AbstractListSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final RecyclerView bottomList;
    public final View dividerView;
    public final TextView subtitleText;
    public final LinearLayout rootLayout;
    /**
     * Read back by getViewHolder and written by setViewHolder, which also schedules a full rebind.
     */
    public KeywordTagViewHolder listDataSource;
    public final TextView titleText;
    public final RecyclerView topList;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AbstractListSectionBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, View view2) {
        super(0, view, bindingComponent);
        this.rootLayout = linearLayout;
        this.topList = recyclerView;
        this.bottomList = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dividerView = view2;
    }


    // The alarm management row's names for these views (app.syrotro.corner.KeywordTagViewHolder):
    // the registered keywords above, the alarmed items below, each list's empty text, the items'
    // empty layout, and the row's holder.

    public RecyclerView getFvRecyclerview() {
        return topList;
    }

    public RecyclerView getRecyclerView() {
        return bottomList;
    }

    public TextView getTvKeywordEmpty() {
        return titleText;
    }

    public TextView getTvEmptyKeyword() {
        return subtitleText;
    }

    public LinearLayout getVgTagEmpty() {
        return rootLayout;
    }

    public KeywordTagViewHolder getViewHolder() {
        return listDataSource;
    }

    /**
     * Marks every binding dirty through invalidateAll rather than setting one flag, so the next
     * pass rebinds all expressions. A null holder is stored as given.
     */
    public void setViewHolder(KeywordTagViewHolder viewHolder) {
        this.listDataSource = viewHolder;
        invalidateAll();
    }
}
