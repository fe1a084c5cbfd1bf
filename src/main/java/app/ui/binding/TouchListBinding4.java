/*
 * Declares a data binding for a touch-aware list section. It holds an included
 * ItemCardInfoBinding2 for the content header and a TouchAwareRecyclerView. It also keeps a
 * BrandTemplateModel in touchHandler and a BrandSectionViewHolder in clickHandler for the concrete
 * binding to use.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.model2.BrandTemplateModel;
import app.home.section.BrandSectionViewHolder;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public abstract class TouchListBinding4 extends ViewDataBinding {
    public final ItemCardInfoBinding2 contentBinding;
    public final TouchAwareRecyclerView recyclerView;
    public BrandTemplateModel touchHandler;
    public BrandSectionViewHolder clickHandler;


    public TouchListBinding4(DataBindingComponent component, View root, ItemCardInfoBinding2 layoutCommonTitleBinding,
                                TouchAwareRecyclerView touchAwareRecyclerView) {
        super(1, root, component);



        this.contentBinding = layoutCommonTitleBinding;
        this.recyclerView = touchAwareRecyclerView;

    }
}
