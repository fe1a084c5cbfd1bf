/*
 * Binds four images and one visibility: imageData to leftIcon, the second item to rightIcon, the
 * third to topIcon, the first to bottomIcon, and the display type decides whether bottomIcon
 * shows. The four setters here each store a value, set one dirty bit under the lock, announce a
 * property id and request a rebind. executeBindings() snapshots and clears the bits, then writes
 * only the views whose mask matched, so a change to one item reloads just that image.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.feature.vip.data.detail.DisplayType;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse;

import app.shop.viewdata.DetailItem;
import app.model.ImageInfo;
import androidx.media3.common.audio.AppUiUtils;

public final class VipDetailImagesBinding extends VipDisplayBinding {
    /**
     * Bits: 1 third item, 2 first item, 4 imageData, 8 second item, 16 read with displayType, 32
     * set by invalidateAll().
     */
    public long dirtyFlags;

    /**
     * Filled once when the class loads, by the static block at the end of the class.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so
            // this one value reapplies all four images and the visibility.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter that runs during the pass sets its bit
            // again and triggers another pass rather than being lost.
            local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailItem thirdViewData = this.thirdViewData;
        DetailItem firstViewData = this.firstViewData;
        ImageInfo imageData = this.imageData;
        DetailItem secondViewData = this.secondViewData;
        DisplayType displayType = this.displayType;
        // 0x21 is bit 1 plus bit 32, so the third item is applied when its setter ran or after
        // invalidateAll().
        long thirdDirty = 0x21L & local;
        String secondAltText = null;
        String thirdAltText;
        String thirdUrl;
        if (thirdDirty != 0L && thirdViewData != null) {
            // Any non-null item must be an Image; another DetailItem type throws
            // ClassCastException here. With the bit set but the item null, url and alt text stay
            // null and are still handed to the view.
            ItemMainImageResponse.Image image = (ItemMainImageResponse.Image) thirdViewData;
            thirdAltText = image.getAltText();
            thirdUrl = image.getUrl();
        } else {
            thirdAltText = null;
            thirdUrl = null;
        }
        // The first item follows the same pattern under mask 0x22 and ends up in bottomIcon.
        long firstDirty = 0x22L & local;
        String firstAltText;
        String firstUrl;
        if (firstDirty != 0L && firstViewData != null) {
            ItemMainImageResponse.Image image = (ItemMainImageResponse.Image) firstViewData;
            firstUrl = image.getUrl();
            firstAltText = image.getAltText();
        } else {
            firstAltText = null;
            firstUrl = null;
        }
        long imageDirty = 0x24L & local;
        String imageAltText;
        String imageUrl;
        // imageData is already an ImageInfo, so unlike the items it needs no cast.
        if (imageDirty != 0L && imageData != null) {
            imageAltText = imageData.getAltText();
            imageUrl = imageData.getUrl();
        } else {
            imageAltText = null;
            imageUrl = null;
        }
        // secondAltText was set to null at its declaration, so only the URL needs an else branch
        // here.
        long secondDirty = local & 0x28L;
        String secondUrl;
        if (secondDirty != 0L && secondViewData != null) {
            ItemMainImageResponse.Image image = (ItemMainImageResponse.Image) secondViewData;
            secondAltText = image.getAltText();
            secondUrl = image.getUrl();
        } else {
            secondUrl = null;
        }
        // Example: after only setImageData local is 4, so displayDirty is 0 and bottomIcon keeps
        // its visibility; after invalidateAll local is 32 and bottomVisible is true only for
        // DIVIDED_3.
        long displayDirty = local & 0x30L;
        // the bottom image is only shown for the three-way divided layout
        boolean bottomVisible = false;
        if (displayDirty != 0L && displayType == DisplayType.DIVIDED_3) {
            bottomVisible = true;
        }
        if (imageDirty != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.leftIcon.setContentDescription(imageAltText);
            }
            AppUiUtils.loadImageInto(this.leftIcon, imageUrl, false, 0, null, false, false, null, false, false, 0);
        }
        if (secondDirty != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.rightIcon.setContentDescription(secondAltText);
            }
            AppUiUtils.loadImageInto(this.rightIcon, secondUrl, false, 0, null, false, false, null, false, false, 0);
        }
        if (thirdDirty != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.topIcon.setContentDescription(thirdAltText);
            }
            AppUiUtils.loadImageInto(this.topIcon, thirdUrl, false, 0, null, false, false, null, false, false, 0);
        }
        if (firstDirty != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.bottomIcon.setContentDescription(firstAltText);
            }
            AppUiUtils.loadImageInto(this.bottomIcon, firstUrl, false, 0, null, false, false, null, false, false, 0);
        }
        // The visibility is written after bottomIcon's image, and only when bit 16 or 32 is set; a
        // change to the first item alone leaves it as it was.
        if (displayDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.bottomIcon, bottomVisible);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setImageData(ImageInfo imageInfo) {
        // The value is stored before the bit is set, so the pass that requestRebind() schedules
        // reads the new item.
        this.imageData = imageInfo;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setSecondViewData(DetailItem viewData) {
        this.secondViewData = viewData;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public final void setThirdViewData(DetailItem viewData) {
        this.thirdViewData = viewData;
        synchronized (this) {
            // The third item's bit is 1 and the first item's 2, matching the masks 0x21 and 0x22
            // in executeBindings.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setFirstViewData(DetailItem viewData) {
        this.firstViewData = viewData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    /**
     * The image views under the names executeBindings draws them by, matched to the base's views by
     * the data each shows: the second item's image (rightIcon) is secondIcon, the third's (topIcon)
     * thirdIcon, and the image data's (leftIcon) the remaining one, ivRight. Set after the base's
     * constructor has stored the views.
     */
    public final AppCompatImageView leftIcon = this.ivRight;
    public final AppCompatImageView rightIcon = this.secondIcon;
    public final AppCompatImageView topIcon = this.thirdIcon;

    public VipDetailImagesBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, RecyclerViewCompat recyclerViewCompat, AppCompatTextView appCompatTextView) {
        // Hands the four image views, the list and the text straight to VipDisplayBinding; no
        // lookup happens in this class.
        super(component, view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, recyclerViewCompat, appCompatTextView);
    }

    static {
        viewIndexes.put(2131362970, 5);
        viewIndexes.put(2131362972, 6);
        viewIndexes.put(2131362974, 7);
        viewIndexes.put(2131364192, 8);
        viewIndexes.put(2131363678, 9);
    }
}
