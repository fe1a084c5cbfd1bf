/*
 * Binds an option row to a SpacingItem: the title's top and bottom margins, a background used only
 * in compact mode, and a label built from the item's bundle discount tags. executeBindings reads
 * the item once, records compact state in bit 8 or 4 and tag presence in bit 32 or 16, and writes
 * all views whenever bit 1 or 2 is pending. invalidateAll sets bit 2. The constructor takes the
 * views directly and does not request a pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.option.viewmodels.DiscountTextInfo;
import com.ebay.kr.vip.presentation.option.viewmodels.SpacingItem;
import com.ralmelix.gds.component.Label;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

public final class OptionItemBinding4 extends ViewDataBinding {
    /** labelView under the name the gmarket data binding mapper clears its tag by. */
    public final Label label;
    /** titleView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView textView;
    /** root under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout guideLayout;
    /**
     * Read once per pass. When it is null, the pass binds zero margins, no background and a hidden
     * label.
     */
    public SpacingItem optionViewModel;
    public final AppCompatTextView titleView;
    public final Label labelView;
    /**
     * Starts at zero, so nothing is bound until invalidateAll or another flag change.
     */
    public long dirtyFlags;
    public final ConstraintLayout root;

    public OptionItemBinding4(DataBindingComponent component, View rootView, ConstraintLayout layout, AppCompatTextView titleView, Label labelView) {
        super(0, rootView, component);

        this.root = layout;
        this.titleView = titleView;
        this.labelView = labelView;
        this.guideLayout = this.root;
        this.textView = this.titleView;
        this.label = this.labelView;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;

        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SpacingItem optionModel = optionViewModel;

        // Only bits 1 and 2 trigger the work below; the other bits are derived inside this pass.
        long flagMask = localDirtyFlags & 3L;
        ViewGroup.MarginLayoutParams topParams = null;
        boolean labelVisible = false;
        int bottomSpacing;
        int topSpacing;
        List tags;
        Drawable rootBackground;
        boolean hasTags;
        String optionTitle;

        if (flagMask != 0L) {
            DiscountTextInfo options;
            boolean isCompact;

            if (optionModel != null) {
                bottomSpacing = optionModel.bottomSpacing;
                options = optionModel.options;
                isCompact = optionModel.isCompact;
                topSpacing = optionModel.topSpacing;
            } else {
                options = null;
                topSpacing = 0;
                isCompact = false;
                bottomSpacing = 0;
            }

            if (flagMask != 0L) {
                if (isCompact) {
                    localDirtyFlags |= 8L;
                } else {
                    localDirtyFlags |= 4L;
                }
            }

            if (options != null) {
                tags = options.bundleDiscountTag;
            } else {
                tags = null;
            }

            if (isCompact) {
                // Compact rows get their background from a drawable resource. Other rows get null,
                // which removes any background set earlier.
                rootBackground = ImUtilsKt.loadDrawable(root.getContext(), 2131232232);
            } else {
                rootBackground = null;
            }

            hasTags = tags != null;

            // The tag list, which may be null, is built into one spannable text; only its plain
            // string is kept for the label.
            SpannableStringBuilder spannableBuilder = TextSpanUtils.buildSpannableList(
                    tags, getRoot().getContext(), false, true, "");

            if ((localDirtyFlags & 3L) != 0L) {
                if (hasTags) {
                    localDirtyFlags |= 32L;
                } else {
                    localDirtyFlags |= 16L;
                }
            }

            optionTitle = spannableBuilder.toString();
        } else {
            rootBackground = null;
            tags = null;
            optionTitle = null;
            topSpacing = 0;
            hasTags = false;
            bottomSpacing = 0;
        }

        // Example: an empty tag list sets bit 32 and gives false here, so the label is hidden. A
        // null list sets bit 16, skips this check and also leaves the label hidden.
        boolean tagsNotEmpty = (localDirtyFlags & 32L) != 0L ? !(tags != null ? tags.isEmpty() : false) : false;

        long mask = localDirtyFlags & 3L;

        // The label is shown only when the tag list exists and is not empty.
        if (mask != 0L && hasTags) {
            labelVisible = tagsNotEmpty;
        }

        if (mask != 0L) {
            root.setBackground(rootBackground);

            View titleContainer1 = titleView;
            ViewGroup.LayoutParams layoutParams2 = titleContainer1.getLayoutParams();
            ViewGroup.MarginLayoutParams bottomParams;
            // Margins are written only when the title sits in a ConstraintLayout; otherwise the
            // params are set back unchanged.
            if (layoutParams2 instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
                bottomParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) layoutParams2;
            } else {
                bottomParams = null;
            }
            if (bottomParams != null) {
                bottomParams.bottomMargin = bottomSpacing;
            }
            // setLayoutParams runs even when nothing changed, and that requests a new layout of
            // the title.
            titleContainer1.setLayoutParams(layoutParams2);

            View titleContainer2 = titleView;
            float floatTop = topSpacing;
            ViewGroup.LayoutParams layoutParams3 = titleContainer2.getLayoutParams();
            if (layoutParams3 instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
                topParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) layoutParams3;
            }
            if (topParams != null) {
                topParams.topMargin = (int) floatTop;
            }
            titleContainer2.setLayoutParams(layoutParams3);

            // The tag text and the visibility go to the label view; the title view only receives
            // margins.
            AppUiUtils.bindTitle(labelView, optionTitle);

            AppUiUtils.setVisibleOrGone(labelView, labelVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int level, int field, Object value) {
        return false;
    }

}
