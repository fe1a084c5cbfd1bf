/*
 * Binds one item row. setItemData stores a UI state and marks bit 1, and the next pass copies two
 * image URLs, two texts and two visibility flags from it into the views. The constructor resolves
 * seven views from the root, clears their tags, creates the click dispatcher and calls
 * invalidateAll, so the first pass both fills the views and wires the layout's click handler. A
 * tap on the layout reaches onItemClick, which reads the holder's item, sends a click tracking
 * event and opens the item's landing URL. Pending bits are read and cleared under the object lock,
 * so a bit set during a pass is kept for the next one.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.alarm.settings.Item;
import app.alarm.settings.Tracking;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import app.home.holder.BroadcastItemViewHolder;
import app.home.holder.TrendPickItemUiState;
import app.home.model.TrendPickItem;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

/**
 * Binds two images loaded from URLs, two views shown or hidden, two texts and a layout click
 * handler. Bit 1 comes from setItemData and bit 4 from invalidateAll().
 */
public final class ItemInfoBinding4 extends ViewDataBinding implements OnItemClickHandler {

    /**
     * Index of the root layout in the mapBindings array; the constructor reads infoLayout from
     * this slot.
     */
    public static final int DEFAULT_INDEX = 0;

    public long pendingFlags;

    public final ConstraintLayout infoLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Nothing in this class assigns this field, and onItemClick does nothing while it is null.
     */
    public BroadcastItemViewHolder itemHolder;
    /**
     * Set it through setItemData so that the dirty bit is marked; assigning the field directly
     * schedules no rebind.
     */
    public TrendPickItemUiState itemData;

    public final ClickDispatcher clickHandler;

    public ItemInfoBinding4(View root){
        // Seven slots: index 0 holds the root layout, and indices 1 to 6 hold the images and texts
        // as the private constructor casts them.
        this(root, ViewDataBinding.mapBindings(root, 7, null, null));
    }

    private ItemInfoBinding4(View root, Object[] bindings) {
        super(0, root, null);

        // The slots do not follow field order. Slot 5 is firstImage, 2 is secondImage, 1 is
        // thirdImage, 3 is fourthImage, 6 is titleView and 4 is subtitleView.
        AppCompatImageView firstImageView = (AppCompatImageView) bindings[5];
        AppCompatImageView secondImageView = (AppCompatImageView) bindings[2];
        AppCompatImageView thirdImageView = (AppCompatImageView) bindings[1];
        AppCompatImageView fourthImageView = (AppCompatImageView) bindings[3];
        TextView titleTextView = (TextView) bindings[6];
        TextView subtitleTextView = (TextView) bindings[4];

        this.firstImage = firstImageView;
        this.secondImage = secondImageView;
        this.thirdImage = thirdImageView;
        this.fourthImage = fourthImageView;
        this.titleView =  titleTextView;
        this.subtitleView =  subtitleTextView;

        // All bits stay set only until invalidateAll at the end of the constructor overwrites them
        // with 4.
        this.pendingFlags = -1L;

        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[DEFAULT_INDEX];
        this.infoLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);

        // Assigned before invalidateAll() marks bit 4, because a pass with that bit hands this dispatcher to
        // g_2.N.
        this.clickHandler = new ClickDispatcher(this, 1, 0);

        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position){
        // Copied to a local so that the null check and the later uses see the same holder.
        BroadcastItemViewHolder holder = this.itemHolder;
        if (holder != null) {
            TrendPickItem pickItem = (TrendPickItem) holder.getItem();
            // When the item has no tracking, the click is still tracked, but with a null item.
            Tracking tracking = pickItem.tracking;
            UTSTrackingDataV2 item = tracking != null ? tracking.getItem() : null;

            ClickTracker.track(view,
                    item, null, null,
                    null, null, 60);

            // The landing URL comes from a fresh getItem() and is null when the item's item field
            // is null. The factory resolves an executor for that string, and open() runs it with
            // the row's context.
            UrlExecutorFactory factory = UrlExecutorFactory.instance;
            View itemView = holder.itemView;
            Context context = itemView.getContext();
            Item triple = ((TrendPickItem) holder.getItem()).item;
            String landingUrl = triple != null ? triple.getLandingUrl() : null;

            factory.resolveExecutorFromString(context, landingUrl, false, true).open(itemView.getContext());

        }
    }

    @Override
    public final void executeBindings() {

        String firstImgUrl = null;
        String titleText = null;
        String secondImgUrl = null;
        boolean fourthImgVisible = false;
        boolean third = false;
        String subtitleText = null;

        long flags;

        synchronized (this){
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        TrendPickItemUiState data1Holder = this.itemData;

        // The state fields are read only when bit 1 or 4 is set and the state is non-null.
        // Otherwise the locals keep their null and false defaults.
        boolean displayFlag = ((flags & 0x5L) != 0L) && (data1Holder != null);
        if (displayFlag){
            TrendPickItemUiState data1 = data1Holder;
            firstImgUrl = data1.companyLogoImgUrl;
            titleText = data1.title;
            secondImgUrl = data1.imgUrl;
            fourthImgVisible = data1.isPlayTagVisible;
            subtitleText = data1.companyName;
            third = data1.isDimVisible;
        }

        // Example: flags 0x4 from invalidateAll() with no state still runs this block. The images and texts
        // get null and both visibility calls get false.
        if ((flags & 0x5L) != 0L){

            AppUiUtils.loadImageInto(this.firstImage, firstImgUrl,
                    false, 0, null, false, false,
                    null, false, false, 0);

            // secondImage and fourthImage are only shown or hidden, by isDimVisible and
            // isPlayTagVisible; no image is loaded into either.
            AppUiUtils.setVisibleOrGone(this.secondImage, third);

            AppUiUtils.loadImageInto(this.thirdImage, secondImgUrl,
                    false, 0, null, false, false,
                    null, false, false, 0);

            AppUiUtils.setVisibleOrGone(this.fourthImage, fourthImgVisible);

            TextViewBindingAdapter.setText(this.titleView, subtitleText);
            TextViewBindingAdapter.setText(this.subtitleView, titleText);
        }

        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after later invalidations, not on data updates.
        if ((flags & 0x4L) != 0L){
            ViewUtilsKt.setClickListenerWithCallback(this.infoLayout, clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (this.pendingFlags != 0L){
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so a pending bit 1 is dropped. The pass still refreshes
        // the views because mask 5 includes bit 4.
        synchronized (this){
            this.pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Stores the state, marks bit 1, notifies observers under the property id and schedules a
     * pass. Several calls made before a pass run are handled by that single pass.
     */
    public final void setItemData(TrendPickItemUiState state){
        this.itemData = state;

        synchronized (this){
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

}
