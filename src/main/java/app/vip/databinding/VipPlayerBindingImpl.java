/*
 * Binds a VipBannerData to a live-banner row. The banner's intro image, casting description and
 * name fill the icon and two texts. An observed player-type LiveData toggles a Lottie view for
 * on-air and an image for VOD, and an observed subtitle LiveData fills the subtitle. setViewData
 * marks bit 8 and invalidateAll bit 16, while LiveData changes arriving through onFieldChange mark
 * bit 1 for the player type or bit 2 for the subtitle, so only that part is recomputed. The root's
 * click listener is attached only on a full invalidate.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AppUiUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.gmarket.feature.vip.data.detail.VipGLiveBannerViewData;
import com.ebay.kr.vip.presentation.detail.data.LiveBanner;
import app.shop.viewdata.VipBannerData;
import app.model.ImageInfo;
import app.ui.binding.ClickRouter;

public final class VipPlayerBindingImpl extends VipPlayerBinding {
    /**
     * Maps two view ids to slots 7 and 8, so mapBindings finds those views by id. The array has 9
     * slots, numbered 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final LottieAnimationView mboundView2;

    @NonNull
    public final AppCompatImageView mboundView3;

    /**
     * Built once in the constructor with this binding and code 29, and attached to the root on
     * each full invalidate.
     */
    @NonNull
    public final ClickRouter itemHandlerOnPlayerClickedAndroidViewViewOnClickListener;

    static {
        sViewsWithIds.put(2131363220, 7);
        sViewsWithIds.put(2131362708, 8);
    }

    public VipPlayerBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds));
    }

    private VipPlayerBindingImpl(View view, Object[] objArr) {
        // Slot 1 is the icon and slot 6 leftText. Because the base constructor swaps its last two
        // arguments, field subText ends up holding slot 4 and field rightText slot 5.
        super(null, view, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5]);
        this.icon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[2];
        this.mboundView2 = lottieAnimationView;
        lottieAnimationView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[3];
        this.mboundView3 = appCompatImageView;
        appCompatImageView.setTag(null);
        this.leftText.setTag(null);
        this.subText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll, so the final field is set before any rebind is requested.
        this.itemHandlerOnPlayerClickedAndroidViewViewOnClickListener = new ClickRouter(this, 29);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VipBannerData vipBannerData = this.viewData;
        boolean showLive;
        boolean showVod;
        String description;
        String name;
        String imageUrl;
        String subTitle;
        // Mask 0x1b covers bits 1, 2, 8 and 16. When none are set, nothing below touches a view.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x18L) != 0L) {
                // A null viewData or banner leaves name, description and image URL null, and the
                // branch below then writes those nulls to the views.
                LiveBanner liveBanner = vipBannerData != null ? vipBannerData.banner : null;
                ImageInfo imageInfo;
                if (liveBanner != null) {
                    description = liveBanner.getCastingDescription();
                    imageInfo = liveBanner.getIntroImage();
                    name = liveBanner.getName();
                } else {
                    name = null;
                    description = null;
                    imageInfo = null;
                }
                imageUrl = imageInfo != null ? imageInfo.getUrl() : null;
            } else {
                name = null;
                description = null;
                imageUrl = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // Registers this binding on the current player LiveData as local field 0,
                // replacing any earlier source. Later changes come back through onFieldChange with
                // localFieldId 0.
                LiveData player = vipBannerData != null ? vipBannerData.playerType : null;
                updateLiveDataRegistration(0, player);
                // The cast expects the LiveData to hold a PlayerType. A null value, or any other
                // constant, hides both indicators. For example, VOD gives showVod true and
                // showLive false.
                VipGLiveBannerViewData.PlayerType playerType = player != null ? (VipGLiveBannerViewData.PlayerType) player.getValue() : null;
                showVod = playerType == VipGLiveBannerViewData.PlayerType.VOD;
                showLive = playerType == VipGLiveBannerViewData.PlayerType.OnAir;
            } else {
                showVod = false;
                showLive = false;
            }
            // Stays null unless bit 2, 8 or 16 is set and the LiveData exists; a null value also
            // clears the subtitle text.
            subTitle = null;
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData subTitleData = vipBannerData != null ? vipBannerData.subTitle : null;
                updateLiveDataRegistration(1, subTitleData);
                if (subTitleData != null) {
                    subTitle = (String) subTitleData.getValue();
                }
            }
        } else {
            showVod = false;
            showLive = false;
            subTitle = null;
            name = null;
            imageUrl = null;
            description = null;
        }
        // Runs only for bit 8 or 16, so a LiveData change alone (bit 1 or 2) never reloads the
        // image or the two texts.
        if ((dirtyFlags & 0x18L) != 0L) {
            AppUiUtils.loadImageInto(this.icon, imageUrl, false, 4, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.leftText, description);
            TextViewBindingAdapter.setText(this.rightText, name);
        }
        // Only bit 16 wires the click. setViewData does not, because the listener object never
        // changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView0.setOnClickListener(this.itemHandlerOnPlayerClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Both visibilities are written together, so switching from OnAir to VOD hides the
            // Lottie view in the same pass that shows the image.
            AppUiUtils.setVisibleOrGone(this.mboundView2, showLive);
            AppUiUtils.setVisibleOrGone(this.mboundView3, showVod);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.subText, subTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 16. Every mask in executeBindings contains 16, so
            // the next pass rebinds all views and re-registers both LiveData sources.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the player LiveData and 1 the subtitle LiveData. Only fieldId 0 marks a
        // bit and returns true, which tells the base class the binding became dirty. Any other
        // combination returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData subTitle = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            }
            return false;
        }
        MutableLiveData player = (MutableLiveData) object;
        return onChangeViewDataPlayer(fieldId);
    }

    @Override
    public final void setViewData(@Nullable VipBannerData vipBannerData) {
        this.viewData = vipBannerData;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }

    /**
     * Handles a player LiveData change. Bit 1 lies only in masks 0x1b and 0x19, so just the two
     * indicators are recomputed.
     */
    public final boolean onChangeViewDataPlayer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
