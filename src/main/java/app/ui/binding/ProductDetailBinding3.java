/*
 * Binds an inflated view tree to the SearchResultGroupViewHolder held in viewModel, on top of
 * ImageCardBinding. The constructor maps the tree into twelve slots, passes most slots to the
 * superclass, keeps slot 0 as rootLayout and schedules a rebind. executeBindings() consumes
 * dirtyFlags, the state shared by every method here, which is only read or written under the
 * object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.search.viewholder.SearchResultGroupViewHolder;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

public final class ProductDetailBinding3 extends ImageCardBinding {

    /**
     * Gives each view id that mapBindings looks up its slot in the bound-view array. Only slots 2
     * to 11 are listed here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Created on the first bind that has a view model and reused after that. Later binds only swap
     * its target.
     */
    public ClickRouter clickHandler;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call overwrites it with 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = viewIndexes;
        sparseIntArray.put(2131362307, 2);
        sparseIntArray.put(2131362790, 3);
        sparseIntArray.put(2131362789, 4);
        sparseIntArray.put(2131362980, 5);
        sparseIntArray.put(2131363748, 6);
        sparseIntArray.put(2131363101, 7);
        sparseIntArray.put(2131364604, 8);
        sparseIntArray.put(2131363005, 9);
        sparseIntArray.put(2131364614, 10);
        sparseIntArray.put(2131363078, 11);
    }

    @Override
    public void executeBindings() {
        View.OnClickListener onClickListener;
        long dirty;
        SearchResultGroupViewHolder viewHolder;
        // Snapshot and clear the flags under the lock, so a flag set while binding runs survives
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        // Example: after construction dirty is 2, so 3 & 2 is nonzero and the router is aimed at
        // the view model. With no view model, the listener stays null.
        if ((3 & dirty) != 0 && (viewHolder = viewModel) != null) {
            ClickRouter clickRouter = this.clickHandler;
            if (clickRouter == null) {
                clickRouter = new ClickRouter(6);
                this.clickHandler = clickRouter;
            }
            clickRouter.target = viewHolder;
            onClickListener = clickRouter;
        } else {
            onClickListener = null;
        }
        
        if ((dirty & 3L) != 0L) {
            // Passing null when there is no view model removes a listener set by an earlier bind.
            this.container.setOnClickListener(onClickListener);
            
        }
        // Runs only when bit 2 is set, as after invalidateAll().
        if ((dirty & 2L) != 0) AppUiUtils.releaseViewImage(rootLayout);
    }

    @Override
    public boolean hasPendingBindings() {
    	synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
    	synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, int id, Object value) {
        return false;
    }

    public ProductDetailBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(view, 12, null, viewIndexes));
    }

    private ProductDetailBinding3(View view, Object[] boundViews) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 4 is
        // passed before slot 3.
        super(null, view, (ConstraintLayout) boundViews[2], (ImageDisplayTextView) boundViews[4], (ImageDisplayTextView) boundViews[3],
                (AppCompatImageView) boundViews[5], (AppCompatImageView) boundViews[9], (AppCompatImageView) boundViews[11],
                (AppCompatImageView) boundViews[7], (LinearLayout) boundViews[1], (RecyclerView) boundViews[6], (View) boundViews[8], (View) boundViews[10]);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        // invalidateAll() comes last, so the flags become 2 and requestRebind() runs only after every field is assigned.
        setRootTag(view);
        invalidateAll();
    }

}
