/*
 * Holds the finder card's views and pushes the highlighted flag and the title into them. Each
 * setter stores its value, sets its dirty bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears all bits in one locked step, then updates only the views
 * whose bits are set. The id table maps each view id to its slot in the array that mapBindings
 * fills, and the constructor casts those slots into the base class's view fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.TourFinderTabDataItem;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout pelvator_itemcard_hotel_finder (the search result's tour and hotel finder):
 * its layouts, tab and condition lists, icon and texts by id. The title goes to the title text and
 * the highlighted flag selects the icon. Dirty bits: 1 highlighted, 2 item data, 4 title, 8 the
 * full rebind.
 */
public final class PanelBindingImpl extends PanelBinding {
    /**
     * Each value is a slot in the array mapBindings returns. Slot 0 is the root, so 18 views plus
     * the root need the 19 slots asked for below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.panelPrimaryLayout, 1);
        sViewsWithIds.put(R.id.panelSecondaryLayout, 2);
        sViewsWithIds.put(R.id.panelTertiaryLayout, 3);
        sViewsWithIds.put(R.id.panelFooterLayout, 4);
        sViewsWithIds.put(R.id.panelBottomLayout, 5);
        sViewsWithIds.put(R.id.panelDividerView, 6);
        sViewsWithIds.put(R.id.panelIconView, 7);
        sViewsWithIds.put(R.id.panelFirstList, 8);
        sViewsWithIds.put(R.id.panelSecondList, 9);
        sViewsWithIds.put(R.id.panelTitleText, 10);
        sViewsWithIds.put(R.id.panelSubtitleText, 11);
        sViewsWithIds.put(R.id.panelPriceText, 12);
        sViewsWithIds.put(R.id.panelOriginalPriceText, 13);
        sViewsWithIds.put(R.id.panelDiscountText, 14);
        sViewsWithIds.put(R.id.panelDeliveryText, 15);
        sViewsWithIds.put(R.id.panelRatingText, 16);
        sViewsWithIds.put(R.id.panelReviewCountText, 17);
        sViewsWithIds.put(R.id.panelBadgeText, 18);
    }

    /**
     * Read and written only inside synchronized(this) blocks, so bits set by setters on other
     * threads are not lost against a binding pass.
     */
    public long mDirtyFlags;

    public PanelBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 19, null, sViewsWithIds));
    }

    private PanelBindingImpl(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (View) bindings[6], (AppCompatImageView) bindings[7], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18]);
        setRootTag(view);
        // Setting bit 8 here makes the first binding pass set both the icon and the title, even if
        // no setter has been called.
        invalidateAll();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setItemData(TourFinderTabDataItem itemData) {
        this.itemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    /** Shows the finder's title. */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false reports that no watched field changed, so nothing here starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            // Because the bits are cleared under the same lock the setters take, a setter that
            // runs during this pass sets its bit again and gets another rebind.
            mDirtyFlags = 0L;
        }
        // Mask 9 means highlighted or full rebind. For example, after setHighlighted and setTitle
        // the bits are 5, so 5 & 9 = 1 updates the icon and 5 & 12 = 4 updates the title.
        if ((flags & 9L) != 0L) {
            // safeUnbox turns a null highlighted into false, so the icon is shown unselected
            // instead of failing.
            this.iconView.setSelected(safeUnbox(this.highlighted));
        }
        if ((flags & 12L) != 0L) {
            this.titleText.setText(this.title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll or any setter until the next executeBindings clears
            // the bits.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
