/*
 * Binds an OptionErrorData into a data binding, follows the item's group option fetch status
 * LiveData through the holder's lifecycle owner, and sets a click listener on the binding's
 * button. The LiveData and observer from the previous bind are kept in fields so each bind
 * detaches them before attaching new ones.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.ui.binding.OptionBinding;
import app.ui.binding.OptionItemBinding2;

import app.util.ItemTextUtils;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionErrorData;

import qna.binding.ObserverAdapter;

import util.ViewUtils;

public final class OptionPickerViewHolder extends GroupedViewHolder {
    public final ItemOptionViewModel viewModel;

    public final OptionItemBinding2 binding;

    /**
     * The LiveData observed for the current item, or null when nothing is observed. It is always
     * set and cleared together with statusObserver.
     */
    private LiveData observedStatus;

    private ObserverAdapter statusObserver;

    public OptionPickerViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, ItemOptionViewModel viewModel) {
        this(inflate(parent, lifecycleOwner), viewModel);
    }

    // Inflates the binding and attaches the lifecycle owner before the super call
    private static OptionItemBinding2 inflate(ViewGroup parent, LifecycleOwner lifecycleOwner) {
        OptionItemBinding2 optionItemBinding2 = (OptionItemBinding2) ItemTextUtils.inflateBinding(parent, 2131559099, parent, false);
        optionItemBinding2.setLifecycleOwner(lifecycleOwner);

        // Return binding
        return optionItemBinding2;
    }

    private OptionPickerViewHolder(OptionItemBinding2 binding, ItemOptionViewModel viewModel) {
        // binding.getRoot() becomes the item view, so the binding must exist before this super call.
        super(binding.getRoot());

        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        OptionErrorData data = (OptionErrorData) item;
        OptionItemBinding2 binding = this.binding;
        // The binding is handled through its OptionBinding type to reach the viewModel field and
        // dirty flags.
        OptionBinding _ob = (OptionBinding) binding;
        _ob.viewModel = data;
        // The dirty flag is set while holding the binding's monitor, then property 148 is notified
        // and requestRebind() runs, as in the other holders.
        synchronized (_ob) {
            _ob.dirtyFlags |= 1L;
        }
        _ob.notifyPropertyChanged(148);
        _ob.requestRebind();
        // Removing the old observer first stops a recycled holder from reacting to the status of
        // an item it no longer shows.
        if (observedStatus != null) {
            observedStatus.removeObserver(statusObserver);
            observedStatus = null;
            statusObserver = null;
        }
        LifecycleOwner lifecycleOwner = binding.getLifecycleOwner();
        // No observer is attached when the binding has no lifecycle owner or the item returns no
        // status LiveData, and both fields then stay null.
        if (lifecycleOwner != null) {
            LiveData liveData = data.getGroupOptionFetchStatus();
            if (liveData != null) {
                SwitchingCallback callback = new SwitchingCallback(binding, 11, this);
                statusObserver = new ObserverAdapter(callback, 14);
                observedStatus = liveData;
                liveData.observe(lifecycleOwner, statusObserver);
            }
        }

        // The button is reset to not activated on every bind, before its listener is replaced with
        // one for the current item.
        binding.button.setActivated(false);
        ViewUtils.setOnSingleClickListener(binding.button, new SwitchingCallback(this, 12, data));
    }
}
