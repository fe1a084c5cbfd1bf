/*
 * Binds the two price fields of a search filter row from an item's filter data: the second input
 * shows the minimum price and the first input shows the maximum. Each input starts unfocusable in
 * touch mode and gets three listeners: a touch listener that turns focusability on, a focus
 * listener that marks its layout selected and writes the text back on focus loss, and a shared
 * editor action listener. Null data instead clears both texts and all six listeners.
 */
package app.search.view;

import app.ui.binding.AbstractEditFieldBinding;
import app.base.BaseViewHolder;
import app.diff2.DiffableItem;
import app.filter.FilterViewModel;
import filter.MiniFilterExposureItem;
import app.listing.MiniFilterData;
import app.option.accessibility.StateAccessibilityDelegate;
import app.search.holder.SearchEditorActionListener;
import app.tracking3.UtExposureTracker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

/**
 * Binds the two price inputs of the search filter and their focus handling.
 */
public final class SearchFilterViewHolder extends BaseViewHolder {
    public final SrpViewModel viewModel;
    public final FilterViewModel filterViewModel;
    public final SearchEditorActionListener editorActionListener;

    public SearchFilterViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel filterViewModel, UtExposureTracker exposureTracker) {
        // The layout is inflated against parent for its layout params but not attached to it, and
        // the resulting binding becomes this.binding.
        super((AbstractEditFieldBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558783, parent, false), lifecycleOwner, exposureTracker);
        this.viewModel = viewModel;
        this.filterViewModel = filterViewModel;
        // One editor action listener is built per holder and shared by both inputs on every bind.
        this.editorActionListener = new SearchEditorActionListener(this, 1, (AbstractEditFieldBinding) this.binding);
    }

    /** The filter sheet's view model (filterViewModel), under the name the price search action reads it by. */
    public final FilterViewModel getTracker() {
        // Returns the same FilterViewModel that was passed to the constructor.
        return filterViewModel;
    }

    @Override
    public void bind(DiffableItem item) {
        MiniFilterExposureItem exposureItem = (MiniFilterExposureItem) item;
        AbstractEditFieldBinding abstractEditFieldBinding = (AbstractEditFieldBinding) this.binding;
        MiniFilterData data = exposureItem.miniFilterData;
        // Null filter data clears the texts and listeners a reused holder may still carry, then
        // returns.
        if (data == null) {
            abstractEditFieldBinding.setSecondText(null);
            abstractEditFieldBinding.setFirstText(null);
            abstractEditFieldBinding.secondInput.setOnTouchListener(null);
            abstractEditFieldBinding.secondInput.setOnFocusChangeListener(null);
            abstractEditFieldBinding.secondInput.setOnEditorActionListener(null);
            abstractEditFieldBinding.firstInput.setOnTouchListener(null);
            abstractEditFieldBinding.firstInput.setOnFocusChangeListener(null);
            abstractEditFieldBinding.firstInput.setOnEditorActionListener(null);
            return;
        }
        // The minimum price goes to the second text, and the maximum price goes to the first text
        // further down.
        abstractEditFieldBinding.setSecondText(data.getMinPrice());
        // One delegate instance is shared by both layouts.
        StateAccessibilityDelegate accessibilityDelegate = new StateAccessibilityDelegate(abstractEditFieldBinding, 14);
        abstractEditFieldBinding.bottomLayout.setAccessibilityDelegate(accessibilityDelegate);
        abstractEditFieldBinding.topLayout.setAccessibilityDelegate(accessibilityDelegate);
        AppCompatEditText secondInput = abstractEditFieldBinding.secondInput;
        // Touch focus stays off until FocusTouchListener turns it on at the first touch.
        secondInput.setFocusableInTouchMode(false);
        secondInput.setOnTouchListener(new FocusTouchListener(secondInput, 0));
        // Mode 0 links this input to bottomLayout and setSecondText.
        secondInput.setOnFocusChangeListener(new FocusChangeListener(this, abstractEditFieldBinding, secondInput, 0));
        SearchEditorActionListener actionListener = this.editorActionListener;
        secondInput.setOnEditorActionListener(actionListener);
        abstractEditFieldBinding.setFirstText(data.getMaxPrice());
        AppCompatEditText firstInput = abstractEditFieldBinding.firstInput;
        firstInput.setFocusableInTouchMode(false);
        // Mode 1 takes the listeners' default branch, which uses topLayout and setFirstText.
        firstInput.setOnTouchListener(new FocusTouchListener(firstInput, 1));
        firstInput.setOnFocusChangeListener(new FocusChangeListener(this, abstractEditFieldBinding, firstInput, 1));
        firstInput.setOnEditorActionListener(actionListener);
    }
}
