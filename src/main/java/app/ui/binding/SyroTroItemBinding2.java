/*
 * Binds a live broadcast card. The constructor maps fourteen binding slots from the inflated root,
 * clears the views' binding tags, creates three click dispatchers and invalidates everything.
 * executeBindings copies fields of the LiveBoxBigUiState in itemModel into images, texts and
 * visibility, and attaches the dispatchers. Clicks return through onItemClick, which routes by
 * dispatcher index to the LiveBoxBigViewHolder in itemState. Only setItemModel marks a change,
 * since nothing observable is registered.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.alarm.settings.Company;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.LiveBoxBigUiState;
import app.home.holder.LiveBoxBigViewHolder;
import app.home.model.LiveBroadcast;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;

public final class SyroTroItemBinding2 extends SyroTroBinding implements OnItemClickHandler.Listener {
    /**
     * These views have no binding expressions. Their ids map to slots 12 and 13 so that
     * mapBindings still places them in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timelineIndicator, 12);
        sViewsWithIds.put(R.id.thumbnailOverlay, 13);
    }

    public final ClickDispatcher clickCallback2;
    public final ClickDispatcher clickCallback3;
    public final ClickDispatcher clickCallback1;
    /**
     * The field starts at -1, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind. Bit 0x1 marks a new itemModel and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public SyroTroItemBinding2(View root) {
        // mapBindings walks the root's views and fills a 14-slot array, using their binding tags
        // and the ids in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 14, null, sViewsWithIds));
    }

    private SyroTroItemBinding2(View root0, Object[] bindings) {
        super(null, root0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[0],
                (SyroTroProgressLayout) bindings[12],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[9], (TextView) bindings[11]);

        // mapBindings is done with the layout tags, so they are cleared from every bound view.
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.stockText.setTag(null);
        this.specialTagText.setTag(null);

        setRootTag(root0);

        // Each dispatcher carries its index, 1, 2 or 3, back to onItemClick.
        this.clickCallback2 = new ClickDispatcher(this, 2, 0);
        this.clickCallback3 = new ClickDispatcher(this, 3, 0);
        this.clickCallback1 = new ClickDispatcher(this, 1, 0);

        // invalidateAll sets 0x4, which is in both the listener mask and the model mask 5. The
        // first pass therefore attaches the listeners and writes the card even with no itemModel:
        // it passes null URLs and hides the optional views.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int index) {
        // As attached in executeBindings, index 1 comes from secondImage, 2 from topLayout and 3
        // from middleLayout. A null itemState makes the click do nothing.
        switch (index) {
            case 1: {
                LiveBoxBigViewHolder viewModel = itemState;
                if (viewModel != null) {
                    viewModel.onPlayClick(view);
                }
                break;
            }
            case 2: {
                LiveBoxBigViewHolder viewModel = itemState;
                if (viewModel != null) {
                    // Index 2 first logs a click with the tracking's company value and the code
                    // 60. It then resolves the company's landing URL through UrlExecutorFactory
                    // and runs it on the item view's context. A null tracking or company passes
                    // null for that value instead of failing here.
                    Tracking tracking = ((LiveBroadcast) viewModel.getModel()).tracking;
                    ClickTracker.track(
                            view,
                            tracking != null ? tracking.getCompany() : null,
                            null,
                            null,
                            null,
                            null,
                            60
                    );

                    UrlExecutorFactory factory = UrlExecutorFactory.instance;
                    View itemView = viewModel.itemView;
                    Context context = itemView.getContext();
                    Company company = ((LiveBroadcast) viewModel.getModel()).company;
                    factory.resolveExecutorFromString(context, company != null ? company.getLandingUrl() : null,
                            false, true).execute(itemView.getContext());
                }
                break;
            }
            case 3: {
                LiveBoxBigViewHolder viewModel = itemState;
                if (viewModel != null) {
                    viewModel.onCompanyClick(view);
                }
                break;
            }
        }
    }

    /**
     * Binds dynamic fields and writes them onto the child views.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LiveBoxBigUiState vm = itemModel;
        // Mask 5 covers bit 0x1 (a new itemModel) and 0x4 (a full invalidation).
        long modelDirty = 5L & dirty;

        String txt_origTv;
        boolean f_isPortrait;
        String txt_priceTv;
        String txt_stockTv;
        boolean f_isClosed;
        String txt_nameTv;
        String url_rightImg;
        boolean f_hasSpecial;
        boolean f_hasDisplay;
        String url_leftImg;

        // A null itemModel yields nulls and false, which hide the play, sold-out, description and
        // special-tag views.
        if (modelDirty != 0L && vm != null) {
            url_rightImg   = vm.liveImgUrl;
            url_leftImg    = vm.companyLogoImgUrl;
            f_hasSpecial   = vm.isSpecialTagVisible;
            f_hasDisplay   = vm.isDescVisible;
            txt_origTv     = vm.productDesc;
            f_isPortrait   = vm.isPlayIconVisible;
            // The local names do not follow their sources. priceText receives vm.index, stockText
            // gets productName, originalPriceText gets productDesc and nameText gets companyName.
            txt_priceTv    = vm.index;
            txt_stockTv    = vm.productName;
            f_isClosed     = vm.isSoldOutVisible;
            txt_nameTv     = vm.companyName;
        } else {
            f_hasDisplay   = false;
            txt_nameTv     = null;
            url_rightImg   = null;
            url_leftImg    = null;
            txt_origTv     = null;
            txt_priceTv    = null;
            txt_stockTv    = null;
            f_hasSpecial   = false;
            f_isPortrait   = false;
            f_isClosed     = false;
        }

        // Attach click listeners on the first bind (flag bit 0x4L)
        if ((dirty & 0x4L) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(topLayout, this.clickCallback2);
            ViewUtilsKt.setClickListenerWithCallback(middleLayout, this.clickCallback3);
            ViewUtilsKt.setClickListenerWithCallback(secondImage, this.clickCallback1);
        }

        if (modelDirty != 0L) {
            // Both images load with the same fixed options; only the target and the URL differ.
            // The company logo goes to firstImage and the live image to secondImage.
            AppUiUtils.loadImageInto(
                    this.firstImage,
                    url_leftImg,
                    false,
                    0,
                    null,
                    false,
                    false,
                    null,
                    false,
                    false,
                    0
            );

            AppUiUtils.loadImageInto(
                    this.secondImage,
                    url_rightImg,
                    false,
                    0,
                    null,
                    false,
                    false,
                    null,
                    false,
                    false,
                    0
            );

            AppUiUtils.setVisibleOrGone(this.thirdImage, f_isPortrait);
            AppUiUtils.setVisibleOrGone(this.fourthImage, f_isClosed);
            TextViewBindingAdapter.setText(this.nameText, txt_nameTv);
            TextViewBindingAdapter.setText(this.priceText, txt_priceTv);
            TextViewBindingAdapter.setText(this.originalPriceText, txt_origTv);
            // The description text is set first and its visibility is decided separately, so the
            // view can hold text while it is gone.
            AppUiUtils.setVisibleOrGone(this.originalPriceText, f_hasDisplay);
            TextViewBindingAdapter.setText(this.stockText, txt_stockTv);
            AppUiUtils.setVisibleOrGone(this.specialTagText, f_hasSpecial);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending while any bit is set, including the 0x4 left by
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, since this binding registers no observables.
        return false;
    }

    @Override
    public final void setItemModel(LiveBoxBigUiState itemModel) {
        // Replacing the model marks only bit 0x1, so the listeners are not attached again.
        // notifyPropertyChanged informs property observers, and requestRebind schedules the pass.
        this.itemModel = itemModel;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(276);
        requestRebind();
    }
}
