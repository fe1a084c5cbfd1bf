/*
 * Serves as one ViewPager page-change listener for several screens, with type choosing both how
 * target is cast and what a page selection does. Type 0 updates a review holder's image counter, 1
 * selects the matching popup tab, 2 stores the wrapped position in a looping adapter, 3 syncs the
 * home screen's view models, status bar and toolbar background, and any other value updates an
 * image bottom sheet's counter. Only type 3 also reacts to scrolling. A target whose class does
 * not match its type throws ClassCastException on the first callback that casts it.
 */
package app.review.ui;

import com.ebay.kr.mage.common.extension.MutableLiveDataExtKt;

import app.arch.event.OneShotEvent;
import app.coachmark.UpdatePopupView;
import app.home.pager.HomeSectionPagerAdapter;
import app.ui.binding.HomeAppBarBinding;
import app.ui.binding.ProductDetailBindingBase;

import com.google.android.material.tabs.TabLayout.Tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import databinding.ImageBottomSheetBinding;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ebay.kr.main.domain.home.main.widget.loop.FragmentLoopStateViewPager;
import com.ebay.kr.main.domain.section.data.local.Section;
import com.ebay.kr.vip.presentation.detail.ui.customview.ImageBottomSheetDialog;
import com.ebay.kr.vip.utils.AdjustSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.StateFlow;

public final class MultiPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    /**
     * Selects the branch in every callback; it is fixed at construction, so one instance serves
     * exactly one kind of target.
     */
    public final int type;
    /**
     * The object the callbacks act on, cast in each call to the class its type expects.
     */
    public final Object target;

    public MultiPageChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void onImagePageStateChanged(int i) {
    }

    private final void onTabPageStateChanged(int i) {
    }

    private final void onLoopPageStateChanged(int i) {
    }

    private final void onHomePageStateChanged(int i) {
    }

    private final void onDialogPageStateChanged(int i) {
    }

    private final void onImagePageScrolled(int i, float f) {
    }

    private final void onTabPageScrolled(int i, float f) {
    }

    private final void onLoopPageScrolled(int i, float f) {
    }

    private final void onDialogPageScrolled(int i, float f) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                break;

        }
    }


    @Override
    public final void onPageSelected(int i) {
        switch (type) {
            case 0:
                ReviewViewHolder imageHolder = (ReviewViewHolder) target;
                // Nothing is updated while the holder has no binding value.
                ProductDetailBindingBase productDetailBinding = (ProductDetailBindingBase) imageHolder.binding.getValue();
                if (productDetailBinding != null) {
                    // Shows the 1-based index of the current image
                    Object[] objArr = {Integer.valueOf(productDetailBinding.imagePager.getCurrentItem() + 1)};
                    // Reads the pager's current item rather than i, so item 2 shows "3"; the
                    // default locale decides how the digits are written.
                    String format = String.format(Locale.getDefault(), "%d", Arrays.copyOf(objArr, objArr.length));
                    TextView textView = productDetailBinding.countView;
                    textView.setText(format);
                    // The accessibility description is built from a string resource with the new
                    // count text as its argument, so screen readers hear the same number that is
                    // shown.
                    String context = imageHolder.itemView.getContext().getString(
                            2131887563,
                            textView.getText());
                    productDetailBinding.infoLayout.setContentDescription(context);
                }
                return;
            case 1:
                UpdatePopupView updatePopupView = (UpdatePopupView) target;
                // getTabAt returns null for an index outside the tab list, in which case nothing
                // is selected.
                Tab tab = updatePopupView.getPageTabLayout().getTabAt(i);
                if (tab != null) {
                    TabLayout parent = tab.parent;
                    // A tab with no parent TabLayout is treated as an error rather than skipped.
                    if (parent == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    // Selecting through the parent keeps the tab strip in step with a page reached
                    // by swiping.
                    parent.selectTab(tab, true);
                }
                return;
            case 2:
                FragmentLoopStateViewPager fragmentLoopStateViewPager = (FragmentLoopStateViewPager) this.target;
                HomeSectionPagerAdapter homeSectionPagerAdapter = fragmentLoopStateViewPager.loopAdapter;
                if (homeSectionPagerAdapter != null) {
                    // Folds the loop index back into the real range, e.g. i 12 with 5 items gives
                    // 2; the count must be nonzero here, since % by zero throws
                    // ArithmeticException.
                    homeSectionPagerAdapter.currentPosition = i % homeSectionPagerAdapter.getCount();
                }
                return;
            case 3:
                HomeFragment homeFragment = ((HomeFragment) target);
                HomeAppBarBinding binding = ((HomeFragment) target).getBinding();

                // Pushes the current page into the adapter's b state flow so its collectors see
                // the selected page.
                Integer pageIndex = binding.loopPager.getCurrentItem();
                ((kotlinx.coroutines.flow.MutableStateFlow) homeFragment.adapter.b).setValue(pageIndex);

                HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                FragmentLoopStateViewPager pager = binding.loopPager;
                int currentItem = pager.getCurrentItem();
                MutableLiveData loadingState = homeViewModel.position;
                Integer currentLoading = (Integer) loadingState.getValue();

                // Writes the position only when it differs or is still unset, so observers are not
                // notified again for the same page.
                if (currentLoading == null || currentLoading.intValue() != currentItem) {
                    MutableLiveDataExtKt.updateValue(loadingState, currentItem);
                }
                List<Section> sectionList = (List<Section>) homeFragment.getMainViewModel().navigationState.getValue();
                if (sectionList != null) {
                    // Indexes with the pager's current item, so the list must hold at least that
                    // many entries; a null list skips all the styling below.
                    Section currentSection = sectionList.get(pager.getCurrentItem());

                    // Match the status bar icon color to the selected section
                    Activity activity = homeFragment.getActivity();
                    if (activity != null) {
                        Window window2 = activity.getWindow();
                        if (window2 != null) {
                            View decorView = window2.getDecorView();
                            androidx.core.view.SoftwareKeyboardControllerCompat insetsController = new androidx.core.view.SoftwareKeyboardControllerCompat(decorView);
                            // setAppearanceLightStatusBars(true) gives dark icons, so a section
                            // that wants white icons passes false.
                            int i3 = Build.VERSION.SDK_INT;
                            (i3 >= 35 ? new WindowInsetsControllerCompat(window2, decorView)
                                    : i3 >= 30 ? new WindowInsetsControllerCompat(window2, decorView)
                                    : i3 >= 26 ? new WindowInsetsControllerCompat(window2, decorView)
                                    : new WindowInsetsControllerCompat(window2, decorView))
                                    .setAppearanceLightStatusBars(!currentSection.isWhiteStatusBarIcon());
                        }
                    }

                    Context context2 = homeFragment.getContext();
                    // The same color resource serves as the gradient's alpha color and, below, as
                    // the fallback start color.
                    int alphaColorId = 2131100704;
                    GradientDrawable gradientDrawable = currentSection.colorListToGradientDrawable(context2,
                            currentSection.getTopGradientColor(), alphaColorId);

                    // Cross-fade from the current toolbar background to the section gradient
                    View collapsingToolbar = binding.collapsingToolbar;
                    Drawable currentBackground = collapsingToolbar.getBackground();

                    // A toolbar with no background gets a solid color from that resource, so the
                    // transition always has a start layer; otherwise the previous background,
                    // possibly an earlier TransitionDrawable, becomes the first layer.
                    if (currentBackground == null) {
                        int alphaColor = homeFragment.getResources().getColor(alphaColorId, null);
                        currentBackground = new ColorDrawable(alphaColor);
                    }

                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                            currentBackground, gradientDrawable
                    });

                    collapsingToolbar.setBackground(transitionDrawable);
                    // Fades from the first layer to the section gradient over 500 ms.
                    transitionDrawable.startTransition(500);
                }
                return;
            default:
                // The bottom sheet's counter changes only once its binding exists; e.g. current
                // item 0 shows "1".
                ImageBottomSheetBinding binding2 = ((ImageBottomSheetDialog) target).binding;
                if (binding2 != null) {
                    Object[] objArr = {Integer.valueOf(binding2.pager.getCurrentItem() + 1)};
                    String format2 = String.format(Locale.getDefault(), "%d", Arrays.copyOf(objArr, objArr.length));
                    binding2.indexText.setText(format2);
                }
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float f, int offsetPixels) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                // Only the home fragment reacts to scrolling; the other types ignore it.
                RalmelixMainViewModel mainViewModel = ((HomeFragment) target).getMainViewModel();

                // Publishes whether the pager is mid-scroll, only when it changes
                boolean value = f > 0.0f;
                MutableLiveData flagData = mainViewModel.mutableNinthFlag;
                OneShotEvent event = (OneShotEvent) flagData.getValue();
                // f is the position offset: e.g. 0.3 while dragging yields true, and 0.0 once a
                // page settles yields false.
                if (event == null || ((Boolean) event.value).booleanValue() != value) {
                    MutableLiveDataExtKt.updateValue(flagData, new OneShotEvent(value, null));
                }
                break;
            default:
                return;
        }
    }
}
