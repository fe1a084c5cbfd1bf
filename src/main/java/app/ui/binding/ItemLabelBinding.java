/*
 * Binds a guidance keyword item to a single title view, showing the keyword's text and using its
 * alt text as the content description. The view model comes from the ContentBinding base.
 * executeBindings() walks from the data to the keyword to the tracked link, and any null along
 * that chain leaves both values null, so the view is cleared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarket.R;
import app.listing.GuidanceKeywordData;
import app.listing.GuidanceKeywordItem;
import app.listing.TrackedLinkData;

public final class ItemLabelBinding extends ContentBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the layout is looked up by id, into slot 2; the constructor reads the title from
        // slot 1 and the root from slot 0.
        sViewsWithIds.put(R.id.layout, 2);
    }

    public ItemLabelBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    private ItemLabelBinding(View view, Object[] res) {
        super(view, (AppCompatTextView) res[1], (ConstraintLayout) res[2], null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) res[0]).setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Get viewModel from local field
        GuidanceKeywordItem viewModel = this.viewModel;
        String keywordText = null;
        String contentDescription = null;

        // Process keyword data if any dirty flags are set
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                GuidanceKeywordData keywordData = viewModel.getData();
                if (keywordData != null) {
                    TrackedLinkData trackedLink = keywordData.getKeyword();
                    if (trackedLink != null) {
                        contentDescription = trackedLink.getAltText();
                        keywordText = trackedLink.getText();
                    }
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // Set text if dirty
            TextViewBindingAdapter.setText(this.titleView, keywordText);

            // Set content description if SDK version >= 4 (Donut)
            if (ViewDataBinding.SDK_INT >= 4) {
                this.titleView.setContentDescription(contentDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone passes mask 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
