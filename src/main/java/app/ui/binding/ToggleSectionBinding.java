package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.viewholder.DeliveryBannerViewHolder;
import app.home.model2.SmileFreshArrivalNotice;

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
    /**
     * The badge, title and subtitle under the names the address banner's binding
     * (AddressExposeBinding) gives them.
     */
    public final AppCompatImageView addressExposeBadge;
    public final AppCompatTextView titleText;
    public final AppCompatTextView sectionSubtitleText;
    public DeliveryBannerViewHolder listener;
    public SmileFreshArrivalNotice sectionModel;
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
        this.addressExposeBadge = badge;
        this.titleText = titleView;
        this.sectionSubtitleText = subtitleView;
    }

    /** The banner holder (listener), under the name the holder binds itself by. */
    public DeliveryBannerViewHolder getHolder() {
        return listener;
    }

    public void setHolder(DeliveryBannerViewHolder holder) {
        this.listener = holder;
    }

    /** The Smile Fresh arrival notice shown (sectionModel). */
    public SmileFreshArrivalNotice getData() {
        return sectionModel;
    }

    public void setData(SmileFreshArrivalNotice data) {
        this.sectionModel = data;
    }

    /** The section's content container, whose height the banner sets per view type. */
    public ConstraintLayout getContentLayout() {
        return rootContainer;
    }

    /** The inner list of the time-slot rows. */
    public RecyclerView getRecyclerView() {
        return list;
    }

    /** The address line (the title text). */
    public AppCompatTextView getAddressText() {
        return titleView;
    }

    /** The description under the address (the subtitle text). */
    public AppCompatTextView getDescriptionText() {
        return subtitleView;
    }

    /** The address row, which the concrete binding holds. */
    public abstract ConstraintLayout getAddressLayout();

    /**
     * The banner's header row (the address row, [getAddressLayout]), whose height the delivery
     * banner sets per view type.
     */
    public ConstraintLayout getTitleLayout() {
        return getAddressLayout();
    }

    /**
     * Subclasses decide how a selection, possibly null, is stored and applied.
     */
    public abstract void setSelected(Boolean selected);
}
