/*
 * A base binding for a section with a header, a tab strip and a pager. It holds the header views,
 * a TabLayout, a ViewPager2 and two variables, a deal holder and a title model, for a subclass to
 * bind. The constructor passes zero observed fields to ViewDataBinding and stores each view once.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.model2.TitleComponentModel;

import com.ebay.kr.gmarketui.widget.BreakStrategyWidthTextView;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselTimeDealViewHolder;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedSectionBinding extends ViewDataBinding {
  /**
   * Both variables are public and left unset by the constructor, so they stay null until assigned.
   */
  public CarouselTimeDealViewHolder dealItem;

  public TitleComponentModel viewModel;

  public final ConstraintLayout root;

  public final ConstraintLayout container;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatImageView imageView;

  public final BreakStrategyWidthTextView descriptionView;

  public final ViewPager2 viewPager;

  /** The clickable header (the same layout as {@link #root}), as the deal tab's binding names it. */
  public final ConstraintLayout headerLayout;

  public TabbedSectionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout paramConstraintLayout, ConstraintLayout paramConstraintLayout1, TabLayout paramTabLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatImageView paramAppCompatImageView, BreakStrategyWidthTextView paramBreakStrategyWidthTextView, ViewPager2 paramViewPager2) {
    // A count of 0 means the base class keeps no observed-field slots for this binding.
    super(0, root, bindingComponent);
    this.root = paramConstraintLayout;
    // Anything set through headerLayout, such as a click listener, lands on the same view as root.
    this.headerLayout = paramConstraintLayout;
    this.container = paramConstraintLayout1;
    this.tabLayout = paramTabLayout;
    this.titleView = paramAppCompatTextView1;
    this.subtitleView = paramAppCompatTextView2;
    this.imageView = paramAppCompatImageView;
    this.descriptionView = paramBreakStrategyWidthTextView;
    this.viewPager = paramViewPager2;
  }
}
