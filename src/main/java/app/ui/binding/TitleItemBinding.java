/*
 * Binds tracked link data to a row with one title text. It also sets the row's click handler,
 * which loads the link's partial data and logs the view. executeBindings runs on bit 2 or bit 4.
 * The click listener is attached only on a full rebind, and the title's content description is set
 * from the link's alt text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.OnClick;
import app.core.listener.OnItemClickHandler;
import app.listing.TrackedLinkData;
import app.search.card.SameItemViewHolder2;
import app.diff.ItemDiffCallback;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class TitleItemBinding extends TitleBindingBase implements OnItemClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClick mcallback1;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(2131362966, 2);
        sViewsWithIds = sViewsWithIds2;
    }

    public TitleItemBinding(View root) {
        // Three slots: 0 and 1 come from binding tags, and slot 2 from the id table; slot 2 is not
        // passed to the super constructor.
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private TitleItemBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built with this binding as its handler, so taps on the root container reach onItemClick.
        this.mcallback1 = new OnClick(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Reads the presenter at click time; if none is set, the tap is ignored.
        SameItemViewHolder2 presenter = this.presenter;
        if (presenter != null) {
            // The presenter's item must be an ItemDiffCallback, or the cast throws; the link is
            // read twice from the same item.
            String link = ((ItemDiffCallback) presenter.getItem()).link.getLink();
            presenter.sameItemViewModel.fetchDataPartialLink(link);
            TrackedLinkData linkData = ((ItemDiffCallback) presenter.getItem()).link;
            SrpViewModel.trackView$default(presenter.resultViewModel, view, linkData, null, null, null, 28);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrackedLinkData data = this.item;
        // Mask 6 covers bit 2 and bit 4; since invalidateAll sets 4, the first pass always writes
        // the text and the content description.
        long dirtyFlagSet1 = 6 & dirtyFlags;
        String text;
        String str;
        if (dirtyFlagSet1 != 0 && data != null) {
            text = data.getText();
            // With null data both values are null, which clears the title and its content
            // description.
            str = data.getAltText();
        } else {
            text = null;
            str = null;
        }
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mcallback1);
        }
        if (dirtyFlagSet1 != 0) {
            // Content descriptions exist from API level 4, so only older systems skip this step.
            if (SDK_INT >= 4) {
                this.titleText.setContentDescription(str);
            }
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
