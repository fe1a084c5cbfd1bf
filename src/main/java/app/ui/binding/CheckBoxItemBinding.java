/*
 * Binds one tree filter condition to a check box row and handles taps on that row. executeBindings
 * reads the condition into the check box's enabled and checked states, the label text and the
 * root's content description, and attaches clickListener to the root. clickListener is built with
 * this binding as its OnItemClickHandler, and onItemClick records tracking, flips the check box's
 * selected state, sets its accessibility role, posts a click event and remembers the tapped
 * filter's text. dirtyFlags is guarded by the lock on this in invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.search.holder.DeliveryViewHolder;
import app.listing.TrackedLinkData;
import app.tracking5.DataTracking;
import app.tracking.click.ImpressionTracker;
import filter.TabCheckBoxTreeFilterItem;
import filter.TreeConditionData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBoxItemBinding extends CheckBoxBinding implements OnItemClickHandler {

    /**
     * Maps one view id to slot 3 of the array mapBindings fills, the view the constructor hands to
     * the base as its last argument.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ClickDispatcher clickListener;
    /**
     * Bit 4 comes from invalidateAll, and executeBindings also reacts to bit 2; the initial -1
     * (all bits) is replaced by 4 before the constructor returns.
     */
    public long dirtyFlags;

    /**
     * objArr holds four slots from mapBindings: 0 is the root layout, 1 the label, 2 the check box
     * and 3 the id-mapped view.
     */
    private CheckBoxItemBinding(View view, Object[] objArr) {
        super(null, view, (AppCompatCheckBox) objArr[2], (AppCompatTextView) objArr[1], (View) objArr[3]);
        this.dirtyFlags = -1L;
        // The views are untagged once mapped, and setRootTag then ties the root view to this
        // binding.
        this.checkBox.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // Built before invalidateAll() because e() attaches this listener when bit 4 is set, and invalidateAll() sets
        // exactly that bit.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String altText;
        String name;
        TrackedLinkData trackedLinkData;
        boolean isChecked;
        // Snapshot and clear under the lock, so a flag set by another thread after this point
        // stays for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TreeConditionData treeConditionData = this.viewModel;
        name = null;
        boolean isEnabled = false;
        // Mask 6 covers bits 2 and 4. This means the first bind after invalidateAll() writes the model state
        // as well as the listener.
        if ((flags & 6L) != 0L) {
            if (treeConditionData != null) {
                // isEnabled holds the disabled state here and the XOR below inverts it. With a
                // null model it stays false and becomes true, so the row binds as enabled,
                // unchecked, with no label text and no content description.
                isEnabled = treeConditionData.isDisabled();
                isChecked = treeConditionData.isSelected();
                trackedLinkData = treeConditionData.getName();
            } else {
                trackedLinkData = null;
                isChecked = false;
            }
            isEnabled ^= true;
            // altText feeds the root's content description and text feeds the label; both stay
            // null when the condition has no name.
            if (trackedLinkData != null) {
                altText = trackedLinkData.getAltText();
                name = trackedLinkData.getText();
            } else {
                altText = null;
            }
        } else {
            altText = null;
            isChecked = false;
        }
        if ((flags & 6L) != 0L) {
            this.checkBox.setEnabled(isEnabled);
            this.checkBox.setChecked(isChecked);
            TextViewBindingAdapter.setText(this.label, name);
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.rootLayout.setContentDescription(altText);
            }
        }
        // In this class, bit 4 is set only by invalidateAll(). The listener is therefore attached on the first
        // bind and not on later model changes.
        if ((flags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings clears the flags.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Taps are ignored when no holder is set or its view model has clickLocked on; the
        // holder's item must be a TabCheckBoxTreeFilterItem for the cast below.
        DeliveryViewHolder holder = this.itemState;
        if (holder != null) {
            SrpViewModel srpViewModel = holder.viewModel;
            if (!srpViewModel.clickLocked) {
                TreeConditionData data = ((TabCheckBoxTreeFilterItem) holder.getItem()).data;
                if (data != null) {
                    ImpressionTracker tracker = new ImpressionTracker(holder.getIntentProcessor());
                    View itemView = holder.itemView;
                    Context context = itemView.getContext();
                    TrackedLinkData trackedName = data.getName();
                    DataTracking dataTracking;
                    ATrackingData trackingData;
                    AUTData click;
                    // The click data is reached through name, data tracking and A-tracking data in
                    // turn; if any link is null, click is null and trackImpression still runs with
                    // it.
                    if (trackedName != null && (dataTracking = trackedName.getDataTracking()) != null
                            && (trackingData = dataTracking.getATrackingData()) != null) {
                        click = trackingData.getClick();
                    } else {
                        click = null;
                    }
                    tracker.trackImpression(context, click);
                    SrpViewModel.trackView$default(holder.viewModel, view, data.getName(), null, null, null, 28);
                    CheckBoxBinding binding = (CheckBoxBinding) holder.binding;
                    // The new selected state is the opposite of the row's itemView state, not of
                    // the check box's own.
                    binding.checkBox.setSelected(!itemView.isSelected());
                    // The condition's selected state is read here, before the event below is
                    // posted.
                    boolean selectable = !data.isSelected();
                    com.ebay.kr.mage.common.AccessibilityRolesKt.setCheckBoxRole(binding.getRoot(), selectable);
                    srpViewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, data.getName(), null, null, null, null, null, Boolean.TRUE, null, null, null, null, 522222));
                    // remember the text of the filter that was clicked last
                    TrackedLinkData lastName = data.getName();
                    // Null when the condition has no name, which replaces any earlier remembered
                    // text.
                    String text = lastName != null ? lastName.getText() : null;
                    holder.listener.lastClickedText = text;
                }
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364567, 3);
    }

    public CheckBoxItemBinding(View view) {
        // mapBindings fills four slots from the view tree, using sViewsWithIds for the view found
        // by id.
        this(view, mapBindings(view, 4, null, sViewsWithIds));
    }

}
