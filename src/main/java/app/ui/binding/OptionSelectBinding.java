/*
 * Binds one option choice to a cell showing a background colour, an optional image, a title, a
 * name and a badge. invalidateAll sets bit 2 and requests a rebind; executeBindings snapshots and
 * clears dirtyFlags under the lock, then recomputes and writes the root, image, title, name and
 * badge views when bit 1 or 2 was set. The constructor sets no flags, so hasPendingBindings
 * reports false until invalidateAll runs.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionGroupItem;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class OptionSelectBinding extends OptionItemBinding {

    /**
     * Maps two view ids to slots 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    /** The option the cell shows; executeBindings reads it (bits 1 and 2). */
    public OptionGroupItem viewModel;
    /** The cell's root layout, whose background shows the selected state. */
    public final ConstraintLayout root;
    /** The cell's badge text. */
    public final AppCompatTextView badgeView;
    /**
     * The cell's name text (the constructor's subtitleView). The base keeps this view as its
     * textView and the badge as its subtitleView, so this field names the cell's own view.
     */
    public final TextView subtitleView;

    /**
     * Passes every view to the base and keeps its own references to the root, badge and name
     * views.
     */
    public OptionSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout,
            AppCompatImageView imageView, AppCompatTextView titleView, TextView subtitleView,
            AppCompatTextView badgeView, TextView priceView) {
        super(bindingComponent, view, rootLayout, imageView, titleView, subtitleView, badgeView, priceView);
        this.root = rootLayout;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int hasTitleTexts = 0;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptionGroupItem optionGroupItem = this.viewModel;
        // Bits 4, 8, 16 and 32 are only added to this local copy of the flags to record which
        // branch was taken; they never reach dirtyFlags.
        long changed = flags & 3L;
        List titleTexts = null;
        int backgroundColor;
        SpannableStringBuilder titleSpan;
        boolean hasBadgeTexts;
        boolean hasImage;
        SpannableStringBuilder badgeSpan;
        String subtitle;
        String imageUrl;
        String name;
        String badgeDescription;
        if (changed != 0L) {
            boolean selected;
            List badgeTexts;
            // A null item binds as unselected with no image, title, name or badge, so the cell
            // gets the unselected colour with image, title and badge gone.
            if (optionGroupItem != null) {
                selected = optionGroupItem.selected;
                imageUrl = optionGroupItem.imageUrl;
                titleTexts = optionGroupItem.titleTexts;
                name = optionGroupItem.name;
                badgeTexts = optionGroupItem.badgeTexts;
            } else {
                name = null;
                badgeTexts = null;
                imageUrl = null;
                titleTexts = null;
                selected = false;
            }
            if (changed != 0L) {
                flags |= selected ? 32L : 16L;
            }
            // One of two colour resources, picked by the selected state.
            backgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(root, selected ? 2131099851 : 2131100704);
            boolean isImageUrlEmpty = TextUtils.isEmpty(imageUrl);
            // Bit 8 marks non-null title texts and bit 4 null ones; only bit 8 lets the title
            // become visible below.
            if (titleTexts != null) {
                hasTitleTexts = 1;
            } else {
                hasTitleTexts = 0;
            }
            titleSpan = TextSpanUtils.toSpannable(titleTexts, getRoot().getContext(), false, false, "");
            subtitle = AppUtils.toDisplayText(name);
            badgeSpan = TextSpanUtils.toSpannable(badgeTexts, getRoot().getContext(), false, false, "");
            hasBadgeTexts = badgeTexts != null;
            if ((flags & 3L) != 0L) {
                if (hasTitleTexts != 0) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
            hasImage = !isImageUrlEmpty;
            // The badge's spoken description formats a string resource with the badge spans as its
            // argument, and it is built even when there are no badge texts.
            badgeDescription = badgeView.getResources().getString(2131887583, badgeSpan);
        } else {
            badgeDescription = null;
            titleSpan = null;
            name = null;
            subtitle = null;
            badgeSpan = null;
            imageUrl = null;
            hasBadgeTexts = false;
            backgroundColor = 0;
            hasImage = false;
        }
        // The title shows only for non-null, non-empty texts: a one-span list gives true, an empty
        // list passes the bit 8 check but gives false, and null takes bit 4 and gives false.
        boolean titleTextsNotEmpty = (flags & 8L) != 0L ? !(titleTexts != null ? titleTexts.isEmpty() : false) : false;
        long changedNow = flags & 3L;
        boolean showTitle = changedNow != 0L && hasTitleTexts != 0 ? titleTextsNotEmpty : false;
        if (changedNow != 0L) {
            this.root.setBackground(new ColorDrawable(backgroundColor));
            AppUiUtils.setVisibleOrGone(this.imageView, hasImage);
            // The load runs whether or not the image view is visible, with imageUrl possibly null
            // or empty.
            AppUiUtils.loadImageInto(this.imageView, imageUrl, false, 8, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleView, titleSpan);
            AppUiUtils.setVisibleOrGone(this.titleView, showTitle);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.badgeView, badgeSpan);
            AppUiUtils.setVisibleOrGone(this.badgeView, hasBadgeTexts);
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                // The image and name views are described by the raw name, while the name view
                // displays the converted subtitle text.
                this.imageView.setContentDescription(name);
                this.subtitleView.setContentDescription(name);
                this.badgeView.setContentDescription(badgeDescription);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364194, 5);
        sparseIntArray.put(2131362957, 6);
    }
}
