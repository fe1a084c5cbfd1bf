/*
 * Binds a two-sided tab filter row backed by a TabFilterItem and reports both sides' impressions
 * when the holder resumes. The constructor gives the binding this holder. Each bind sets the item
 * on the binding and builds accessibility collection info for the container and its children.
 * onResume reads each side's exposure data through null-safe chains and sends one impression per
 * side. The item bound last is the one onResume reports.
 */
package app.search.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.TabSelectorBinding;

import app.base.BaseViewHolder;

import app.diff2.DiffableItem;

import app.filter.FilterViewModel;

import app.tracking3.UtExposureTracker;

import app.tracking.click.ImpressionTracker;

import app.analytics.events.ExposureKeyHolder;

import app.listing.TrackedLinkData;

import app.tracking5.DataTracking;

import app.util.ItemTextUtils;

import filter.TabFilterItem;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.common.AccessibilityCollectionDelegate;

import java.util.ArrayList;

public final class ProductViewHolder extends BaseViewHolder {

    public final SrpViewModel viewModel;
    public final FilterViewModel listener;
    /** The view model ({@link #viewModel}) and the filter view model ({@link #listener}), as the tab selector's binding reads them. */
    public final SrpViewModel srpViewModel;
    /**
     * Holds the same objects as viewModel and listener, set together in the constructor, so both
     * names always point to the same instances.
     */
    public final FilterViewModel filterViewModel;

    public ProductViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        this((TabSelectorBinding) ItemTextUtils.inflateBinding(parent, 2131558687, parent, false), lifecycleOwner, viewModel, listener, utExposureTracker);
    }

    private ProductViewHolder(TabSelectorBinding binding, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        super(binding, lifecycleOwner, utExposureTracker);
        this.viewModel = viewModel;
        this.listener = listener;
        this.srpViewModel = viewModel;
        this.filterViewModel = listener;
        // The holder becomes the binding's holder variable; bit 1 marks it changed, and the flag
        // is set under the binding's lock.
        binding.holder = this;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();
    }


    @Override
    public void bindData(DiffableItem item) {
        final TabFilterItem tabFilterItem = (TabFilterItem) item;
        final TabSelectorBinding binding = (TabSelectorBinding) this.binding;
        // Bit 2 marks the item variable; it is set under the binding's lock before the notify and
        // rebind.
        binding.item = tabFilterItem;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(57);
        binding.requestRebind();
        // Announces the container as a collection and each child as one of its entries
        final ConstraintLayout container = binding.container;
        // The container's children are gathered into a new list on each bind, so the counts follow
        // the current view tree.
        final ArrayList list = new ArrayList<>();
        com.ebay.kr.mage.common.AccessibilityRolesKt.collectChildren(container, list);
        final int size = list.size();
        // The container gets the child count; with three children it gets (3, 0) and the children
        // get (0, 1), (1, 1) and (2, 1) in list order.
        ViewCompat.setAccessibilityDelegate(container, new AccessibilityCollectionDelegate(size, 0));
        int index = 0;
        for (Object child : list) {
            ViewCompat.setAccessibilityDelegate((View) child, new AccessibilityCollectionDelegate(index, 1));
            index++;
        }
        // Keeps the container visible to accessibility services so the collection info set above
        // is read out.
        container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }


    @Override
    public void onResume(LifecycleOwner owner) {
        // The base lifecycle handling runs first; then the currently bound item must be a
        // TabFilterItem, or the cast fails.
        super.onResume(owner);
        final TrackedLinkData leftItem = ((TabFilterItem) this.getItem()).getLeftItem();
        AUTData rightExposure = null;
        DataTracking leftTracking;
        ATrackingData leftData;
        final AUTData leftExposure;
        // Any missing link in the left item → tracking → tracking data chain leaves leftExposure
        // null.
        if (leftItem != null && (leftTracking = leftItem.getTracking()) != null && (leftData = leftTracking.getTrackingData()) != null) {
            leftExposure = leftData.getExposure();
        } else {
            leftExposure = null;
        }
        final TrackedLinkData rightItem = ((TabFilterItem) this.getItem()).getRightItem();
        // The right side follows the same null-safe chain, and rightExposure stays null unless
        // every step is present.
        if (rightItem != null) {
            final DataTracking rightTracking = rightItem.getTracking();
            if (rightTracking != null) {
                final ATrackingData rightData = rightTracking.getTrackingData();
                if (rightData != null) {
                    rightExposure = rightData.getExposure();
                }
            }
        }
        final ImpressionTracker impressionTracker = new ImpressionTracker(this.getIntentProcessor());
        final View itemView = this.itemView;
        // Both impressions are always sent, left and then right, with the item as the exposure key
        // holder, even when a side's exposure data is null.
        impressionTracker.sendImpression(itemView.getContext(), (ExposureKeyHolder) this.getItem(), leftExposure);
        impressionTracker.sendImpression(itemView.getContext(), (ExposureKeyHolder) this.getItem(), rightExposure);
    }

}
