/*
 * Binds a two-icon benefit row. One icon shows the item's image, the other an optional
 * buyer-message image, and the row container is shown or hidden by the item's flag. setItem stores
 * the state and marks bit 1, and invalidateAll marks bit 4. executeBindings reads and clears the
 * flags under the instance lock, applies images, descriptions and visibility for bit 1 or 4, and
 * attaches click dispatchers only for bit 4. Clicks return through onItemClick with the
 * dispatcher's id, which logs the click and opens the matching landing URL using the presenter's
 * item and view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.holder.BenefitUiState;
import app.home.holder.BuyerMessageViewHolder;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemBinding2 extends ViewDataBinding implements OnItemClickHandler {
    public static final int sDefaultFlag;
    /**
     * Consulted only on clicks. onItemClick reads the bound item from this holder's binding, not
     * from the item field, and does nothing when the holder is null.
     */
    public BuyerMessageViewHolder presenter;
    public BenefitUiState item;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public long mDirtyFlags;
    public final ConstraintLayout container;
    public final ClickDispatcher firstClickListener;
    public final ClickDispatcher secondClickListener;

    static {
        sDefaultFlag = 0;
    }

    public ItemBinding2(View view) {
        // Three views are mapped from the layout: index 0 is the container, 1 the second icon, 2
        // the first icon.
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    // The bindings are mapped before the superclass constructor runs.
    private ItemBinding2(View view, Object[] mapBindings) {
        super(0, view, null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[2];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings[1];
        this.iconFirst = appCompatImageView;
        this.iconSecond = appCompatImageView2;
        // All bits are set here until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1L;
        // Clears the tags that were used to find these views during mapping.
        appCompatImageView.setTag(null);
        appCompatImageView2.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Dispatcher id 1 leads to the buyer branch of onItemClick, and id 2 leads to the item
        // branch.
        this.firstClickListener = new ClickDispatcher(this, 1, 0);
        this.secondClickListener = new ClickDispatcher(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int i) {
        UrlExecutorFactory factory = UrlExecutorFactory.INSTANCE;
        // Any id other than 1 or 2 is ignored. Both branches return silently when the presenter or
        // its bound item is null. For example, a tap on the first icon arrives with id 2, so the
        // item's tracking and landingUrl are used.
        if (i != 1) {
            if (i == 2) {
                BuyerMessageViewHolder buyerMessageViewHolder = this.presenter;
                if (buyerMessageViewHolder != null) {
                    BenefitUiState benefitUiState = buyerMessageViewHolder.binding.item;
                    if (benefitUiState != null) {
                        ClickTracker.trackClick(view, benefitUiState.tracking, null, null, null, null, 60);
                        View itemView = buyerMessageViewHolder.itemView;
                        // The executor is resolved with the item view's context and run with that
                        // same context.
                        factory.resolveExecutorFromString(itemView.getContext(), benefitUiState.landingUrl, false, true).execute(itemView.getContext());
                        return;
                    }
                }
            }
        } else {
            BuyerMessageViewHolder buyerMessageViewHolder2 = this.presenter;
            if (buyerMessageViewHolder2 != null) {
                BenefitUiState benefitUiState2 = buyerMessageViewHolder2.binding.item;
                if (benefitUiState2 != null) {
                    ClickTracker.trackClick(view, benefitUiState2.buyerTracking, null, null, null, null, 60);
                    View itemView2 = buyerMessageViewHolder2.itemView;
                    factory.resolveExecutorFromString(itemView2.getContext(), benefitUiState2.buyerLandingUrl, false, true).execute(itemView2.getContext());
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BenefitUiState benefitUiState = this.item;
        // Bits 1 (item set) and 4 (full refresh) both require the item-derived views to be
        // rebound.
        long j2 = 5 & j;
        String buyerAltText;
        String altText;
        boolean buyerMessageVisible;
        boolean visible;
        String buyerImgUrl;
        String imgUrl;
        if (j2 != 0 && benefitUiState != null) {
            buyerAltText = benefitUiState.buyerAltText;
            altText = benefitUiState.altText;
            buyerMessageVisible = benefitUiState.buyerMessageVisible;
            imgUrl = benefitUiState.imgUrl;
            buyerImgUrl = benefitUiState.buyerImgUrl;
            visible = benefitUiState.visible;
        } else {
            // These values are used when the item is null: both URLs and descriptions become null,
            // and the buyer icon and the container are hidden. When the item bits are clear, the
            // values are never applied.
            buyerMessageVisible = false;
            buyerAltText = null;
            altText = null;
            imgUrl = null;
            buyerImgUrl = null;
            visible = false;
        }
        if (j2 != 0) {
            // Content descriptions are set only when ViewDataBinding.SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.iconFirst.setContentDescription(altText);
                this.iconSecond.setContentDescription(buyerAltText);
            }
            AppUiUtils.loadImageInto(this.iconFirst, imgUrl, false, 0, null, false, false, null, false, false, 0);
            // Only the buyer icon and the container have their visibility driven here; the first
            // icon's visibility is never changed by this binding.
            AppUiUtils.setVisibleOrGone(this.iconSecond, buyerMessageVisible);
            AppUiUtils.loadImageInto(this.iconSecond, buyerImgUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.container, visible);
        }
        // Listeners are attached only on a full refresh, so setItem alone does not re-attach them.
        // Each icon gets the dispatcher whose branch uses its own data. The first icon, showing
        // imgUrl, gets id 2 and opens landingUrl. The second, showing buyerImgUrl, gets id 1 and
        // opens buyerLandingUrl.
        if ((j & 4) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(this.iconFirst, this.secondClickListener);
            ViewUtilsKt.setClickListenerWithCallback(this.iconSecond, this.firstClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observable fields, so changes are never handled.
        return false;
    }

    public final void setItem(BenefitUiState benefitUiState) {
        this.item = benefitUiState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are notified of the property change, and the rebind that is requested then
        // applies bit 1.
        notifyPropertyChanged(276);
        requestRebind();
    }
}
