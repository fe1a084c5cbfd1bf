package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.arch.viewmodel.MageViewModel;
import com.ebay.kr.main.domain.home.content.section.ui.ContentGroupItemDialogFragment;

/**
 * Binding of layout/content_group_item_failure_layout, the content group dialog's failure row: its
 * title, price and count texts and the container a tap retries from, with the variables its
 * implementation ({@link ContentGroupItemBinding2}) binds. One local field: the view model's status.
 */
public abstract class ContentGroupItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView countView;
    public final ConstraintLayout container;

    protected Boolean mSelected;
    protected MageViewModel mViewModel;
    protected ContentGroupItemDialogFragment mDialogFragment;

    protected ContentGroupItemBinding(View root, AppCompatTextView titleView, AppCompatTextView priceView,
            AppCompatTextView countView, ConstraintLayout container, Object bindingComponent) {
        super(1, root, bindingComponent);
        this.titleView = titleView;
        this.priceView = priceView;
        this.countView = countView;
        this.container = container;
    }

    public abstract void setDialogFragment(ContentGroupItemDialogFragment dialogFragment);

    public abstract void setSelected(Boolean selected);

    /** The view model variable (the group item sheet sets it as vm). */
    public MageViewModel getVm() {
        return mViewModel;
    }

    public void setVm(MageViewModel viewModel) {
        this.mViewModel = viewModel;
        requestRebind();
    }
}
