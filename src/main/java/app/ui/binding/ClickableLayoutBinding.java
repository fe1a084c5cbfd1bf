/*
 * Maps two views from root and clears the layout's tag. On each rebind it attaches a ClickRouter
 * whose target is the current viewModel, or removes the click listener when there is none.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import rentevan.PelvaTorSimpleViewHolder;

/**
 * Routes clicks on the root layout to the PelvaTorSimpleViewHolder held in viewModel.
 */
public final class ClickableLayoutBinding extends ViewModelBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public final ConstraintLayout rootLayout;
    public ClickRouter clickListener;
    /**
     * -1 until the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ClickableLayoutBinding(View root) {
        // mapBindings() fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // view registered in VIEW_ID_MAP.
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_ID_MAP));
    }

    private ClickableLayoutBinding(View root, Object[] mappedViews) {
        super(0, root, null);
        AppCompatTextView titleTextView = (AppCompatTextView) mappedViews[1];
        this.rootLayout = (ConstraintLayout) mappedViews[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the tags are set up, so the first pass sees bit 2 and binds the
        // listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PelvaTorSimpleViewHolder pelvaTorSimpleViewHolder = this.viewModel;
        ClickRouter clickListener;
        // Mask 3 covers bit 2 from invalidateAll() and bit 1. The ClickRouter is created once and
        // reused, with only its target replaced. A null viewModel yields a null listener, which
        // clears click handling on the layout.
        if ((dirtyFlags & 3L) != 0L && pelvaTorSimpleViewHolder != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new ClickRouter(10);
                this.clickListener = clickListener;
            }
            clickListener.target = pelvaTorSimpleViewHolder;
        }
        else {
            clickListener = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags != 0L;
        }
        return dirtyFlags;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int varIndex, Object value) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131364240, 1);
    }
}
