/*
 * Concrete data binding for a section title row that maps four view slots and attaches one click
 * dispatcher to the root. It formats the model's two expose texts into a string resource shown in
 * the name view. executeBindings takes and clears the dirty bits under the lock and formats only
 * when the model bit or a full rebind is set. It installs the listener and ripple only on a full
 * rebind. A click on the root is forwarded to the item holder's onDetach.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.CouponPromoInfo;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.LinkItemViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class SectionTitleBinding extends CommonSectionBinding implements OnItemClickHandler {
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    public final ClickDispatcher clickListener;
    /**
     * Dirty bits: 4 is a full rebind from invalidateAll, and 2 is paired with it for the model.
     */
    public long dirtyFlags = -1L;

    public SectionTitleBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, ID_INDEX_MAP));
    }

    private SectionTitleBinding(View view, Object[] bindings) {
        // Only slots 0 and 1 are kept; the last argument passes null for the third constructor
        // parameter.
        super(view, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], null);
        this.root.setTag(null);
        this.nameView.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CouponPromoInfo model = this.model;
        // Mask 6 pairs bit 2 with bit 4, so formatting runs on a model change or a full rebind.
        long modelDirty = flags & 6L;
        String titleText = null;
        if (modelDirty != 0L) {
            String secondText;
            if (model != null) {
                titleText = model.getExposeText1();
                secondText = model.getExposeText2();
            } else {
                secondText = null;
            }

            // Formatting also runs for a null model, with both format arguments null, so the name
            // view still receives the formatted resource.
            titleText = this.nameView.getResources().getString(2131887492, titleText, secondText);
        }

        if ((flags & 4L) != 0L) {
            // Bit 4 comes from invalidateAll, so the listener and ripple are applied once per full
            // invalidation.
            this.root.setOnClickListener(this.clickListener);
            AppUiUtils.applyRippleEffect(this.root, true, false, false);
        }

        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameView, titleText);
        }
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // The source id is not checked because only one dispatcher exists; nothing happens while
        // itemHolder is null.
        LinkItemViewHolder holder = this.itemHolder;
        if (holder != null) {
            holder.onDetach(view);
        }
    }

    static {
        // Ids for slots 2 and 3; the constructor casts only slots 0 and 1.
        ID_INDEX_MAP.put(2131362966, 2);
        ID_INDEX_MAP.put(2131362839, 3);
    }
}
