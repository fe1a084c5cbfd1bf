package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model2.BrandTemplateModel;
import app.search.viewholder.BaseResultViewHolder;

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
    public BrandTemplateModel viewModel;

    public BottomButtonBinding2(DataBindingComponent component, View rootView, BottomComponentButton button, ConstraintLayout container, ModuleHeaderTextSize20Binding headerBinding, RecyclerView firstList, RecyclerView secondList) {
        super(1, rootView, component);

        // Each view reference is assigned once here and never replaced.
        this.button = button;
        this.container = container;
        this.headerBinding = headerBinding;
        this.firstList = firstList;
        this.secondList = secondList;
        this.shortButton = button;
        this.rootLayout = container;
        this.innerTab = secondList;
    }

    // The names the brand section's binding (BrandTabButtonBinding) reads its views by (part
    // app-ui): the bottom button, the root layout and the tab strip, which is the second list (the
    // brand holder fills it with the tab chips and shows it through enabledFlag).

    /** The bottom "more" button ({@link #button}). */
    public final BottomComponentButton shortButton;

    /** The root layout ({@link #container}). */
    public final ConstraintLayout rootLayout;

    /** The tab strip ({@link #secondList}). */
    public final RecyclerView innerTab;

    /**
     * The brand holder the header follows and the button pages (set through setPageModel); the
     * brand binding reads it by this name.
     */
    public BrandViewHolder exposureTypeC;

    /** The brand section's data ({@link #viewModel}); the implementation marks its title part for rebinding. */
    public void setViewModel(BrandTemplateModel value) {
        this.viewModel = value;
        requestRebind();
    }

    public abstract void setButtonModel(TabComponentModel.BottomButtonComponentModel model);

    public abstract void setVisibleFlag(Boolean value);

    public abstract void setPageModel(BaseResultViewHolder model);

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
        setPageModel(page);
    }

    /** The brand section's data, as the brand holder binds it. */
    public app.home.model2.BrandTemplateModel brandData;

    public app.home.model2.BrandTemplateModel getData() {
        return brandData;
    }

    public void setData(app.home.model2.BrandTemplateModel data) {
        brandData = data;
        setViewModel(data);
    }
}
