package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.ralmelix.R;

import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;
import com.ebay.kr.main.domain.home.main.widget.loop.FragmentLoopStateViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for the home app bar. headerLayout is a nested binding for an included layout, not
 * a view, so reach its views through it.
 */
public abstract class HomeAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ComposeView composeView;
    public final HomeHeaderSearchBar searchBar;
    public final GdsButtonBinding headerLayout;
    public final FragmentLoopStateViewPager loopPager;
    /** The pull-to-refresh around the pages; its spinner sits below the top insets. */
    public final SwipeRefreshLayout refreshLayout;
    /** The error view shown instead of the pager when there are no sections. */
    public final HomeErrorLayoutBinding errorLayout;
    /** The container the home's app header is drawn in. */
    public final FrameLayout appbarContainer;

    public HomeAppBarBinding(DataBindingComponent component, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ComposeView composeView2, HomeHeaderSearchBar homeHeaderSearchBar, GdsButtonBinding gdsButtonBinding, FragmentLoopStateViewPager fragmentLoopStateViewPager) {
        // Passes 1 where most bindings here pass 0; keep the value when changing the subclass.
        super(1, view, component);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.composeView = composeView2;
        this.searchBar = homeHeaderSearchBar;
        this.headerLayout = gdsButtonBinding;
        this.loopPager = fragmentLoopStateViewPager;
        this.refreshLayout = view.findViewById(R.id.refreshLayout);
        View errorView = view.findViewById(R.id.errorLayout);
        this.errorLayout = errorView != null ? HomeErrorLayoutBinding.bind(errorView) : null;
        this.appbarContainer = view.findViewById(R.id.appbarContainer);
    }

    /** Inflates the home fragment's layout (new_home_fragment) into its binding, not attached to a parent. */
    public static HomeAppBarBinding inflate(LayoutInflater inflater) {
        return (HomeAppBarBinding) DataBindingUtil.inflate(inflater, 2131558822, null, false);
    }
}
