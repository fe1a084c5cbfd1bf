/*
 * Shows a form row whose binding is created lazily by a factory given the holder and kind 27. The
 * constructor forces that binding at once and gives each of its three text inputs its own focus
 * listener, so focusing any of them posts the same event. bindData hands the item to the binding
 * and points the submit button at a click dispatcher with kind 7, the binding and the item. Both
 * steps are skipped when the factory yields null.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.diff2.DiffableItem;
import app.header.ClickDispatcher;
import app.listing.TireFinderItem;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.FormBinding;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TireFinderViewHolder extends BaseResultViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public AlertDialog dialog;
    public final SrpViewModel viewModel;
    public Integer tireWidth = 0;
    public Integer aspectRatio = 0;
    public Integer rimDiameter = 0;
    public final Lazy bindingLazy;

    public TireFinderViewHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        super(viewGroup, 2131558710);
        this.viewModel = srpViewModel;
        this.bindingLazy = LazyKt.lazy(new LazyViewFactory(this, 27));
        // Calling getBinding here creates the lazy binding during construction, so unlike the
        // footer holder it is not deferred to the first bind.
        FormBinding binding = getBinding();
        if (binding != null) {
            AppCompatEditText appCompatEditText = binding.phoneInput;
            // Each listener gets the field it is attached to, because losing focus clears that
            // specific field.
            appCompatEditText.setOnFocusChangeListener(new SearchFocusListener(this, appCompatEditText));
            AppCompatEditText appCompatEditText2 = binding.emailInput;
            appCompatEditText2.setOnFocusChangeListener(new SearchFocusListener(this, appCompatEditText2));
            AppCompatEditText appCompatEditText3 = binding.nameInput;
            appCompatEditText3.setOnFocusChangeListener(new SearchFocusListener(this, appCompatEditText3));
        }
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        TireFinderItem tireFinderItem = (TireFinderItem) diffableItem;
        FormBinding binding = getBinding();
        if (binding != null) {
            AddressFormBinding addressFormBinding = (AddressFormBinding) binding;
            addressFormBinding.viewModel = tireFinderItem;
            synchronized (addressFormBinding) {
                addressFormBinding.dirtyFlags |= 1L;
            }
            addressFormBinding.notifyPropertyChanged(260);
            addressFormBinding.requestRebind();
            // A new dispatcher is created on every bind, so the button always refers to the item
            // of the latest bind.
            binding.submitButton.setOnClickListener(new ClickDispatcher(this, 7, binding, tireFinderItem));
        }
    }

    /**
     * After the first call the same binding is returned each time; the cast needs the factory to
     * yield a FormBinding or null.
     */
    public final FormBinding getBinding() {
        return (FormBinding) this.bindingLazy.getValue();
    }
}
