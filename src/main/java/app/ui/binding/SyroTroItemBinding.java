/*
 * Binds an alarm list section header: a container, a title and sub text, and a more layout whose
 * click opens the corner tab screen. setItem stores the UI state, marks bit 1 and schedules a
 * rebind. executeBindings reads the text and visibility only when bit 1 or bit 4 is set, and
 * attaches the click callback only on a full rebind (bit 4). onItemClick reads the holder in
 * viewModel, sends a click event with tracking data from the section's first display view, and
 * then starts the activity.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.OnClick;
import app.core.listener.OnItemClickHandler;
import app.home.holder.AlarmListUiState;
import app.home.holder.AlarmViewHolder;
import app.shared.ClickTracker;
import app.tracking.TrackingInfo;

import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.syrotro.data.HomeDisplayView;
import com.ebay.kr.syrotro.data.Section2;
import com.ebay.kr.syrotro.home.data.SyroTroModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.List;


public final class SyroTroItemBinding extends ListSectionBinding implements OnItemClickHandler {

    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with the full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClick mcallback1;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(2131363266, 4);
        sViewsWithIds2.put(2131363677, 5);
        sViewsWithIds2.put(2131364567, 6);
        sViewsWithIds = sViewsWithIds2;
    }

    public SyroTroItemBinding(View root) {
        // Seven slots: 0 to 3 come from binding tags, and 4 to 6 from the id table above.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private SyroTroItemBinding(View root, Object[] bindings) {
        // The super constructor receives slots 2, 5, 3, 1 and 6 in its own parameter order; slot 4
        // is mapped but not passed on.
        super(null, root, (ConstraintLayout) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[6]);
        this.moreLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subText.setTag(null);
        setRootTag(root);
        // Built with this binding as its handler, so clicks on the more layout come back to
        // onItemClick.
        this.mcallback1 = new OnClick(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // With no holder set, a click does nothing: no tracking and no navigation.
        AlarmViewHolder viewHolder = this.viewModel;
        if (viewHolder != null) {
            // getItem must return a SyroTroModel, or the cast throws.
            Section2 section = ((SyroTroModel) viewHolder.getItem()).getSection();
            List list;
            HomeDisplayView displayView;
            TrackingInfo trackingInfo;
            UTSTrackingDataV2 uts;
            // Each link may be missing: a null section, a null or empty list, or a first view
            // without tracking info all give null tracking data. The click is still sent and the
            // screen still opens.
            if (section != null && (list = section.getDisplayViews()) != null
                    && (displayView = (HomeDisplayView) kotlin.collections.CollectionsKt.getOrNull(list, 0)) != null
                    && (trackingInfo = displayView.getTrackingInfo()) != null) {
                uts = trackingInfo.getUts();
            } else {
                uts = null;
            }
            ClickTracker.sendClick(view, uts, null, null, null, null, 60);
            // Reads the holder's current tab state at click time, so the opened screen receives
            // the state as it is now, not as it was at bind time.
            SyroTroCornerTabActivity.Companion.start(viewHolder.itemView.getContext(), 2, null, viewHolder.viewModel.tabState.getValue());
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 4, which both refreshes the data views and reattaches
            // the click callback.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlarmListUiState data = this.item;
        long dirtyFlagSet1 = dirtyFlags & 5;
        boolean isMoreVisible;
        String additionalText;
        String title;
        boolean isVisible;
        // A null item leaves every value at its default, so the whole section, root included, is
        // hidden.
        if (dirtyFlagSet1 != 0 && data != null) {
            isMoreVisible = data.isMoreVisible;
            additionalText = data.additionalText;
            title = data.title;
            isVisible = data.isVisible;
        } else {
            additionalText = null;
            isMoreVisible = false;
            isVisible = false;
            title = null;
        }
        // The click listener is attached only on a full rebind
        if ((4 & dirtyFlags) != 0) {
            // setItem marks only bit 1, so an item change rewrites texts and visibility but leaves
            // the existing listener in place.
            ViewUtilsKt.setClickListenerWithCallback(this.moreLayout, this.mcallback1);
        }
        if (dirtyFlagSet1 != 0) {
            AppUiUtils.setVisibleOrGone(this.moreLayout, isMoreVisible);
            AppUiUtils.setVisibleOrGone(this.mboundView0, isVisible);
            // The title view receives the item's additionalText and the sub text view its title,
            // as written here.
            TextViewBindingAdapter.setText(this.titleText, additionalText);
            TextViewBindingAdapter.setText(this.subText, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setItem(AlarmListUiState item) {
        // The field is written before the flag, so the rebind this schedules reads the new item.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }
}
