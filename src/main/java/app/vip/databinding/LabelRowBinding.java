/*
 * Fills a row from one LabelDataModel. The row has an icon loaded from an image URL with that
 * image's alt text, a label shown only when its text is non-empty, a title and a subtitle built
 * from span lists, and a divider shown when the model asks for one. All values are read from
 * labelData at the start of executeBindings and written to the views in one block, and both steps
 * are gated by mask 3. The constructor clears view tags, tags the root and schedules the first
 * pass through invalidateAll().
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.shop.viewdata.LabelDataModel;
import app.model.ImageInfo;

import com.ralmelix.gds.component.Label;
import com.ebay.kr.mage.ui.common.TextSpanUtils;

import java.util.List;

/**
 * Binds one LabelDataModel to an icon, label, title, subtitle and divider. Assigning labelData
 * alone sets no dirty bit; a rebind needs invalidateAll() or another bit in mask 3.
 */
public final class LabelRowBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final Label labelView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final View dividerView;

    /**
     * Read once per pass into a local, so every view in a pass is filled from the same model; null
     * leaves the texts built from null lists and the icon, label and divider gone.
     */
    public LabelDataModel labelData;
    /**
     * Starts fully dirty. The constructor's invalidateAll() call then replaces this value with 2.
     */
    public long dirtyFlags = -1;

    public LabelRowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, null));
    }

    /**
     * mapBindings fills six slots with no id map: 0 is the root layout, 1 the label, 2 the icon, 3
     * the subtitle, 4 the title and 5 the divider.
     */
    private LabelRowBinding(View view, Object[] os) {
        super(0, view, null);
        this.iconView = (AppCompatImageView) os[2];
        this.labelView = (Label) os[1];
        this.titleText = (AppCompatTextView) os[4];
        this.subtitleText = (AppCompatTextView) os[3];
        this.dividerView = (View) os[5];
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Takes and clears the dirty bits under the lock, derives every value, then writes all views.
     * When mask 3 is clear the else-branch defaults are never applied, because the view writes
     * test the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        String labelText;
        SpannableStringBuilder titleSpans;
        boolean iconVisible;
        boolean dividerVisible;
        String iconUrl;
        SpannableStringBuilder subtitleSpans;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LabelDataModel labelDataModel = this.labelData;
        boolean labelVisible = false;
        String altText = null;
        if ((dirty & 3) != 0) {
            List titles = null;
            List subtitles = null;
            ImageInfo icon = null;
            if (labelDataModel != null) {
                titles = labelDataModel.getTitleSpans();
                dividerVisible = labelDataModel.hasDivider();
                labelText = labelDataModel.getLabelText();
                subtitles = labelDataModel.getSubtitleSpans();
                icon = labelDataModel.getIcon();
            } else {
                dividerVisible = false;
                labelText = null;
            }
            titleSpans = TextSpanUtils.buildSpannableList(titles, getRoot().getContext(), false, false, "");
            // Null or empty text hides the label: for labelText "" labelVisible is false and the
            // label goes, though bindTitle still receives "".
            labelVisible = !TextUtils.isEmpty(labelText);
            subtitleSpans = TextSpanUtils.buildSpannableList(subtitles, getRoot().getContext(), false, false, "");
            // The alt text and URL come from the same ImageInfo; with no icon both stay null,
            // which clears the content description and hides the icon.
            if (icon != null) {
                altText = icon.getAltText();
                iconUrl = icon.getUrl();
            } else {
                iconUrl = null;
            }
            // An icon whose URL is null or empty is hidden even when it has alt text.
            iconVisible = !TextUtils.isEmpty(iconUrl);
        } else {
            labelText = null;
            titleSpans = null;
            iconVisible = false;
            dividerVisible = false;
            iconUrl = null;
            subtitleSpans = null;
        }
        if ((dirty & 3) != 0) {
            // The alt text becomes the content description only when ViewDataBinding.SDK_INT is 4 or more.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.iconView.setContentDescription(altText);
            }
            AppUiUtils.setVisibleOrGone(this.iconView, iconVisible);
            // The image load runs even for a hidden icon, with whatever URL was derived, including
            // null.
            AppUiUtils.loadImageInto(this.iconView, iconUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.labelView, labelVisible);
            // bindTitle receives the raw label text whether or not the label is visible.
            AppUiUtils.bindTitle(this.labelView, labelText);
            TextViewBindingAdapter.setText(this.titleText, titleSpans);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleSpans);
            AppUiUtils.setVisibleOrGone(this.dividerView, dividerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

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
