/*
 * Binds a company tile at the bottom of the home screen from a BottomCompany. The holder inflates
 * block_bottom_company, and bindData points the binding's mViewModel at the holder, marks the
 * binding dirty and requests a rebind. It then sets a BottomCompanyItemUiState with the company's
 * getLogo2 URL and name.
 */
package app.home.holder;

import app.alarm.settings.Company;
import app.diff2.DiffableItem;
import app.home.model.BottomCompany;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.CornerTabItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FixedBenefitViewHolder extends BaseResultViewHolder {
    public final CornerTabItemBinding binding;
    /** The row's view (the binding's root, the item view): the binding's click opens the company screen from its context. */
    public final android.view.View tray;


    public FixedBenefitViewHolder(ViewGroup parent) {
        this(inflateBinding(parent));
    }

    private FixedBenefitViewHolder(CornerTabItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.tray = binding.getRoot();
    }

    private static CornerTabItemBinding inflateBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return (CornerTabItemBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.block_bottom_company, parent, false);
    }


    /** The bound item (a BottomCompany), as the binding's click reads it. */
    public final Object getData() {
        return getItem();
    }

    @Override
    public final void bindData(DiffableItem item) {

        BottomCompany bottomCompany = (BottomCompany) item;
        // The holder is reassigned as the model on every bind, and the dirty bit is set under the
        // binding's lock before a rebind is requested.
        binding.mViewModel = this;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();

        // A null company, logo or name leaves the matching string empty rather than null.
        String imgUrl = "";
        String name = "";
        Company company = bottomCompany.company;
        if (company != null) {
            imgUrl = company.getLogo2() != null ? company.getLogo2() : "";
            name = company.getName() != null ? company.getName() : "";
        }
        binding.setItem(new BottomCompanyItemUiState(imgUrl, name));
    }
}
