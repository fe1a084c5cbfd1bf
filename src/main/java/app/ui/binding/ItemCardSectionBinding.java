/*
 * Binds a home item card (item image, tag image, ad badge, appeal text, image label and name) and
 * pushes layer values into the included layer binding hspLayer. Each setter records its value in a
 * base-class field, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes the
 * bits under the lock, derives display values only for groups whose bits are set, writes them to
 * views and layer setters, and then runs the layer's own pending bindings. The timer text is a
 * LiveData observed as local field 0, so changes to its value re-enter through onFieldChange.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the layer, which keeps the
 * two bindings in step.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.RollingTimerView;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import app.home.model2.ColorSource;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.itemcard.TimerCardViewHolder;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.GridItemChildViewData;
import com.ebay.kr.main.domain.home.content.section.data.ImageLabel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardSectionBinding extends ItemCardSectionBindingBase implements OnItemClickHandler {

    /**
     * Sized 20 to match mapBindings(view, 20, ...) in the constructor. The include registered below fills
     * index 11, which the constructor casts to ItemCardBinding21.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);

    // layout index of each view id that has no binding expression
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() overwrites it with 0x1000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Installed on itemLayout during a full rebind; it is given this binding as its
     * OnItemClickHandler.
     */
    public final ClickDispatcher mCallback;

    static {
        // Declares one include inside the view at index 2, which is the inner ConstraintLayout
        // cast in the constructor, so mapBindings creates the layer binding in its slot.
        INCLUDES.setIncludes(2, new String[] {"section_deal_hsp_layer"}, new int[] {11}, new int[] {2131558956});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364310, 12);
        VIEWS_WITH_IDS.put(2131364422, 13);
        VIEWS_WITH_IDS.put(2131361956, 14);
        VIEWS_WITH_IDS.put(2131363347, 15);
        VIEWS_WITH_IDS.put(2131363583, 16);
        VIEWS_WITH_IDS.put(2131364420, 17);
        VIEWS_WITH_IDS.put(2131361955, 18);
        VIEWS_WITH_IDS.put(2131362412, 19);
    }

    public ItemCardSectionBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemCardSectionBinding(View view, Object[] bindings) {
        // Indexes 0 to 11 are the expression-bound views plus the include, and 12 to 19 are the
        // id-only views from VIEWS_WITH_IDS.
        super(null, view, (ItemCardBinding21) bindings[11], (ConstraintLayout) bindings[0],
                (CardInfoView) bindings[19], (CardView) bindings[1], (Space) bindings[7], (Space) bindings[8],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5], (PriceWithCouponLayout) bindings[16],
                (TextView) bindings[9], (TextView) bindings[4], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[17], (RollingTimerView) bindings[13],
                (AppCompatTextView) bindings[10]);
        ItemCardBinding21 layer = this.hspLayer;
        if (layer != null) {
            // the included layer reports its pending changes to this binding
            layer.mContainingBinding = this;
        }
        itemLayout.setTag(null);
        imageCard.setTag(null);
        liveSpaceStart.setTag(null);
        liveSpaceEnd.setTag(null);
        tagImage.setTag(null);
        itemImage.setTag(null);
        adBadge.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        appealText.setTag(null);
        imageLabelText.setTag(null);
        itemName.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), so the full rebind in e() never sets a null listener on itemLayout.
        mCallback = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the layer's own LiveData bindings follow this binding's
        // lifecycle.
        hspLayer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles a change reported for the timer LiveData. Only fieldId 0 is acted on: it sets bit
     * 0x1, so the next pass reads the value again and passes it to the layer's setTitle. Returning
     * true asks the base class to schedule a rebind, while any other fieldId returns false.
     */
    public final boolean onChangeLayerTimerText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLayerPosition(@Nullable Integer position) {
        // Bit 0x40 leads to hspLayer.setProgress in the next pass.
        layerPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(212);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // The handler is read at click time, which is why setItemClickHandler requests no rebind.
        // With no handler set, the click does nothing.
        TimerCardViewHolder handler = itemClickHandler;
        if (handler != null) {
            handler.openItemDetail(view);
        }
    }

    @Override
    public final void setLayerVisible(@Nullable Boolean visible) {
        // A null value later unboxes to false, so the layer root is hidden.
        layerVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local and used throughout the pass.
        String layerTitle = this.layerTitle;
        androidx.lifecycle.LiveData layerTimerText = this.layerTimerText;
        Boolean layerVisible = this.layerVisible;
        ItemCard itemCard = this.itemCard;
        GridItemChildViewData gridItemData = this.gridItemData;
        Integer layerPosition = this.layerPosition;
        String layerDescription = this.layerDescription;
        String layerSubtitle = this.layerSubtitle;
        TimerCardViewHolder layerClickHandler = this.layerClickHandler;
        String layerLabel = this.layerLabel;
        // Stays null unless grid data is bound, so the image label background is then set from a
        // null colour string.
        String themeColor = null;
        String timerText;
        // The LiveData's current value is read only on a timer change (0x1) or a full rebind
        // (0x1000). With no LiveData set, the layer title becomes null.
        if ((dirtyFlags & 0x1001L) != 0L && layerTimerText != null) {
            timerText = (String) layerTimerText.getValue();
        } else {
            timerText = null;
        }
        // safeUnbox turns a null Boolean into false, so the layer stays hidden until
        // setLayerVisible(true) is called.
        boolean showLayer = (dirtyFlags & 0x1008L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(layerVisible) : false;
        boolean showAdBadge;
        String itemNameText;
        String appealTextValue;
        String imageUrl;
        boolean showAppealText;
        boolean showImageLabel;
        String tagImageUrl;
        String imageLabelValue;
        boolean showTagImage;
        // Item group: with a null itemCard every text and URL becomes null and every flag false,
        // so each item view is cleared or hidden.
        if ((dirtyFlags & 0x1010L) != 0L) {
            Boolean isAdItem;
            ColorSource imageLabel;
            if (itemCard != null) {
                isAdItem = itemCard.getIsAdItem();
                tagImageUrl = itemCard.getTagImageUrl();
                itemNameText = itemCard.getItemName();
                appealTextValue = itemCard.getAppealText1();
                imageLabel = itemCard.getImageLabel();
                imageUrl = itemCard.getImageUrl();
            } else {
                isAdItem = null;
                tagImageUrl = null;
                itemNameText = null;
                appealTextValue = null;
                imageLabel = null;
                imageUrl = null;
            }
            showAdBadge = androidx.databinding.ViewDataBinding.safeUnbox(isAdItem);
            // TextUtils.isEmpty is true for both null and "", so, for example, an appeal text of
            // "" hides appealText.
            boolean tagImageEmpty = TextUtils.isEmpty(tagImageUrl);
            boolean appealTextEmpty = TextUtils.isEmpty(appealTextValue);
            // The image label text comes from the ColorSource's getText. The label is hidden when
            // either the source or its text is null or empty.
            if (imageLabel != null) {
                imageLabelValue = imageLabel.getText();
            } else {
                imageLabelValue = null;
            }
            showTagImage = !tagImageEmpty;
            showAppealText = !appealTextEmpty;
            showImageLabel = !TextUtils.isEmpty(imageLabelValue);
        } else {
            imageLabelValue = null;
            itemNameText = null;
            appealTextValue = null;
            tagImageUrl = null;
            imageUrl = null;
            showTagImage = false;
            showAppealText = false;
            showAdBadge = false;
            showImageLabel = false;
        }
        long gridFlags = dirtyFlags & 0x1020L;
        boolean isLiveItem;
        float lineSpacing;
        float tagImageSize;
        if (gridFlags != 0L) {
            boolean isSpecialGrid;
            // Null grid data means not live and not special, with a null theme colour.
            if (gridItemData != null) {
                themeColor = gridItemData.themeColor;
                isSpecialGrid = gridItemData.isSpecialGrid;
                isLiveItem = gridItemData.isLiveItem;
            } else {
                isLiveItem = false;
                isSpecialGrid = false;
            }
            if (gridFlags != 0L) {
                dirtyFlags |= isSpecialGrid ? 81920L : 40960L;
            }
            // The width is given in dp and scaled by the system display density. At density 3.0 a
            // special grid gets 56 × 3 = 168 px and any other grid 42 × 3 = 126 px.
            tagImageSize = ((isSpecialGrid ? 56 : 42) * android.content.res.Resources.getSystem().getDisplayMetrics().density);
            // The extra line spacing is 3 dp for a special grid and 2 dp otherwise, which is 9 px
            // or 6 px at density 3.0.
            lineSpacing = ((isSpecialGrid ? 3 : 2) * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        } else {
            themeColor = null;
            tagImageSize = 0.0F;
            lineSpacing = 0.0F;
            isLiveItem = false;
        }
        // Each mask includes 0x1000, so a full rebind pushes every value once.
        long positionFlags = dirtyFlags & 0x1040L;
        long descriptionFlags = dirtyFlags & 0x1080L;
        long subtitleFlags = dirtyFlags & 0x1100L;
        long clickHandlerFlags = dirtyFlags & 0x1200L;
        long labelFlags = dirtyFlags & 0x1800L;
        if ((dirtyFlags & 0x1010L) != 0L) {
            // The item card is also handed to the layer, alongside the views filled below.
            hspLayer.setItem(itemCard);
            AppUiUtils.setVisibleOrGone(tagImage, showTagImage);
            // The tag image is loaded whether or not it is currently shown.
            AppUiUtils.loadImageInto(tagImage, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.loadImageInto(itemImage, imageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(adBadge, showAdBadge);
            TextViewBindingAdapter.setText(appealText, appealTextValue);
            AppUiUtils.setVisibleOrGone(appealText, showAppealText);
            TextViewBindingAdapter.setText(imageLabelText, imageLabelValue);
            AppUiUtils.setVisibleOrGone(imageLabelText, showImageLabel);
            TextViewBindingAdapter.setText(itemName, itemNameText);
        }
        if (subtitleFlags != 0L) {
            hspLayer.setSubtitle(layerSubtitle);
        }
        if ((dirtyFlags & 0x1008L) != 0L) {
            AppUiUtils.setVisibleOrGone(hspLayer.getRoot(), showLayer);
        }
        if ((dirtyFlags & 0x1004L) != 0L) {
            // The layer title goes to the layer's setSeller, and the layer label further down goes
            // to setBrand.
            hspLayer.setSeller(layerTitle);
        }
        if (clickHandlerFlags != 0L) {
            hspLayer.setClickHandler(layerClickHandler);
        }
        // Background, click listener and card setup run only on a full rebind, because only invalidateAll()
        // sets 0x1000.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // The icon drawable is resolved from this root view's context.
            hspLayer.setIconDrawable(ImUtilsKt.getDrawable(getRoot().getContext(), 2131231633));
            itemLayout.setOnClickListener(mCallback);
            AppUiUtils.applyRippleEffect(imageCard, false, true, false);
        }
        if (positionFlags != 0L) {
            hspLayer.setProgress(layerPosition);
        }
        if (labelFlags != 0L) {
            hspLayer.setBrand(layerLabel);
        }
        if (descriptionFlags != 0L) {
            hspLayer.setDetail(layerDescription);
        }
        if ((dirtyFlags & 0x1001L) != 0L) {
            // timerText is null when no LiveData is set or the LiveData holds no value.
            hspLayer.setTitle(timerText);
        }
        // Grid group: the live spacers follow isLiveItem, the tag image width and name line
        // spacing follow the special-grid flag, and the image label background follows themeColor.
        if ((dirtyFlags & 0x1020L) != 0L) {
            AppUiUtils.setVisibleOrGone(liveSpaceStart, isLiveItem);
            AppUiUtils.setVisibleOrGone(liveSpaceEnd, isLiveItem);
            AppUiUtils.setViewWidth(tagImage, tagImageSize);
            ViewUtilsKt.setBackgroundColorFromString(imageLabelText, themeColor);
            TextView nameView = itemName;
            // setLineSpacing takes an extra amount and a multiplier; passing the current
            // multiplier changes only the extra pixels.
            nameView.setLineSpacing(lineSpacing, nameView.getLineSpacingMultiplier());
        }
        // This runs on every pass, so the layer setters called above take effect in this same pass
        // rather than waiting for the layer's own rebind.
        hspLayer.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding also reports pending work when only the included layer has changes.
        if (hspLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x1000 lies in every group mask, all groups
            // run on the next pass.
            mDirtyFlags = 4096L;
        }
        // The layer is invalidated too, so its own views are fully rebound when
        // executeBindingsInternal runs.
        hspLayer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        // Local field 0 is the timer LiveData registered by setLayerTimerText.
        return onChangeLayerTimerText(fieldId);
    }

    @Override
    public final void setItemCard(@Nullable ItemCard card) {
        // Bit 0x10 drives both the item views and hspLayer.setItem.
        itemCard = card;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void setLayerTimerText(@Nullable androidx.lifecycle.MutableLiveData timerText) {
        // Moves the observer to the new LiveData before storing it. Passing null drops the
        // registration, and the title then becomes null.
        updateLiveDataRegistration(0, timerText);
        layerTimerText = timerText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(218);
        requestRebind();
    }

    @Override
    public final void setLayerClickHandler(@Nullable TimerCardViewHolder handler) {
        // Bit 0x200 passes the handler to the layer's setClickHandler, unlike itemClickHandler,
        // which is read at click time.
        layerClickHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(189);
        requestRebind();
    }

    @Override
    public final void setLayerTitle(@Nullable String title) {
        // Bit 0x4 passes the title to the layer's setSeller.
        layerTitle = title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public final void setLayerDescription(@Nullable String description) {
        // Bit 0x80 passes the description to the layer's setDetail.
        layerDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(221);
        requestRebind();
    }

    /** The grid data (bit 0x20): theme colour, special-grid sizes and the live spacers. */
    @Override
    public final void setGridItemData(@Nullable GridItemChildViewData data) {
        gridItemData = data;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Unlike the other setters, this one notifies no property change and only requests a
        // rebind.
        requestRebind();
    }

    /** The layer's subtitle (bit 0x100), the layer's hspLayer.setSubtitle. */
    @Override
    public final void setLayerSubtitle(@Nullable String subtitle) {
        layerSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(214);
        requestRebind();
    }

    /** The layer's label (bit 0x800), the layer's hspLayer.setBrand. */
    @Override
    public final void setLayerLabel(@Nullable String label) {
        layerLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    /** The card's click handler, read at click time by onItemClick, so no view update is needed. */
    @Override
    public final void setItemClickHandler(@Nullable TimerCardViewHolder handler) {
        itemClickHandler = handler;
    }
}
