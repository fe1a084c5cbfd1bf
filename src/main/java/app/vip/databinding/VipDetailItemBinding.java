/*
 * Binds an address-style detail row. From the holder it derives a status drawable for the refresh
 * and non-refresh cases, top and bottom image URLs, and tag and basic-display text lists, then
 * sets images, texts and visibilities on the mapped views. A separate handler path routes
 * container clicks through a cached ClickRouter aimed at the item view holder. Bit 1 or 4 drives
 * the holder values, bit 2 or 4 the click wiring, and bit 4 alone the container ripple.
 * invalidateAll sets 4, so a full pass runs all three.
 */
package app.vip.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import java.util.List;

import app.model.ImageInfo;
import app.shop.viewdata.VipDetailHolder;
import app.ui.binding.ClickRouter;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailItemViewHolder;
import com.ebay.kr.vip.presentation.detail.data.ShippingAddressResponse;

public final class VipDetailItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * Read in executeBindings and cast to ShippingAddressResponse when non-null; any other
     * VipDetailHolder type throws ClassCastException there.
     */
    @Nullable
    public VipDetailHolder detailHolder;

    @Nullable
    public VipDetailItemViewHolder itemViewHolder;

    /**
     * Click router reused across passes. It is created once, lazily, with code 28, then retargeted
     * to itemViewHolder each time the handler bits are dirty.
     */
    @Nullable
    public ClickRouter handlerOnViewClickedAndroidViewViewOnClickListener;

    @NonNull
    public final AppCompatImageView bottomIcon;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatImageView topIcon;

    @NonNull
    public final AppCompatTextView tvDetailVipSeperator;

    public long mDirtyFlags;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView tvDetailVipCastRythm;

    public VipDetailItemBinding(@NonNull View view) {
        // mapBindings fills a 7-slot array from the inflated view. Slot 0 is the root, 1 the
        // container, 2 and 3 the bottom and top icons, 4 and 5 the two texts, and 6 the status
        // icon.
        this(view, ViewDataBinding.mapBindings(view, 7, null, null));
    }

    private VipDetailItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.bottomIcon = (AppCompatImageView) bindings[2];
        this.statusIcon = (AppCompatImageView) bindings[6];
        this.topIcon = (AppCompatImageView) bindings[3];
        this.tvDetailVipSeperator = (AppCompatTextView) bindings[5];
        // -1 marks every bit, but invalidateAll below overwrites it with 4 before the first pass.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.bottomIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.topIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[1];
        this.container = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        this.tvDetailVipCastRythm = appCompatTextView;
        appCompatTextView.setTag(null);
        this.tvDetailVipSeperator.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VipDetailHolder vipDetailHolder = this.detailHolder;
        VipDetailItemViewHolder vipDetailItemViewHolder = this.itemViewHolder;
        // Mask 5 is bit 1 or bit 4, so a full invalidate (4) recomputes every holder-derived
        // value.
        long holderDirty = dirtyFlags & 5L;
        ClickRouter clickListener = null;
        Drawable statusDrawable;
        List basicDisplays;
        boolean hasBasicDisplays;
        boolean showTopIcon;
        String topImageUrl;
        String bottomImageUrl;
        List tags;
        boolean showBottomIcon;
        boolean hasTags;
        if (holderDirty != 0L) {
            boolean refresh;
            ImageInfo image;
            ShippingAddressResponse.Address address;
            if (vipDetailHolder != null) {
                ShippingAddressResponse response = (ShippingAddressResponse) vipDetailHolder;
                refresh = response.isRefresh();
                image = response.getImage();
                address = response.getAddress();
            } else {
                refresh = false;
                address = null;
                image = null;
            }
            if (holderDirty != 0L) {
                dirtyFlags |= refresh ? 256L : 128L;
            }
            Context context;
            int drawableId;
            // The refresh flag picks one of two drawable resources for the status icon. Both load
            // through the status icon's own context.
            if (refresh) {
                context = this.statusIcon.getContext();
                drawableId = 2131231355;
            } else {
                context = this.statusIcon.getContext();
                drawableId = 2131231280;
            }
            statusDrawable = ImUtilsKt.loadDrawable(context, drawableId);
            // bottomImageUrl comes from the response's own image, while topImageUrl below comes
            // from the address's image.
            if (image != null) {
                bottomImageUrl = image.getUrl();
            } else {
                bottomImageUrl = null;
            }
            ImageInfo addressImage;
            if (address != null) {
                tags = address.getTags();
                addressImage = address.getImage();
                basicDisplays = address.getBasicDisplays();
            } else {
                basicDisplays = null;
                tags = null;
                addressImage = null;
            }
            boolean bottomImageEmpty = TextUtils.isEmpty(bottomImageUrl);
            hasTags = tags != null;
            hasBasicDisplays = basicDisplays != null;
            // bits 0x40/0x20 and 0x10/8 record whether the lists are present
            if ((dirtyFlags & 5L) != 0L) {
                if (hasTags) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasBasicDisplays) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (addressImage != null) {
                topImageUrl = addressImage.getUrl();
            } else {
                topImageUrl = null;
            }
            // An icon shows only for a non-empty URL. TextUtils.isEmpty treats null and "" alike,
            // so a missing image or address hides the icon.
            showBottomIcon = !bottomImageEmpty;
            showTopIcon = !TextUtils.isEmpty(topImageUrl);
        } else {
            // With the holder bits clean, every derived value falls back to null or false. The
            // view updates below are skipped in that case, so these defaults never reach the
            // views.
            hasBasicDisplays = false;
            basicDisplays = null;
            statusDrawable = null;
            tags = null;
            bottomImageUrl = null;
            topImageUrl = null;
            showBottomIcon = false;
            hasTags = false;
            showTopIcon = false;
        }
        long handlerDirty = dirtyFlags & 6L;
        // A null itemViewHolder leaves clickListener null. When the handler bits are dirty, the
        // container's listener is then cleared rather than left pointing at an old holder.
        if (handlerDirty != 0L && vipDetailItemViewHolder != null) {
            clickListener = this.handlerOnViewClickedAndroidViewViewOnClickListener;
            if (clickListener == null) {
                clickListener = new ClickRouter(28);
                this.handlerOnViewClickedAndroidViewViewOnClickListener = clickListener;
            }
            clickListener.target = vipDetailItemViewHolder;
        }
        // A list section shows only if its presence bit was set above and it has at least one
        // entry. For example, an empty tags list gives hasTags true and sets bit 0x40, but 0 > 0
        // is false, so the tag text stays hidden.
        boolean showBasicDisplays = (dirtyFlags & 0x10L) != 0L && (basicDisplays != null ? basicDisplays.size() : 0) > 0;
        boolean showTags = (dirtyFlags & 0x40L) != 0L && (tags != null ? tags.size() : 0) > 0;
        long bindDirty = dirtyFlags & 5L;
        // Forces both flags to false whenever the matching list is null or the holder bits are
        // clean.
        if (bindDirty != 0L) {
            if (!hasBasicDisplays) {
                showBasicDisplays = false;
            }
            if (!hasTags) {
                showTags = false;
            }
        } else {
            showBasicDisplays = false;
            showTags = false;
        }
        if (bindDirty != 0L) {
            // Each icon gets its visibility before its URL, and each text view gets its spannable
            // text before its visibility. The text is set even when the view then ends up gone.
            AppUiUtils.setVisibleOrGone(this.bottomIcon, showBottomIcon);
            AppUiUtils.loadImageInto(this.bottomIcon, bottomImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setImageDrawableSafe(this.statusIcon, statusDrawable);
            AppUiUtils.setVisibleOrGone(this.topIcon, showTopIcon);
            AppUiUtils.loadImageInto(this.topIcon, topImageUrl, false, 0, null, false, false, null, false, false, 0);
            // The raw, possibly null, tags list goes to toSpannableList together with the text
            // view's own context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailVipCastRythm, TextSpanUtils.toSpannableList(tags, this.tvDetailVipCastRythm.getContext(), false));
            AppUiUtils.setVisibleOrGone(this.tvDetailVipCastRythm, showTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailVipSeperator, TextSpanUtils.toSpannableList(basicDisplays, this.tvDetailVipSeperator.getContext(), false));
            AppUiUtils.setVisibleOrGone(this.tvDetailVipSeperator, showBasicDisplays);
        }
        if (handlerDirty != 0L) {
            this.container.setOnClickListener(clickListener);
        }
        // Among the methods here, only invalidateAll sets bit 4. The ripple is therefore applied
        // on a full rebind, never on a setHandler change.
        if ((dirtyFlags & 4L) != 0L) {
            AppUiUtils.applyRippleEffect(this.container, true, false, false);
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
            // Resets the pending bits to 4 alone. Since 4 lies in the holder mask 5, the handler
            // mask 6 and the ripple test, one pass rebinds everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Bit 2 falls inside mask 6 but outside mask 5, so the next pass rewires only the container
     * click and leaves the images and texts alone.
     */
    public final void setHandler(@Nullable VipDetailItemViewHolder vipDetailItemViewHolder) {
        this.itemViewHolder = vipDetailItemViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
