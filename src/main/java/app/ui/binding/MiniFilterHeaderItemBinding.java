/*
 * Binds a MiniFilterData to a filter chip. Its selected flag picks the root and imageOne
 * backgrounds and the label color. Its filter type decides whether imageOne shows and sets the
 * label's bottom margin, and its title supplies the text, the image and the root's content
 * description. The constructor receives its views directly and leaves mDirtyFlags at 0, so nothing
 * is pending until invalidateAll() sets bit 0x02 and requests a rebind. executeBindings()
 * snapshots and clears the flags under a lock, then recomputes and applies every value when bit
 * 0x01 or 0x02 is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.MiniFilterData;
import app.listing.TrackedLinkData;

import com.ebay.kr.main.domain.search.result.data.MiniFilterType;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.firebase.b_2;

public class MiniFilterHeaderItemBinding extends ItemCardActionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362960, 6);
    }

    public MiniFilterHeaderItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout root, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatTextView label) {
        super(bindingComponent, view, root, imageOne, imageTwo, imageThree, imageFour, label);
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MiniFilterData miniFilterData = this.data;
        // Covers bit 0x02 from invalidateAll() and bit 0x01; with neither set, no view is touched.
        long dataDirty = j2 & 3L;
        String imageUrl = null;
        Drawable rootBackground = null;
        boolean imageOneVisible = false;
        String text;
        String altText;
        Drawable imageBackground;
        boolean iconVisible;
        String iconImageUrl;
        float marginBottom;
        boolean imageUrlEmpty;
        int labelColor;
        boolean imageVisible;
        if (dataDirty != 0L) {
            int code = MiniFilterType.Simple.getCode();
            TrackedLinkData title;
            int filterType;
            boolean selected;
            // Missing data gives no title, type 0 and not selected, so the chip gets the
            // unselected drawables and color.
            if (miniFilterData != null) {
                title = miniFilterData.getTitle();
                filterType = miniFilterData.getFilterType();
                selected = miniFilterData.isSelected();
                iconImageUrl = miniFilterData.getIconImageUrl();
            } else {
                iconImageUrl = null;
                title = null;
                filterType = 0;
                selected = false;
            }
            if (dataDirty != 0L) {
                j2 |= selected ? 168L : 84L;
            }
            if (title != null) {
                altText = title.getAltText();
                imageUrl = title.getImageUrl();
                text = title.getText();
            } else {
                altText = null;
                text = null;
            }
            // Example: a Simple filter hides imageOne and gives the label a bottom margin of
            // b_2.i(12); any other type shows imageOne with a margin of b_2.i(0).
            boolean isSimple = filterType == code;
            imageBackground = selected ? ImUtilsKt.loadDrawable(this.imageOne.getContext(), 2131231006)
                    : ImUtilsKt.loadDrawable(this.imageOne.getContext(), 2131231005);
            labelColor = ViewDataBinding.getColorFromResource(this.label, selected ? 2131100704 : 2131099848);
            rootBackground = ImUtilsKt.loadDrawable(this.root.getContext(), selected ? 2131231839 : 2131230929);
            // TextUtils.isEmpty treats a null and an empty icon URL alike, and either one hides
            // imageThree.
            boolean iconUrlEmpty = TextUtils.isEmpty(iconImageUrl);
            if ((j2 & 3L) != 0L) {
                j2 |= isSimple ? 2560L : 1280L;
            }
            imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            marginBottom = b_2.i(isSimple ? 12 : 0);
            iconVisible = !iconUrlEmpty;
            imageOneVisible = !isSimple;
            imageVisible = !imageUrlEmpty;
        } else {
            marginBottom = 0.0F;
            imageUrl = null;
            imageBackground = null;
            altText = null;
            text = null;
            iconImageUrl = null;
            imageVisible = false;
            labelColor = 0;
            imageUrlEmpty = false;
            iconVisible = false;
        }
        // Example: a selected chip with a title image URL shows imageFour and hides the label;
        // without that URL, the label shows the title text in the selected color.
        if ((j2 & 3L) != 0L) {
            this.root.setBackground(rootBackground);
            this.imageOne.setBackground(imageBackground);
            AppUiUtils.setVisibleOrGone(this.imageOne, imageOneVisible);
            AppUiUtils.setVisibleOrGone(this.imageThree, iconVisible);
            AppUiUtils.loadImageInto(this.imageThree, iconImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.imageFour, imageVisible);
            AppUiUtils.loadImageInto(this.imageFour, imageUrl, false, 0, null, false, true, null, false, false, 0);
            TextViewBindingAdapter.setText(this.label, text);
            this.label.setTextColor(labelColor);
            // The label stands in for the title image when there is none.
            AppUiUtils.setVisibleOrGone(this.label, imageUrlEmpty);
            AppUiUtils.setMargins(this.label, 0.0F, 0.0F, 0.0F, marginBottom);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.root.setContentDescription(altText);
            }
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
        // Overwrites the flags with 0x02, which passes the mask in executeBindings() even when no
        // data bit was set.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
