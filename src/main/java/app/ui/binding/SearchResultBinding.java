/*
 * Abstract data-binding base for the search result screen, holding an overlay, a container, an
 * animation view, the result list, a skeleton view and a footer, all supplied by a subclass. It
 * keeps a loading flag and the SrpViewModel. Their setters are abstract, so the subclass stores
 * them and decides which views change. The parent receives 1 where the other abstract bases in
 * this package pass 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ralmelix.gds.component.GDSSkeletonView;

/**
 * 검색 결과 화면 구성 바인딩
 */
public abstract class SearchResultBinding extends androidx.databinding.ViewDataBinding {

    public final View overlay;

    public final ConstraintLayout container;

    public final LottieAnimationViewEx animationView;

    public final RecyclerViewCompat resultList;

    public final GDSSkeletonView skeletonView;

    public final ConstraintLayout footer;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean loading;

    public SrpViewModel viewModel;

    public SearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View overlay, ConstraintLayout layout, LottieAnimationViewEx animationView, RecyclerViewCompat recycler, GDSSkeletonView skeletonView, ConstraintLayout footer) {
        super(1, view, bindingComponent);
        this.overlay = overlay;
        this.container = layout;
        this.animationView = animationView;
        this.resultList = recycler;
        this.skeletonView = skeletonView;
        this.footer = footer;
    }

    public abstract void setLoading(Boolean loading);

    /** Binds the result screen's view model (its footer colour follows it). */
    public abstract void setViewModel(SrpViewModel viewModel);
}
