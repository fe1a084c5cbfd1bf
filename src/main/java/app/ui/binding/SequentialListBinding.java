/*
 * Data binding for a row with two labels, an icon text, a default text and a SequentialTextView
 * fed two item lists. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the flags and, for each bit group that changed, writes
 * text and visibility to its views. Each label is visible only when its value is non-null, and the
 * sequential view is visible when either item list is non-null. Construction maps ten views,
 * clears their tags and invalidates everything, so the first pass binds all views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.feature.vip.customview.SequentialTextView;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class SequentialListBinding extends SequentialTextBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * The constructor's call to invalidateAll() replaces the -1 start with 64. Every mask tested in e()
     * includes 64, so the first pass binds every view.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps four child ids to slots 6 through 9 of the ten-slot array built by mapBindings.
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdToIndex = sparseArray;
        sparseArray.put(R.id.text_container, 6);
        sparseArray.put(R.id.first_animation, 7);
        sparseArray.put(R.id.second_animation, 8);
        sparseArray.put(R.id.x_image_view, 9);
    }

    public SequentialListBinding(View view) {
        // 10 is the size of the bindings array: the highest slot used, 9, plus one.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, null, viewIdToIndex));
    }

    private SequentialListBinding(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[9], (SequentialTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        FrameLayout firstAnimation = (FrameLayout) bindings[7];
        FrameLayout secondAnimation = (FrameLayout) bindings[8];
        LinearLayoutCompat textContainer = (LinearLayoutCompat) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sequentialTextView.setTag(null);
        this.firstLabelView.setTag(null);
        this.iconTextView.setTag(null);
        this.secondLabelView.setTag(null);
        this.defaultTextView.setTag(null);
        setRootTag(view);
        // Must run last, after every field is assigned. It sets 64 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean itemsVisible = false;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every property is read once up front. A setter running during the pass sets a new bit,
        // which survives because the flags were already copied and cleared.
        List secondItems = this.mSecondItems;
        CharSequence firstLabel = this.mFirstLabel;
        List firstItems = this.mFirstItems;
        List iconItems = this.mItems;
        String defaultText = this.mDefaultText;
        CharSequence secondLabel = this.mSecondLabel;
        // 69 is 64 + 4 + 1: the invalidateAll() bit plus the first-items and second-items bits set by the
        // setters below.
        long itemsDirty = 69 & dirty;
        boolean hasFirstItems = false;
        if (itemsDirty != 0) {
            // The sequential view's visibility depends on two lists. A non-null first list shows
            // it outright (bit 256); otherwise bit 128 passes the check on to the second list.
            hasFirstItems = firstItems != null;
            if (itemsDirty != 0) {
                if (hasFirstItems) {
                    dirty |= 256;
                } else {
                    dirty |= 128;
                }
            }
        }
        // A label is visible when its bit group changed and its value is non-null. Only null is
        // tested, so an empty CharSequence still counts as visible.
        boolean firstLabelVisible = (dirty & 66) != 0 && firstLabel != null;
        boolean iconVisible = (dirty & 72) != 0 && iconItems != null;
        boolean secondLabelVisible = (dirty & 96) != 0 && secondLabel != null;
        if ((dirty & 69) != 0) {
            // Example: calling setSecondItems(list) alone leaves dirty at 1, and 69 & 1 is
            // nonzero. The first list is null, so bit 128 is set. The second list is non-null, so
            // the view is shown and receives showTexts(null, list).
            if (!hasFirstItems) {
                if ((128 & dirty) != 0 && secondItems != null) {
                    itemsVisible = true;
                }
            } else {
                itemsVisible = true;
            }
        }
        if ((dirty & 69) != 0) {
            AppUiUtils.setVisibleOrGone(this.sequentialTextView, itemsVisible);
            // Both lists are passed whenever either one changed, so the view always gets the
            // current pair, null entries included.
            SequentialTextView.showTexts(this.sequentialTextView, firstItems, secondItems);
        }
        if ((dirty & 66) != 0) {
            TextViewBindingAdapter.setText(this.firstLabelView, firstLabel);
            AppUiUtils.setVisibleOrGone(this.firstLabelView, firstLabelVisible);
        }
        if ((dirty & 72) != 0) {
            // Icon items are turned into spannable text built with the icon view's context before
            // being set.
            TextViewBindingAdapter.setText(this.iconTextView, com.ebay.kr.mage.ui.common.TextSpanUtils.toSpannableList(iconItems, this.iconTextView.getContext(), false));
            AppUiUtils.setVisibleOrGone(this.iconTextView, iconVisible);
        }
        if ((dirty & 96) != 0) {
            TextViewBindingAdapter.setText(this.secondLabelView, secondLabel);
            AppUiUtils.setVisibleOrGone(this.secondLabelView, secondLabelVisible);
        }
        if ((dirty & 80) != 0) {
            // The default text is set with no visibility change, even when it is null.
            TextViewBindingAdapter.setText(this.defaultTextView, defaultText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are replaced. 64 alone still reaches every
            // mask.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    public final void setFirstItems(List list) {
        // Each setter writes the field before setting its bit, so the pass that sees the bit also
        // reads the new value.
        this.mFirstItems = list;
        synchronized (this) {
            // Bit 4 lies in mask 69, so a new first list refreshes the sequential view's text and
            // visibility.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void setFirstLabel(CharSequence charSequence) {
        // Bit 2 is the first label's (mask 66); the fragment sets it under property id 88.
        this.mFirstLabel = charSequence;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setSecondLabel(CharSequence charSequence) {
        this.mSecondLabel = charSequence;
        synchronized (this) {
            // Bit 32 lies only in mask 96, so this updates just the second label.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setSecondItems(List list) {
        this.mSecondItems = list;
        synchronized (this) {
            // Bit 1 lies in mask 69 together with the first list's bit, so either list change
            // re-runs the sequential view logic.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }
}
