/*
 * Binds a product card to a BestItemUiState and sends taps on the card to the bound holder. A
 * dirty mask links the steps: setItem sets bit 1, invalidateAll replaces the mask with bit 4, and
 * both end in a rebind request. executeBindings takes and clears the mask, writes the item's
 * visibility, images, texts and title colour when bit 1 or 4 is set, and attaches the click
 * dispatcher only on bit 4. The dispatcher is built around this binding as its OnItemClickHandler.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.alarm.settings.Item;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.BestItemUiState;
import app.home.holder.BroadcastPriceViewHolder;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ProductCardBinding extends IconRowBinding implements OnItemClickHandler {
    /**
     * Maps two view ids to slots 9 and 10 of the 11-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ClickDispatcher mcallback1;

    static {
        sViewsWithIds.put(2131363271, 9);
        sViewsWithIds.put(2131364303, 10);
    }

    public ProductCardBinding(View root) {
        // mapBindings walks the inflated tree once and returns the views by slot; slot 0 is the
        // card's outer layout.
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private ProductCardBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[6]);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this
        // value with 4.
        this.dirtyFlags = -1;
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFour.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll(), so it exists when the first e() attaches it under bit 4.
        this.mcallback1 = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }

    @Override
    public void onItemClick(View view, int sourceId) {
        BroadcastPriceViewHolder holder = this.viewModel;
        // With no bound holder, the tap does nothing.
        if(holder != null) {
            Tracking tracking = holder.getItem().tracking;
            // Passes the item's tracking item, or null when the item has no tracking, along with
            // code 60 and four null arguments.
            ClickTracker.trackClick(view, tracking != null ? tracking.getItem() : null, null, null, null, null, 60);
            UrlExecutorFactory factory = UrlExecutorFactory.instance;
            View itemView = holder.itemView;
            Context context = itemView.getContext();
            Item item = holder.getItem().item;
            // A missing item gives a null URL string; the resolved executor runs with the holder
            // view's context.
            factory.resolveExecutorFromString(context, item != null ? item.getLandingUrl() : null, false, true).execute(itemView.getContext());
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a bit set after this
            // point is not lost and is handled by the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BestItemUiState item = this.listener;
        // Bit 1 marks a changed item, bit 4 a full rebind.
        boolean highlighted = false;
        boolean showSideIcons = false;
        String imageUrl = null;
        String subImageUrl = null;
        String extraText = null;
        String title = null;
        String subText = null;
        int titleColor = 0;
        // A new item (bit 1) or a full rebind (bit 4) recomputes every item-derived value. With a
        // null item the values keep their defaults: false, null and the non-highlighted colour.
        if((flags & 5) != 0) {
            if(item != null) {
                highlighted = item.highlighted;
                subImageUrl = item.subImageUrl;
                imageUrl = item.imageUrl;
                extraText = item.extraText;
                title = item.title;
                showSideIcons = item.showSideIcons;
                subText = item.subText;
            }

            if((flags & 5) != 0) {
                flags = highlighted ? flags | 16 : flags | 8;
            }

            int colorId;
            if(highlighted) {
                colorId = 2131099877;
            }
            else {
                colorId = 2131099717;
            }
            // Resolves the chosen colour id against labelOne, so the title colour follows the
            // highlighted flag.
            titleColor = ViewDataBinding.getColorFromResource(this.labelOne, colorId);
        }

        // After setItem alone the mask is 1. Since 1 & 5 is nonzero, the views below are written;
        // since 1 & 4 is zero, the click listener is left as it was.
        if((flags & 5) != 0) {
            AppUiUtils.setVisibleOrGone(this.iconOne, highlighted);
            AppUiUtils.loadImageInto(this.iconTwo, subImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.iconThree, showSideIcons);
            AppUiUtils.setVisibleOrGone(this.iconFour, showSideIcons);
            AppUiUtils.loadImageInto(this.iconFive, imageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.labelOne, title);
            this.labelOne.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.labelTwo, subText);
            TextViewBindingAdapter.setText(this.labelFour, extraText);
        }

        if((flags & 4) != 0) {
            // Runs only on a full rebind, which the constructor's invalidateAll sets once, so the
            // card's click listener is attached on the first pass.
            ViewUtilsKt.setClickListenerWithCallback(this.mboundView0, this.mcallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending item bit is replaced; bit 4 already makes
            // every block that bit 1 would run.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setItem(BestItemUiState item) {
        // Stored in the inherited listener field, which executeBindings reads as the item.
        this.listener = item;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(276);
        super.requestRebind();
    }
}
