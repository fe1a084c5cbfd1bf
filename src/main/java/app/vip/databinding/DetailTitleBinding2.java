/*
 * Binds a title and a description text view from a TitleData item, which must be an
 * EpinInfoItem.Spec. The constructor resolves the two views from the layout's binding slots and
 * schedules the first pass. executeBindings then copies the spec's title and content into the
 * views whenever bit 1 (item) or bit 2 (full invalidation) is dirty.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.vip.presentation.detail.data.EpinInfoItem;

import app.shop.viewdata.TitleData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DetailTitleBinding2 extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;
    public TitleData item;
    public long dirtyFlags;

    public DetailTitleBinding2(View view) {
        super(0, view, null);
        // -1 marks everything dirty until invalidateAll() replaces it with bit 2.
        this.dirtyFlags = -1L;
        // The three slots hold the ConstraintLayout root at 0, the title at 1 and the description
        // at 2; their tags are cleared after lookup.
        Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[2];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[1];
        this.descriptionView = appCompatTextView;
        this.titleView = appCompatTextView2;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
        // Always false: no observable fields are tracked, so changes inside the item never
        // schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        String str2;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleData titleData = this.item;
        long j = dirtyFlags & 3;
        String str3 = null;
        // With neither bit set nothing is written. With a bit set but a null item, both strings
        // stay null and both views are cleared.
        if (j == 0 || titleData == null) {
            str = null;
        } else {
            // Any other TitleData type fails this cast at bind time.
            EpinInfoItem.Spec epinSpec = (EpinInfoItem.Spec) titleData;
            str3 = epinSpec.getTitle();
            str = epinSpec.getContent();
        }
        if (j != 0) {
            str2 = str3;
            TextViewBindingAdapter.setText(this.descriptionView, str);
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
    }
}
