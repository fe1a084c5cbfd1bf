package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model2.HomeContent;
import app.search.viewholder.PageModel;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.brand.BrandViewHolder;

/**
 * Abstract holder for the views and bound values. The subclass supplies the setters and the
 * binding pass.
 */
public abstract class BottomButtonBinding2 extends ViewDataBinding {
    public final BottomComponentButton button;
    public final ConstraintLayout container;
    public final ModuleHeaderTextSize20Binding headerBinding;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * The Boolean wrappers allow null as a state distinct from true and false.
     */
    public Boolean visibleFlag;
    public Boolean enabledFlag;
    public TabComponentModel.BottomButtonComponentModel buttonModel;
    public BrandViewHolder brandModel;
    public HomeContent viewModel;

    public BottomButtonBinding2(DataBindingComponent component, View rootView, BottomComponentButton button, ConstraintLayout container, ModuleHeaderTextSize20Binding headerBinding, RecyclerView firstList, RecyclerView secondList) {
        super(1, rootView, component);

        // Each view reference is assigned once here and never replaced.
        this.button = button;
        this.container = container;
        this.headerBinding = headerBinding;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setButtonModel(TabComponentModel.BottomButtonComponentModel model);

    public abstract void setVisibleFlag(Boolean value);

    public abstract void setPageModel(PageModel model);

    public abstract void setEnabledFlag(Boolean value);

    /** Whether the tab strip is shown ({@link #enabledFlag}), under the name the brand holder sets it by. */
    public Boolean getEnabled() {
        return enabledFlag;
    }

    public void setEnabled(Boolean value) {
        setEnabledFlag(value);
    }

    /** The brand holder that pages the grid ({@link #brandModel}), under the name the brand holder sets it by. */
    public BrandViewHolder getPage() {
        return brandModel;
    }

    public void setPage(BrandViewHolder page) {
        brandModel = page;
        requestRebind();
    }

    /** The brand section's data, as the brand holder binds it. */
    public app.home.model2.BrandTemplateModel brandData;

    public app.home.model2.BrandTemplateModel getData() {
        return brandData;
    }

    public void setData(app.home.model2.BrandTemplateModel data) {
        brandData = data;
        requestRebind();
    }
}
