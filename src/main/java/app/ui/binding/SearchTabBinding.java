/*
 * Holds the views of a tabbed search screen: a search bar with an input and buttons, a tab layout
 * over a pager, a list, a compose view, and title and count texts. It keeps no model and adds no
 * binding logic; the constructor only stores the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchTabBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView backButton;
    public final ComposeView composeView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView countText;
    public final ViewPager2 viewPager;
    public final AppCompatImageView closeButton;
    public final View divider;
    public final View indicator;
    public final RecyclerViewCompat recyclerView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchButton;
    public final ConstraintLayout searchBar;
    public final View sectionView;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;

    /** The search box (SectionClickListener kind 14 clears it): {@link #searchInput}. */
    public final AppCompatEditText getSearchEditText() {
        return searchInput;
    }

    /**
     * Arguments map by position, not by field order. The image views fill backButton, searchButton
     * and closeButton in that order, the text views fill titleText then countText, the constraint
     * layouts fill searchBar then contentLayout, and view2 to view4 fill sectionView, divider and
     * indicator. Swapping two arguments of one type still compiles but binds the wrong views.
     */
    public SearchTabBinding(
            androidx.databinding.DataBindingComponent dataBindingComponent,
            View view,
            RecyclerViewCompat recyclerViewCompat,
            View view2,
            AppCompatImageView appCompatImageView,
            ComposeView composeView,
            TabLayout tabLayout,
            AppCompatImageView appCompatImageView2,
            View view3,
            AppCompatImageView appCompatImageView3,
            ConstraintLayout constraintLayout,
            AppCompatTextView appCompatTextView,
            AppCompatEditText appCompatEditText,
            ConstraintLayout constraintLayout2,
            AppCompatTextView appCompatTextView2,
            View view4,
            ViewPager2 viewPager22
    ) {
        super(0, view, dataBindingComponent);
        this.recyclerView = recyclerViewCompat;
        this.sectionView = view2;
        this.backButton = appCompatImageView;
        this.composeView = composeView;
        this.tabLayout = tabLayout;
        this.searchButton = appCompatImageView2;
        this.divider = view3;
        this.closeButton = appCompatImageView3;
        this.searchBar = constraintLayout;
        this.titleText = appCompatTextView;
        this.searchInput = appCompatEditText;
        this.contentLayout = constraintLayout2;
        this.countText = appCompatTextView2;
        this.indicator = view4;
        this.viewPager = viewPager22;
    }
}
