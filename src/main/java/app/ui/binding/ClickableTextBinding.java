/*
 * Binds a clickable title row: the label goes into titleText, and clicks on the root layout reach
 * itemModel through a ClickDispatcher built over this binding. Bit 0x2 marks a label change and
 * 0x8 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.dispatch.BannerCardViewHolder;

public final class ClickableTextBinding extends TitleBinding2 implements OnItemClickHandler {

    public final ClickDispatcher clickListener;
    public long dirtyFlags = -1L;
    /**
     * Maps two views without binding tags to slots 2 and 3. The constructor passes slot 3 to the
     * parent before slot 2.
     */
    public static final SparseIntArray ids;

    static {
        SparseIntArray localIds = new SparseIntArray();
        ids = localIds;
        localIds.put(2131363158, 2);
        ids.put(2131362470, 3);
    }

    public ClickableTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, ClickableTextBinding.ids));
    }

    private ClickableTextBinding(View root, Object[] map) {
        super(null, root,
                (AppCompatImageView) map[3],
                (AppCompatImageView) map[2],
                (ConstraintLayout) map[0],
                (TextView) map[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The field is final, so it is attached once, on a full invalidation.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position) {
        BannerCardViewHolder m = this.itemModel;
        // A click before itemModel is set does nothing.
        if (m != null) m.onDetach(view);
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = dirtyFlags;
            dirtyFlags = 0;
        }

        String txt = this.label;

        if ((mask & 0x8) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        // Mask 0xA covers a label change or a full pass. A null label clears the text.
        if ((mask & 0xA) != 0) {
            TextViewBindingAdapter.setText(titleText, txt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both steps of executeBindings.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int code, int id, Object ref) {
        return false;
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(268);
        requestRebind();
    }
}
