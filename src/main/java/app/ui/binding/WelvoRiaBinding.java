package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import welvoria.WelvoRiaHandler;
import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia;

/**
 * Dirty bits: 1 marks the view model, 4 is the full refresh, and mask 6 guards the welvoria text.
 */
public final class WelvoRiaBinding extends ViewDataBinding implements OnItemClickHandler {
    public final AppCompatButton btnParent;
    public long mDirtyFlags;
    public WelvoRia mWelvoria;
    public WelvoRiaHandler mViewmodel;
    public final ClickDispatcher mCallback73;

    public WelvoRiaBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    // Takes the views already looked up from the root so they can be read after the super call.
    private WelvoRiaBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.btnParent = (AppCompatButton) bindings[1];
        mDirtyFlags = -1L;
        // The lookup tags are cleared once the views have been found.
        this.btnParent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), so the first bind has a listener to attach.
        this.mCallback73 = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        WelvoRiaHandler welvoRiaHandler = this.mViewmodel;
        if (welvoRiaHandler != null) {
            welvoRiaHandler.onWelvoRiaClick(view);
        }
    }

    // Applies the pending variable changes to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WelvoRia welvoRia = this.mWelvoria;
        String serviceName;
        if ((dirtyFlags & 6) == 0 || welvoRia == null) {
            serviceName = null;
        } else {
            serviceName = welvoRia.getServiceNm();
        }
        // The dispatcher never changes and reads mViewmodel at click time, so it is attached only
        // on a full refresh.
        if ((dirtyFlags & 4) != 0) {
            this.btnParent.setOnClickListener(this.mCallback73);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.btnParent, serviceName);
        }
    }

    // Whether any binding is still waiting to be applied.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding as changed and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setViewModel(BaseResultViewHolder baseResultViewHolder) {
        // Throws ClassCastException if the holder is not a WelvoRiaHandler. e() tests no branch
        // for bit 1, because clicks read the field directly.
        this.mViewmodel = (WelvoRiaHandler) baseResultViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }
}
