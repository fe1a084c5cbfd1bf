/*
 * Binds a two-tab radio selector. The constructor maps the inflated views into an array, hands the
 * radios and their indicator views to RadioPairBinding, and creates two ClickDispatcher callbacks
 * whose source ids come back through onItemClick. A tap logs a tracking event, passes the radios
 * and indicators to TabSelectorViewHolder.updateTabSelection and tells its tabSelectListener which
 * tab was picked. Dirty flags are read and cleared under the object lock. The one flag used, 2, is
 * set by invalidateAll and makes executeBindings attach the two click listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import app.syrotro.corner.TabSelectorViewHolder;
import app.shared.ClickTracker;

import com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Lazy;

public final class CornerAlarmTabBinding extends RadioPairBinding implements OnItemClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ClickDispatcher mCallback40;
    public final ClickDispatcher mCallback41;

    // View ids mapped to their binding index
    static {
        // mapBindings places views with these ids at the given indices, so the casts in the
        // constructor must use the same slots.
        sViewsWithIds.put(2131363602, 3);
        sViewsWithIds.put(2131364622, 4);
        sViewsWithIds.put(2131364623, 5);
    }

    public CornerAlarmTabBinding(View view) {
        // Six slots: index 0 is the root LinearLayout, 1 and 2 the radios, and 3 to 5 the views
        // listed in the id table.
        this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
    }

    private CornerAlarmTabBinding(View view, Object[] bindings) {
        super(null, view, (RadioButton) bindings[1], (RadioButton) bindings[2], (View) bindings[4], (View) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the layout's binding tags from the mapped views; setRootTag
        // then marks the root with this binding.
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(view);
        // Source id 1 ends up on the first radio and 2 on the second in executeBindings, and
        // onItemClick branches on these ids.
        this.mCallback40 = new ClickDispatcher(this, 1, 0);
        this.mCallback41 = new ClickDispatcher(this, 2, 0);
        // Sets flag 2 so the first executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    // Source 1 selects the broadcast tab, source 2 the management tab.
    @Override
    public final void onItemClick(View view, int sourceId) {
        // When viewModel is null, or the id is neither 1 nor 2, the click does nothing. Both
        // branches pass the same four views to updateTabSelection in swapped order, so the tapped
        // tab's radio and indicator always sit in the second and fourth arguments.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TabSelectorViewHolder tabSelectorViewHolder = this.viewModel;
                if (tabSelectorViewHolder != null) {
                    Lazy<?> managementRadio = tabSelectorViewHolder.managementRadio;
                    // Each tab logs its own tracking code before updateTabSelection runs and
                    // before the listener is told.
                    ClickTracker.track((RadioButton) managementRadio.getValue(), new UTSTrackingDataV2("200003084", null, null), null,
                            null, null, null, 60);
                    TabSelectorViewHolder.updateTabSelection(tabSelectorViewHolder.getBroadcastRadio(), (RadioButton) managementRadio.getValue(),
                            (View) tabSelectorViewHolder.firstIndicator.getValue(), (View) tabSelectorViewHolder.secondIndicator.getValue());
                    tabSelectorViewHolder.tabSelectListener.onTabSelected(CornerAlarmResult.TabType.MANAGEMENT);
                    return;
                }
            }
        } else {
            TabSelectorViewHolder tabSelectorViewHolder = this.viewModel;
            if (tabSelectorViewHolder != null) {
                ClickTracker.track(tabSelectorViewHolder.getBroadcastRadio(), new UTSTrackingDataV2("200003083", null, null), null, null, null, null, 60);
                TabSelectorViewHolder.updateTabSelection((RadioButton) tabSelectorViewHolder.managementRadio.getValue(), tabSelectorViewHolder.getBroadcastRadio(),
                        (View) tabSelectorViewHolder.secondIndicator.getValue(), (View) tabSelectorViewHolder.firstIndicator.getValue());
                tabSelectorViewHolder.tabSelectListener.onTabSelected(CornerAlarmResult.TabType.BROADCAST);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are set only after invalidateAll; nothing else here sets bit 2.
        if ((dirtyFlags & 2L) != 0L) {
            this.firstRadio.setOnClickListener(this.mCallback40);
            this.secondRadio.setOnClickListener(this.mCallback41);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }
}
