package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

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

    public HomeAppBarBinding(DataBindingComponent component, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ComposeView composeView2, HomeHeaderSearchBar homeHeaderSearchBar, GdsButtonBinding gdsButtonBinding, FragmentLoopStateViewPager fragmentLoopStateViewPager) {
        // Passes 1 where most bindings here pass 0; keep the value when changing the subclass.
        super(1, view, component);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.composeView = composeView2;
        this.searchBar = homeHeaderSearchBar;
        this.headerLayout = gdsButtonBinding;
        this.loopPager = fragmentLoopStateViewPager;
    }

    /** Inflates the home fragment's layout (new_home_fragment) into its binding, not attached to a parent. */
    public static HomeAppBarBinding inflate(LayoutInflater inflater) {
        return (HomeAppBarBinding) DataBindingUtil.inflate(inflater, 2131558822, null, false);
    }
}
