/*
 * Binds a tab row made of a LinearLayout and a TextView, and turns taps on the row into keyword
 * filter toggles. The constructor maps the two views, builds a ClickDispatcher around this binding
 * and calls invalidateAll(), which sets bit 2. executeBindings() sees that bit and hands the
 * dispatcher to the container through setClickListenerWithCallback. onItemClick() is the handler
 * given to that dispatcher, and it edits the view model's keyword list and asks it to reload.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import alarm.model.AlarmKeywordModel;
import app.syrotro.corner.SelectableViewHolder;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.shared.ClickTracker;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;

public final class CategoryTabBinding extends LinearTextBinding implements OnItemClickHandler {
    public final ClickDispatcher clickListener;
    public long dirtyFlags;
    /**
     * Maps a single view ID to slot 1, which the constructor casts to the TextView; slot 0 is cast
     * to the LinearLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131364044, 1);
    }

    public CategoryTabBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, viewsWithIds));
    }

    private CategoryTabBinding(View root, Object[] inner) {
        super(null, root, (LinearLayout) inner[0], (TextView) inner[1]);
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // app.core.listener.OnItemClickHandler
    public final void onItemClick(View view, int position) {
        // Until a view model is set, a tap does nothing at all, not even tracking.
        SelectableViewHolder selectableViewHolder = this.viewModel;
        if (selectableViewHolder != null) {
            // The tap is tracked before the keyword check, so a tap on an item with a null or
            // empty keyword is still logged but changes nothing.
            ClickTracker.trackClick(view, new UTSTrackingDataV2("200003085", null, null), null, null, null, null, 60);
            String keyword = ((AlarmKeywordModel) selectableViewHolder.getItem()).getKeyword();
            if (keyword != null && keyword.length() != 0) {
                boolean zIsSelected = view.isSelected();
                SyroTroCornerAlarmViewModel listener = selectableViewHolder.listener;
                // The selected state before the flip sets the direction: a selected tab removes
                // its keyword and an unselected one adds it. The state is then inverted so the
                // view and the list agree.
                if (zIsSelected) {
                    listener.itemAlarmList.remove(keyword);
                } else {
                    listener.itemAlarmList.add(keyword);
                }
                view.setSelected(!view.isSelected());
                // The whole updated list is passed, so the reload reflects every chosen keyword,
                // not only this one.
                listener.loadBroadcastDataFiltered(listener.itemAlarmList);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is the only bit tested, and invalidateAll() sets it, so the listener is attached
        // once per full refresh.
        if ((j & 2L) != 0L) {
            ViewUtilsKt.setClickListenerWithCallback(this.containerLayout, this.clickListener);
        }
    }
}
