/*
 * Binds a mini filter condition header that holds two select elements, selectAll and selectOption,
 * and reports an exposure event for each one that carries tracking data. For each element the
 * lookup runs from the name link to data tracking, then tracking data, then exposure. A null at
 * any step skips that element's event. Events go to the intent processor, together with this
 * holder's item as the exposure key and the row's context.
 */
package app.search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.events.ExposureEvent;
import app.analytics.events.ExposureKeyHolder;
import app.analytics.events.TrackingState;
import app.diff2.DiffableItem;
import app.listing.SelectElement;
import app.listing.TrackedLinkData;
import app.tracking3.UtExposureTracker;
import app.tracking5.DataTracking;
import app.ui.binding.ItemCardBinding9;
import filter.MiniFilterConditionHeaderItem;
import plugin.Initializer;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

public final class ExposureViewHolder extends app.base.BaseViewHolder implements ClickTarget {
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel;

    public ExposureViewHolder(ViewGroup parent, com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel, LifecycleOwner lifecycleOwner, UtExposureTracker exposureTracker) {
        super((ItemCardBinding9)
                androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558781, parent, false), lifecycleOwner, exposureTracker);
        this.viewModel = viewModel;
    }

    @Override
    public final void bindData(DiffableItem item) {
        MiniFilterConditionHeaderItem data = (MiniFilterConditionHeaderItem)item;
        ItemCardBinding9 binding = (ItemCardBinding9)this.binding;
        // selectAll goes in through the field with dirty bit 4, a notification and a rebind
        // request, because assigning the field alone does not refresh the view. selectOption uses
        // the binding's setter.
        binding.secondModel = data.selectAll;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(11);
        binding.requestRebind();
        binding.setModel(data.selectOption);
        binding.setDetail(this);
        SelectElement model = data.selectAll;
        if (model != null) {
            Initializer intentProcessor = this.getIntentProcessor();
            Context context = this.itemView.getContext();
            // getItem() must return an ExposureKeyHolder or this cast throws ClassCastException;
            // the item becomes the key inside the tracking state.
            ExposureKeyHolder keyHolder = (ExposureKeyHolder)this.getItem();
            TrackedLinkData trackedLink = model.getName();
            ATrackingData trackingData;
            AUTData exposure;
            if (trackedLink != null) {
                DataTracking dataTracking = trackedLink.getDataTracking();
                if (dataTracking != null) {
                    trackingData = dataTracking.getATrackingData();
                } else {
                    trackingData = null;
                }

                if (trackingData != null) {
                    exposure = trackingData.getExposure();
                } else {
                    exposure = null;
                }
            } else {
                // Without a name link there is no tracking data, so no exposure is reported for
                // selectAll.
                exposure = null;
            }

            // Both the exposure and an intent processor must be present. If getIntentProcessor()
            // returns null, the event is dropped without error.
            if (exposure != null) {
                if (intentProcessor != null) {
                    intentProcessor.initialize(new ExposureEvent(new TrackingState(exposure, keyHolder)), context);
                }
            }
        }
        // The same lookup is repeated for selectOption. A null selectOption ends the bind here,
        // after selectAll's event if there was one. For example, when selectAll has exposure data
        // and selectOption is null, exactly one event is sent.
        model = data.selectOption;
        if(model == null) {
            return;
        }
        Initializer intentProcessor = this.getIntentProcessor();
        Context context = this.itemView.getContext();
        ExposureKeyHolder keyHolder = (ExposureKeyHolder) this.getItem();
        TrackedLinkData trackedLink = model.getName();
        ATrackingData trackingData;
        AUTData exposure;
        DataTracking dataTracking;
        if (trackedLink != null) {
            dataTracking = trackedLink.getDataTracking();
            if (dataTracking != null) {
                trackingData = dataTracking.getATrackingData();
            } else {
                trackingData = null;
            }

            if (trackingData != null) {
                exposure = trackingData.getExposure();
            } else {
                exposure = null;
            }
        } else {
            exposure = null;
        }

        if (exposure != null) {
            if (intentProcessor != null) {
                intentProcessor.initialize(new ExposureEvent(new TrackingState(exposure, keyHolder)), context);
            }
        }
    }
}
