/*
 * Shows one top-company entry in a result list through a data-bound corner tab layout. The public
 * constructor inflates the binding and passes its root to BaseResultViewHolder; bindData then
 * attaches this holder to the binding and fills it with the company's logo and name.
 */
package app.home.holder;

import app.ui.binding.CornerTabBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.search.viewholder.BaseResultViewHolder;
import app.home.model.TopCompanyItem;
import app.alarm.settings.Company;
import app.diff2.DiffableItem;

public final class SectionViewHolder2 extends BaseResultViewHolder {

    /**
     * Inflated once per holder and reused on every bindData call.
     */
    public final CornerTabBinding binding;

    public SectionViewHolder2(ViewGroup viewGroup) {
        this(inflateBinding(viewGroup));
    }

    private SectionViewHolder2(CornerTabBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    // The binding has to exist before its root view can be passed to the base class.
    private static CornerTabBinding inflateBinding(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int ignored = CornerTabBinding.DEFAULT_FLAG;
        // The view is not attached to viewGroup here; the parent only supplies layout params.
        return (CornerTabBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558575, viewGroup, false);
    }

    /** The bound row as the top-company item it always is (the corner tab binding reads its company and tracking). */
    @Override
    public TopCompanyItem getItem() {
        return (TopCompanyItem) super.getItem();
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        String str;
        // The item must be a TopCompanyItem; any other DiffableItem throws ClassCastException.
        TopCompanyItem topCompanyItem = (TopCompanyItem) diffableItem;
        CornerTabBinding cornerTabBinding = this.binding;
        cornerTabBinding.tabViewModel = this;
        synchronized (cornerTabBinding) {
            // The flag is set under the binding's monitor before the property change and rebind
            // request, so the next rebind reads the new tabViewModel.
            cornerTabBinding.dirtyFlags |= 2L;
        }
        cornerTabBinding.notifyPropertyChanged(188);
        cornerTabBinding.requestRebind();
        Company company = topCompanyItem.company;
        // A missing company or logo becomes "", as does a missing name below, so the UI state
        // never receives null strings.
        if (company == null || (str = company.getLogo2()) == null) {
            str = "";
        }
        Company company2 = topCompanyItem.company;
        String str2;
        if (company2 == null || (str2 = company2.getName()) == null) {
            str2 = "";
        }
        cornerTabBinding.setItemData(new CompanyItemUiState(str, str2));
    }
}
