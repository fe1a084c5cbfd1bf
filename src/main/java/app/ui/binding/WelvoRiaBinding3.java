/*
 * Binds one WelvoRia tile. executeBindings loads the tile's image, shows the new-item overlay,
 * sets the service name as the title and toggles the root's visibility from the visible flag. Taps
 * on the root go to a ClickDispatcher built on this binding, and onItemClick forwards them to the
 * ItemHandler stored by setWelvoRia. Dirty bits are consumed under the instance lock, and
 * invalidateAll's bit 8 falls in both data masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.core.handler.ItemHandler;
import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Dirty bits read in e(): 2 visible, 4 welvoRia, 8 full rebind.
 */
public final class WelvoRiaBinding3 extends WelvoRiaBinding2 implements OnItemClickHandler {
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to root only on full passes, since it never
     * changes.
     */
    public final ClickDispatcher clickListener;

    static {
        sparseIntArray.put(2131364567, 5);
    }

    public WelvoRiaBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, sparseIntArray));
    }

    /**
     * Slot 0 is the outer root layout. Slot 5, the id-mapped view, goes to the base as its last
     * View argument.
     */
    private WelvoRiaBinding3(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[5]);
        this.root.setTag(null);
        this.image.setTag(null);
        this.overlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll(), so the first pass can attach it to root.
        clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int id) {
        // The handler is read at click time, so a later setWelvoRia takes effect without a rebind;
        // if none is stored, the click does nothing.
        ItemHandler itemHandler = this.viewModel;
        if (itemHandler != null) {
            itemHandler.onWelvoRiaClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.visible;
        WelvoRia oWelvoRia = this.welvoRia;
        long visibleDirty = 0xaL & dirty;
        long welvoRiaDirty = 0xcL & dirty;
        boolean isNew;
        String imageUrl;
        String serviceNm;
        // A null welvoRia clears the image and title values and sets the overlay flag to false.
        if (welvoRiaDirty != 0L && oWelvoRia != null) {
            imageUrl = oWelvoRia.getImageUrl();
            serviceNm = oWelvoRia.getServiceNm();
            isNew = oWelvoRia.isNew();
        } else {
            serviceNm = null;
            isNew = false;
            imageUrl = null;
        }
        if ((dirty & 8L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
        }
        if (visibleDirty != 0L) {
            // Only an explicit FALSE passes true here; a null visible is treated the same as TRUE.
            AppUiUtils.setInvisibleWhen(this.root, Boolean.FALSE.equals(visible));
        }
        if (welvoRiaDirty != 0L) {
            AppUiUtils.loadImageInto(this.image, imageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.overlay, isNew);
            TextViewBindingAdapter.setText(this.title, serviceNm);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in the 0xa and 0xc masks and in the click-listener check, so one pass redoes
            // everything.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setWelvoRia(BaseResultViewHolder baseResultViewHolder) {
        // The holder is cast to ItemHandler, so it must implement that interface. Bit 1 appears in
        // no mask of executeBindings, so it only schedules a pass and keeps hasPendingBindings
        // true until that pass runs.
        this.viewModel = (ItemHandler) baseResultViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean value) {
        // Bit 2 joins bit 8 in the 0xa mask and updates only the root's visibility.
        this.visible = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
}
