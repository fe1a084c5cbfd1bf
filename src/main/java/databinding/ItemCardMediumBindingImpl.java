/*
 * Binds an ItemCard held in item into a card: title text, a label with its content description,
 * and three images, each shown only when its URL is non-empty. executeBindings() takes and clears
 * dirtyFlags under the lock, reads every item field once, and works out visibility and text. It
 * writes to the views only when bit 2 or 4 is set. On a full refresh it also attaches a click
 * listener that reaches onItemClick(), which calls onDetach() on the ItemCardViewHolder in holder.
 */
package databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.ADTagImage;
import app.home.model2.ColorSource;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCardViewHolder;

public final class ItemCardMediumBindingImpl extends ItemCardMediumBinding implements OnItemClickHandler {
    public static final SparseIntArray VIEW_ID_MAP;
    public final AppCompatImageView imageView;
    public final ClickDispatcher clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ItemCardMediumBindingImpl(View root) {
        // mapBindings() fills 9 slots; the constructor passes most of them to the superclass and
        // keeps slot 4 here as imageView.
        this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_ID_MAP));
    }

    private ItemCardMediumBindingImpl(View root, Object[] mappedViews) {
        super(null, root, (ConstraintLayout) mappedViews[0], (CardInfoView) mappedViews[8], (CardView) mappedViews[1],
                (AppCompatImageView) mappedViews[5], (AppCompatImageView) mappedViews[2],
                (PriceWithCouponLayout) mappedViews[7], (TextView) mappedViews[3], (AppCompatTextView) mappedViews[6]);
        // Tags on the bound views are cleared, and setRootTag() links root to this binding before
        // the first pass.
        this.root.setTag(null);
        this.cardContainer.setTag(null);
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        this.imageView = (AppCompatImageView) mappedViews[4];
        this.imageView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll(), so the first pass attaches a non-null listener.
        // onItemClick() ignores the id and acts on holder alone.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position) {
        ItemCardViewHolder holder = this.holder;
        // A click with no holder set does nothing.
        if (holder != null) {
            holder.onDetach(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemCard item = this.item;
        // Mask 6 covers bit 4 from invalidateAll() and bit 2. When neither is set, every value
        // keeps its null or false default.
        long dirtyItem = dirtyFlags & 6L;
        String imageAltText;
        boolean labelValueEmpty;
        boolean adTagVisible;
        boolean labelVisible;
        String imageUrl;
        String title;
        String jacketImageUrl;
        String jacketImageAltText;
        String adTagImageUrl;
        String labelValue;
        boolean jacketVisible;
        boolean imageVisible;
        String adTagAltText;
        if (dirtyItem != 0L) {
            ADTagImage adTagImage;
            ColorSource imageLabel;
            // With a null item every string is null, so all three images and the label are gone
            // and the title is cleared.
            if (item != null) {
                imageAltText = item.getImageAltText();
                jacketImageUrl = item.getJacketImageUrl();
                title = item.getTitle();
                jacketImageAltText = item.getJacketImageAltText();
                adTagImage = item.getAdTagImage();
                imageLabel = item.getImageLabel();
                imageUrl = item.getImageUrl();
            }
            else {
                imageUrl = null;
                imageAltText = null;
                jacketImageUrl = null;
                title = null;
                jacketImageAltText = null;
                adTagImage = null;
                imageLabel = null;
            }

            boolean jacketImageUrlEmpty = TextUtils.isEmpty(jacketImageUrl);
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if (adTagImage != null) {
                adTagAltText = adTagImage.getImageAltText();
                adTagImageUrl = adTagImage.getImageUrl();
            }
            else {
                adTagImageUrl = null;
                adTagAltText = null;
            }

            // label() is only a null check, so a missing image label yields a null label value.
            if (label(imageLabel)) {
                labelValue = imageLabel.getValue();
            }
            else {
                labelValue = null;
            }

            jacketVisible = !jacketImageUrlEmpty;
            imageVisible = !imageUrlEmpty;
            boolean adTagImageUrlEmpty = TextUtils.isEmpty(adTagImageUrl);
            labelValueEmpty = TextUtils.isEmpty(labelValue);
            // Bits 8 and 16 exist only in the local copy: 8 when the label value has text, 16 when
            // it is empty.
            if (dirtyItem != 0L) {
                if (labelValueEmpty) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            adTagVisible = !adTagImageUrlEmpty;
            labelVisible = !labelValueEmpty;
        }
        else {
            jacketImageAltText = null;
            adTagImageUrl = null;
            title = null;
            labelValue = null;
            jacketVisible = false;
            adTagVisible = false;
            imageVisible = false;
            adTagAltText = null;
            labelVisible = false;
            imageAltText = null;
            imageUrl = null;
            jacketImageUrl = null;
            labelValueEmpty = false;
        }

        String contentDescriptionFormat;
        if ((dirtyFlags & 8L) != 0L) {
            // Formatted only under bit 8. Example: a label value of "NEW" fills the resource
            // string's placeholder with "NEW", and the result becomes the card container's
            // description.
            contentDescriptionFormat = String.format(this.cardContainer.getResources().getString(2131886199), labelValue);
        }
        else {
            contentDescriptionFormat = null;
        }

        long dirtyItem2 = dirtyFlags & 6L;
        // dirtyItem2 masks only bits 2 and 4, so itemChanged is 1 when either is set and 0
        // otherwise. The description is null whenever the label is empty.
        int itemChanged = dirtyItem2 < 0L ? -1 : dirtyItem2 == 0L ? 0 : 1;
        String finalContentDescription = itemChanged != 0 ? labelValueEmpty ? null : contentDescriptionFormat : null;

        // Bit 4 comes only from invalidateAll() or the initial -1. The listener and container setup therefore
        // run once per full refresh, not on every item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
            AppUiUtils.applyRippleEffect(this.cardContainer, false, true, false);
        }

        if (itemChanged != 0) {
            // Content descriptions are set only when ViewDataBinding.SDK_INT is at least 4; the
            // visibility, image and text calls below run in either case.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.cardContainer.setContentDescription(finalContentDescription);
                this.thumbnail.setContentDescription(jacketImageAltText);
                this.badge.setContentDescription(imageAltText);
                this.imageView.setContentDescription(adTagAltText);
            }

            AppUiUtils.setVisibleOrGone(this.thumbnail, jacketVisible);
            // Each image's visibility is set before its load; the three loads differ only in the
            // sixth argument, which is true for badge.
            AppUiUtils.loadImageInto(this.thumbnail, jacketImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.badge, imageVisible);
            AppUiUtils.loadImageInto(this.badge, imageUrl, false, 0, null, true, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.imageView, adTagVisible);
            AppUiUtils.loadImageInto(this.imageView, adTagImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.labelView, labelValue);
            AppUiUtils.setVisibleOrGone(this.labelView, labelVisible);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    private static boolean label(ColorSource imageLabel) {
        return imageLabel != null;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags != 0L;
        }
        return dirtyFlags;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int varIndex, Object value) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Registers slots 7 and 8 by view id.
        VIEW_ID_MAP.put(2131363583, 7);
        VIEW_ID_MAP.put(2131362412, 8);
    }
}
