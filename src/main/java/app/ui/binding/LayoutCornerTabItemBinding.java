/*
 * Looks up every view of the live timetable cell once, in the constructor, and keeps each in a
 * final field so the presenter reads views without searching the tree again. The second group of
 * fields partly aliases the first: nine of them point at the very same view objects, so a change
 * made through either name shows on the one view. The only mutable state is viewModel. inflate
 * goes through DataBindingUtil, which returns the concrete binding registered for the layout, so
 * callers never construct this abstract class directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.syrotro.corner.CornerTabsPresenter;
import com.ebay.kr.ralmelix.R;

/**
 * The timetable's live cell binding (layout home_shopping_timetable_live_cell) under the names its presenter
 * (CornerTabsPresenter) reads: the company logo and name, the air time and its progress, the live/replay/upcoming
 * labels, the product image, name, notice and prices, the alarm and share buttons, the banner, keyword and reminder
 * lines, and the list of bundled items. The data binding mapper builds the layout's CornerTabsBinding, whose base
 * ProductSectionBinding is this type; it holds the same views under other names and runs the clicks. Its one
 * variable, viewModel, is the row's presenter.
 */
public abstract class LayoutCornerTabItemBinding extends ViewDataBinding {
    /**
     * Holds the root itself, cast to ConstraintLayout in the constructor; a layout whose root is
     * another view type fails there with ClassCastException.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView imageThumbnail;
    public final TextView broadcastTitle;
    public final TextView broadcastTime;
    public final ProgressBar timeProgress;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView liveBadge;
    public final ImageView liveImage;
    public final ImageView broadcastBadge;
    public final ImageView closeImage;
    /**
     * Typed only as ViewGroup, so code using it can add, remove or iterate children but sees none
     * of a concrete layout's parameters.
     */
    public final ViewGroup infoLayout;
    public final ImageView productImage;
    public final ImageView likeImage;
    public final TextView description;
    public final TextView notice;
    public final TextView tvPrice;
    public final TextView priceNext;
    public final ImageView notiImage;
    public final ImageView shareImage;
    public final ImageView bannerImage;
    public final TextView bannerText;
    public final ImageView bannerIcon;
    public final TextView keywordText;
    public final ImageView keywordIcon;
    public final TextView reminderText;
    public final RecyclerView itemList;
    public final View itemDivider;
    /**
     * Not final and never assigned in this class, so it stays null until a caller sets the row's
     * presenter; code reading it before that must handle null.
     */
    public CornerTabsPresenter viewModel;

    // The row's views under the names the presenter's view lookups (MainFieldSupplier) read; the
    // first nine are the views above, the rest are the row's player, channel, price-detail and
    // overlay views.
    public final TextView titleView;
    public final TextView timeView;
    public final TextView liveBadgeView;
    public final TextView priceView;
    public final TextView discountRateView;
    public final ImageView thumbnailView;
    public final ImageView alarmView;
    public final ImageView shareView;
    public final ProgressBar progressView;
    public final FrameLayout playerView;
    public final TextView liveTimeView;
    public final ImageView channelLogoView;
    public final TextView channelNameView;
    public final TextView brandView;
    public final TextView originalPriceView;
    public final TextView couponView;
    public final TextView unitView;
    public final TextView benefitView;
    public final TextView deliveryView;
    public final TextView soldOutView;
    public final TextView scheduleView;
    public final ImageView expandView;
    public final View cardView;
    public final View dimView;
    public final ImageView muteView;

    /**
     * Each lookup uses findViewById under root, which returns null when the id is absent, so any
     * view field may be null for a layout variant lacking that view. localFieldCount is handed to
     * ViewDataBinding unchanged as the number of observable fields the concrete binding tracks.
     */
    protected LayoutCornerTabItemBinding(int localFieldCount, View root, DataBindingComponent component) {
        super(localFieldCount, root, component);
        // A cast rather than a lookup: the root view is the layout itself, not a child with an id.
        this.rootLayout = (ConstraintLayout) root;
        this.imageThumbnail = root.findViewById(R.id.image_thumbnail);
        this.broadcastTitle = root.findViewById(R.id.broadcast_title);
        this.broadcastTime = root.findViewById(R.id.broadcast_time);
        this.timeProgress = root.findViewById(R.id.id_7f0a06dd);
        this.firstLabel = root.findViewById(R.id.first_label);
        this.secondLabel = root.findViewById(R.id.second_label);
        this.thirdLabel = root.findViewById(R.id.third_label);
        this.liveBadge = root.findViewById(R.id.live_badge);
        this.liveImage = root.findViewById(R.id.live_image);
        this.broadcastBadge = root.findViewById(R.id.broadcast_badge);
        this.closeImage = root.findViewById(R.id.close_image);
        this.infoLayout = root.findViewById(R.id.info_layout);
        this.productImage = root.findViewById(R.id.product_image);
        this.likeImage = root.findViewById(R.id.like_image);
        this.description = root.findViewById(R.id.description);
        this.notice = root.findViewById(R.id.notice);
        this.tvPrice = root.findViewById(R.id.tv_price);
        this.priceNext = root.findViewById(R.id.price_next);
        this.notiImage = root.findViewById(R.id.noti_image);
        this.shareImage = root.findViewById(R.id.share_image);
        this.bannerImage = root.findViewById(R.id.banner_image);
        this.bannerText = root.findViewById(R.id.banner_text);
        this.bannerIcon = root.findViewById(R.id.banner_icon);
        this.keywordText = root.findViewById(R.id.keyword_text);
        this.keywordIcon = root.findViewById(R.id.keyword_icon);
        this.reminderText = root.findViewById(R.id.reminder_text);
        this.itemList = root.findViewById(R.id.id_7f0a0764);
        this.itemDivider = root.findViewById(R.id.id_7f0a0afd);
        // These alias assignments must come after the lookups they copy, since the compiler
        // rejects reading a final field before it is assigned; each alias therefore holds exactly
        // what its source lookup returned, including null.
        this.titleView = this.broadcastTitle;
        this.timeView = this.broadcastTime;
        this.liveBadgeView = this.liveBadge;
        this.priceView = this.tvPrice;
        this.discountRateView = this.priceNext;
        this.thumbnailView = this.imageThumbnail;
        this.alarmView = this.notiImage;
        this.shareView = this.shareImage;
        this.progressView = this.timeProgress;
        // From here on each field gets its own lookup, because these views have no counterpart in
        // the first group; each may likewise be null when the id is missing.
        this.playerView = root.findViewById(R.id.player_view);
        this.liveTimeView = root.findViewById(R.id.live_time_view);
        this.channelLogoView = root.findViewById(R.id.channel_logo_view);
        this.channelNameView = root.findViewById(R.id.channel_name_view);
        this.brandView = root.findViewById(R.id.brand_view);
        this.originalPriceView = root.findViewById(R.id.original_price_view);
        this.couponView = root.findViewById(R.id.coupon_view);
        this.unitView = root.findViewById(R.id.unit_view);
        this.benefitView = root.findViewById(R.id.benefit_view);
        this.deliveryView = root.findViewById(R.id.delivery_view);
        this.soldOutView = root.findViewById(R.id.sold_out_view);
        this.scheduleView = root.findViewById(R.id.schedule_view);
        this.expandView = root.findViewById(R.id.expand_view);
        this.cardView = root.findViewById(R.id.card_view);
        this.dimView = root.findViewById(R.id.dim_view);
        this.muteView = root.findViewById(R.id.mute_view);
    }

    /**
     * With attachToParent true the new root is added to parent; with false, parent only supplies
     * layout parameters, which is what RecyclerView adapters need because the list attaches rows
     * itself.
     */
    public static LayoutCornerTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_shopping_timetable_live_cell, parent, attachToParent);
    }
}
