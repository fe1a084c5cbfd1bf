package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.shop.viewdata.ItemState;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.SummarySection;

import java.util.List;

/**
 * Binds one icon-and-text row. A non-null state must be a SummarySection.Product.IconText.
 */
public final class ImageTextBinding extends ViewDataBinding {
    public static final int ZERO;

    public final AppCompatImageView badgeView;
    public final AppCompatTextView textView;
    public final AppCompatImageView iconView;

    public ItemState iState;

    /** Pending-change bits; cleared when the bindings run. */
    public long dirtyFlags;

    static {
        ZERO = 0;
    }

    /** ZERO under the name the vip item adapter (ItemAdapter) reads before it inflates the row. */
    public static final int DEFAULT_INDEX = ZERO;

    /**
     * The slots are 0 root, 1 badge, 2 text and 3 icon, which is the four passed here.
     */
    public ImageTextBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private ImageTextBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.badgeView = (AppCompatImageView) bindings[1];
        this.textView = (AppCompatTextView) bindings[2];
        // invalidateAll() below overwrites this, leaving only bit 2 set.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The views with ids of layout/vip_view_additional_info_item_text outside its tagged slots:
     * none, so every view is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The second form, for layout/vip_view_additional_info_item_text (slots 0 root, 1 image, 2
     * text). That row has one image, so it serves as both the badge and the icon: the badge's
     * visibility is set after the icon's, so the image shows while the state has an image URL.
     * The text at slot 2 is found in the root's slots the same way the mapper found the image.
     */
    public ImageTextBinding(Object bindingComponent, View root, AppCompatImageView image) {
        super(0, root, bindingComponent);
        this.badgeView = image;
        this.iconView = image;
        this.textView = (AppCompatTextView) ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds)[2];
        this.textView.setTag(null);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemState itemState = this.iState;
        long stateFlags = flags & 3L;
        CharSequence text = null;
        boolean iconVisible = false;
        boolean badgeVisible;
        boolean textVisible;
        Object imageSource;
        if (stateFlags != 0L) {
            List texts;
            boolean iconHidden;
            if (itemState != null) {
                SummarySection.Product.IconText iconText = (SummarySection.Product.IconText) itemState;
                text = iconText.getImageUrl();
                texts = iconText.getTexts();
                iconHidden = iconText.isIconHidden();
            } else {
                texts = null;
                iconHidden = false;
            }
            // At this point text holds the image URL. It is copied into imageSource before being
            // replaced by the spans, so those two assignments must stay in that order.
            boolean isEmpty = TextUtils.isEmpty(text);
            SpannableStringBuilder spannableStringBuilder = TextSpanUtils.toSpannableList(texts, getRoot().getContext(), false);
            badgeVisible = !isEmpty;
            // The text view is shown for any non-null list, even an empty one.
            textVisible = texts != null;
            // With no state the icon is shown, since iconHidden defaults to false.
            iconVisible = !iconHidden;
            imageSource = text;
            text = spannableStringBuilder;
        } else {
            imageSource = null;
            textVisible = false;
            badgeVisible = false;
        }
        if (stateFlags != 0L) {
            AppUiUtils.setVisibleOrGone(this.iconView, iconVisible);
            AppUiUtils.setVisibleOrGone(this.badgeView, badgeVisible);
            // The image call runs even when the badge is hidden, with a null or empty source.
            AppUiUtils.loadImageInto(this.badgeView, imageSource, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.textView, text);
            AppUiUtils.setVisibleOrGone(this.textView, textVisible);
        }
    }

    /**
     * Returns true while any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
