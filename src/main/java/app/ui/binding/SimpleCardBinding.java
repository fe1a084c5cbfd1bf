/*
 * Binds a tappable card with a single title line. Its click listener routes to the header holder
 * variable, its title comes from the keyword of the guidance data variable, and it gets a rounded
 * background on a full refresh. Bit 1 gates the click listener, bit 2 the title, and bit 4, set by
 * invalidateAll, drives both plus the background. There are no observable fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.GuidanceKeywordData;
import app.listing.TrackedLinkData;
import app.search.viewholder.HeaderHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;

public final class SimpleCardBinding extends TextOverlayBinding {
    /**
     * Created lazily once and reused across passes; each pass only points it at the current
     * holder.
     */
    public ClickRouter clickListener;
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362999, 2);
    }

    public SimpleCardBinding(View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent) {
        super(view, appCompatTextView, constraintLayout, bindingComponent);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String text;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HeaderHolder headerHolder = this.viewModel;
        GuidanceKeywordData guidanceKeywordData = this.listener;
        ClickRouter clickRouter = null;
        long j2 = 5 & j;
        // With a null holder, clickRouter stays null, so the root's click listener is cleared
        // below.
        if (j2 != 0 && headerHolder != null) {
            ClickRouter clickRouter2 = this.clickListener;
            if (clickRouter2 == null) {
                ClickRouter clickRouter3 = new ClickRouter(13);
                this.clickListener = clickRouter3;
                clickRouter2 = clickRouter3;
            }
            clickRouter2.target = headerHolder;
            clickRouter = clickRouter2;
        }
        if ((6 & j) != 0) {
            TrackedLinkData keyword = guidanceKeywordData != null ? guidanceKeywordData.getKeyword() : null;
            text = keyword != null ? keyword.getText() : null;
        } else {
            text = null;
        }
        if (j2 != 0) {
            this.rootLayout.setOnClickListener(clickRouter);
        }
        if ((j & 4) != 0) {
            // Applied only on a full refresh, because the background depends on no variable.
            ViewUtilsKt.setRoundedBackground(this.rootLayout, null, 8, ViewDataBinding.getColorFromResource(this.rootLayout, 2131099849));
        }
        if ((j & 6) != 0) {
            // A null data object, keyword or keyword text gives null text.
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
