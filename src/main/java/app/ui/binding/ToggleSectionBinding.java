package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.viewholder.DeliveryBannerViewHolder;
import model.ArrivalNotice;

/**
 * Binding for a section with a list and a selection state. View fields are fixed at construction.
 * listener, sectionModel and selected start null.
 */
public abstract class ToggleSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView badge;
    public final ConstraintLayout rootContainer;
    public final View divider;
    public final RecyclerView list;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public DeliveryBannerViewHolder listener;
    public ArrivalNotice sectionModel;
    /**
     * Boxed Boolean, so selected may be null as well as true or false.
     */
    public Boolean selected;

    public ToggleSectionBinding(DataBindingComponent component, View root,
                                AppCompatImageView thumbnail,
                                AppCompatImageView badge,
                                ConstraintLayout container,
                                View divider,
                                RecyclerView list,
                                AppCompatTextView titleView,
                                AppCompatTextView subtitleView) {
        super(DEFAULT_FLAG, root, component);
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.rootContainer = container;
        this.divider = divider;
        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses decide how a selection, possibly null, is stored and applied.
     */
    public abstract void setSelected(Boolean selected);
}
