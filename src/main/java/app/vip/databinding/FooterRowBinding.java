/*
 * Binds a badge row whose values are all fixed in code. When mask 3 is dirty, executeBindings
 * hides the badge, logo and divider, loads no logo image and clears the footer and label texts.
 * The constructor maps the views, clears their tags and ends with invalidateAll(), so a first pass
 * is scheduled. onFieldChange never reports a change, so later passes start only from
 * invalidateAll().
 */
package app.vip.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Footer row with no bound variable. invalidateAll() sets bit 2, which falls in mask 3 and triggers the next
 * pass.
 */
public final class FooterRowBinding extends BadgeRowBindingBase {

    /**
     * Maps three view ids to slots 6 to 8 of the 9-slot array that mapBindings fills; of these,
     * only slot 7 is passed on, as extraView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public final AppCompatTextView footerText;

    static {
        viewIdMap.put(2131362373, 6);
        viewIdMap.put(2131364589, 7);
        viewIdMap.put(2131363288, 8);
    }

    public FooterRowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, viewIdMap));
    }

    private FooterRowBinding(View view, Object[] os) {
        // The slot order differs from the base parameter order: slot 2 is the badge, 1 the logo, 4
        // the label, 7 the extra view and 3 the divider, while slot 0 is the root layout and slot
        // 5 the footer text.
        super(null, view, (AppCompatImageView) os[2], (ImageView) os[1], (AppCompatTextView) os[4], (View) os[7], (View) os[3]);
        // -1 marks every bit dirty until the invalidateAll() at the end of the constructor
        // overwrites it with 2.
        this.dirtyFlags = -1L;
        this.badgeView.setTag(null);
        this.logoView.setTag(null);
        ((LinearLayoutCompat) os[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) os[5];
        this.footerText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.labelText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // TextUtils.isEmpty(null) is true, so badgeVisible and logoVisible are both false when
        // mask 3 is dirty, and they stay false when it is not.
        boolean badgeVisible = (dirty & 3) != 0 ? !TextUtils.isEmpty(null) : false;
        boolean logoVisible = (dirty & 3) != 0 ? !TextUtils.isEmpty(null) : false;
        if ((dirty & 3) != 0) {
            AppUiUtils.setVisibleOrGone(this.badgeView, badgeVisible);
            AppUiUtils.setVisibleOrGone(this.logoView, logoVisible);
            // The logo load always receives a null URL.
            AppUiUtils.loadImageInto(this.logoView, null, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.footerText, null);
            TextViewBindingAdapter.setText(this.labelText, null);
            // The divider uses logoVisible, so it is gone whenever the logo is gone.
            AppUiUtils.setVisibleOrGone(this.bottomDivider, logoVisible);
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
