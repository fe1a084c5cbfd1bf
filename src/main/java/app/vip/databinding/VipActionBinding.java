/*
 * One binding serves three layouts: layoutVariant picks which one, and executeBindings,
 * hasPendingBindings and invalidateAll each switch on it. Variants 0 and 1 hold two text views and
 * fill both with spannable text built from a null list. Variant 2 holds an image view plus a text
 * view; it sets the image's visibility, clears the title and toggles the title's paint flag. All
 * variants share one dirtyFlags word: invalidateAll stores 2 and requests a rebind.
 * executeBindings takes and clears the flags under the object lock, then touches views only when
 * bit 0 or 1 is set.
 */
package app.vip.databinding;

import android.view.View;
import com.ebay.kr.mage.common.extension.TextViewExtKt;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.n_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo;

public final class VipActionBinding extends ViewDataBinding {
    // Selects which of the three layouts this binding was created for.
    public int layoutVariant;
    /**
     * Guarded by this object's monitor, and any non-zero value means a bind is pending. Only bits
     * 0 and 1 (mask 3) gate the view updates.
     */
    public long dirtyFlags;
    public final View detailView;
    public final AppCompatTextView titleView;

    public VipActionBinding(View root) {
        // mapBindings collects three views by binding index: slot 0 is the LinearLayoutCompat
        // root, slot 1 the title text view and slot 2 the detail text view.
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private VipActionBinding(View root, Object[] views) {
        super(0, root, null);
        AppCompatTextView iconText = (AppCompatTextView) views[1];
        // Views built through this constructor always take variant 1, so executeBindings runs
        // updateSecondOrder and treats detailView as a text view.
        layoutVariant = 1;
        this.titleView = iconText;
        // Every bit is set here, but invalidateAll() below overwrites it with 2, which still passes the 3 mask
        // in e().
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        this.detailView = (AppCompatTextView) views[2];
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // This schedules the first bind; without it the views keep their inflated contents until
        // some other caller invalidates.
        invalidateAll();
    }

    public VipActionBinding(DataBindingComponent component, View root, AppCompatTextView titleView, AppCompatTextView detailView) {
        super(0, root, component);
        // In variant 0, detailView is a text view and updateFirstOrder sets the title before the
        // detail.
        layoutVariant = 0;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    public VipActionBinding(DataBindingComponent component, View root, AppCompatImageView detailView, AppCompatTextView titleView) {
        super(0, root, component);
        // In variant 2, detailView holds an image view, and executeBindings casts it to
        // AppCompatImageView. The variant 0 and 1 paths cast it to AppCompatTextView, so the
        // variant must match the view type passed in or the cast throws.
        layoutVariant = 2;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    /**
     * markDirtyFirst and markDirtySecond are identical: both store 2, then call requestRebind().
     */
    private void markDirtyFirst() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private void markDirtySecond() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * This is the variant 0 bind. It reads and zeroes the flags in one locked step, so an
     * invalidateAll that lands after the snapshot leaves a non-zero value and another bind is
     * scheduled rather than lost.
     */
    private void updateFirstOrder() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            // Both texts come from toSpannableList with a null list, so no model value reaches
            // these views.
            TextViewBindingAdapter.setText(this.titleView, TextSpanUtils.toSpannableList(null, this.titleView.getContext(), false));
            TextViewBindingAdapter.setText((AppCompatTextView) this.detailView, TextSpanUtils.toSpannableList(null, ((AppCompatTextView) this.detailView).getContext(), false));
        }
    }

    /**
     * This is the variant 1 bind: the same steps as updateFirstOrder, except that the detail text
     * is set before the title.
     */
    private void updateSecondOrder() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.detailView, TextSpanUtils.toSpannableList(null, ((AppCompatTextView) this.detailView).getContext(), false));
            TextViewBindingAdapter.setText(this.titleView, TextSpanUtils.toSpannableList(null, this.titleView.getContext(), false));
        }
    }

    /**
     * hasDirtyFlags (variant 0) and hasPendingFlags (variant 1) make the same check as the default
     * branch of hasPendingBindings.
     */
    private boolean hasDirtyFlags() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    private boolean hasPendingFlags() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        switch (this.layoutVariant) {
            case 0:
                updateFirstOrder();
                return;
            case 1:
                updateSecondOrder();
                return;
            default:
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // This is the variant 2 bind. For example, after invalidateAll the flags are 2,
                // and 2 & 3 = 2, so the block runs once and leaves the flags at 0.
                long useValue = dirtyFlags & 3;
                boolean hasValue = false;
                boolean textVisibility = false;
                if (useValue != 0) {
                    // The action type is a fixed constant, so hasValue and textVisibility are
                    // decided here rather than read from a model. The two values are always
                    // opposites of each other.
                    AdditionalInfoItemInfo.MoreLanding.ActionType actionType = AdditionalInfoItemInfo.MoreLanding.ActionType.TO_TOP;
                    hasValue = actionType != null;
                    textVisibility = actionType == null;
                }
                if (useValue != 0) {
                    // The image is shown or gone according to hasValue. The title text is cleared
                    // to null, and its paint flag is toggled by textVisibility.
                    AppUiUtils.setVisibleOrGone((AppCompatImageView) this.detailView, hasValue);
                    TextViewBindingAdapter.setText(this.titleView, null);
                    TextViewExtKt.setPaintFlag(this.titleView, textVisibility, 8, false);
                    return;
                }
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        switch (this.layoutVariant) {
            case 0: return hasDirtyFlags();
            case 1: return hasPendingFlags();
            default:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
        }
    }

    @Override
    public void invalidateAll() {
        switch (this.layoutVariant) {
            case 0:
                markDirtyFirst();
                return;
            case 1:
                markDirtySecond();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No variant registers observable fields, so a field change never requests a rebind; only
        // invalidateAll does.
        switch (this.layoutVariant) {
            case 0: return false;
            case 1: return false;
            default: return false;
        }
    }
}
