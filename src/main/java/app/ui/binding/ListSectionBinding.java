package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.holder.AlarmListUiState;
import app.home.holder.AlarmViewHolder;

/**
 * Holds the views of an alarm list section. Subclasses bind state through setItem.
 */
public abstract class ListSectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * View references are assigned once in the constructor and never replaced.
     */
    public final View dividerView;
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * item and viewModel are plain fields with no change tracking in this class.
     */
    public AlarmListUiState item;
    public AlarmViewHolder viewModel;

    public ListSectionBinding(DataBindingComponent bc, View root, ConstraintLayout layout,
                              RecyclerView rv, TextView title, TextView desc, View divider) {
        super(0, root, bc);
        this.rootLayout = layout;
        this.listView = rv;
        this.titleView = title;
        this.subtitleView = desc;
        this.dividerView = divider;
        this.moreLayout = layout;
        this.titleText = title;
        this.subText = desc;
    }

    /** The section's layout ([rootLayout]) under the name SyroTroItemBinding binds it by (its "more" row). */
    public final ConstraintLayout moreLayout;

    /** [titleView] under the name SyroTroItemBinding binds it by. */
    public final TextView titleText;

    /** [subtitleView] under the name SyroTroItemBinding binds it by. */
    public final TextView subText;

    public abstract void setItem(AlarmListUiState state);

    /** The holder the views report to (viewModel), under the name AlarmViewHolder sets it by. */
    public AlarmViewHolder getHolder() {
        return viewModel;
    }

    public void setHolder(AlarmViewHolder holder) {
        this.viewModel = holder;
    }

    /** Inflates home_shopping_alarm_list_viewholder (the alarm list section) and binds it. */
    public static ListSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ListSectionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.home_shopping_alarm_list_viewholder, parent, attachToParent);
    }
}
