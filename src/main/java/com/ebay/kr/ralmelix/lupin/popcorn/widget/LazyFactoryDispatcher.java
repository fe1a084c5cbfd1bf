/*
 * Implements one Function0 whose invoke runs one of many unrelated small tasks, chosen by kind,
 * against arg. Most cases build something on demand: a data binding inflated or bound for a custom
 * view or view holder, a layout manager, an adapter, a paging view model or a system service.
 * Others read a value, such as a header model, a list size, a bundle string or tracking data. Some
 * run an action and return Unit. Kinds 0 to 28 each have a case, and any other value falls to the
 * default, which expects a VipItemCarouselResponse.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.widget;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.model2.BannerThumbnailData;
import app.ui.binding.ActionBannerBinding;
import app.ui.binding.ActionCardBinding;
import app.ui.binding.BottomButtonBinding;
import app.ui.binding.BottomButtonBinding2;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.SlidingPanelBinding;
import app.ui.binding.ListContainerBinding;
import databinding.LupinPopcornActionBtnBinding;
import header.HeaderAreaContentUiModel;
import model.ContentWrapper;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity;
import com.ebay.kr.syrotro.corner.home.SyroTroCornerFragment;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerInfoFragment;
import com.ebay.kr.mage.arch.MageFragmentHilt;
import com.ebay.kr.mage.arch.MagePagingFragmentHilt;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.webkit.WebViewDownloader;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.ActionComponentButton2;
import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.ui.ContentGroupItemDialogFragment;
import com.ebay.kr.main.domain.home.content.section.ui.SectionItemViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.brand.BrandViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.coupon.CouponViewHolder;
import com.ebay.kr.main.domain.home.main.HomeBannerFragment;
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryFragment;
import com.ebay.kr.main.domain.search.result.ui.FragmentViewSupplier;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterTabViewHolder;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchEvents;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel;
import com.ebay.kr.main.domain.welvoria.WelvoRiaEditFragment;
import com.ebay.kr.picturepicker.editor.TakePictureActivity;
import com.ebay.kr.vip.presentation.claim.ui.ClaimFragment;
import com.ebay.kr.vip.presentation.detail.data.TopAdResponse;
import com.ebay.kr.vip.presentation.detail.data.VipItemCarouselResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import plugin.Initializer;

/**
 * A single Function0 serves many lazy values. kind picks the factory, and arg is cast to the type
 * that kind expects, so a mismatched pair throws ClassCastException when invoked.
 */
public final class LazyFactoryDispatcher implements Function0 {
    public final int kind;
    /**
     * Receiver for the chosen case; case 23 is the only one that checks it for null.
     */
    public final Object arg;

    public LazyFactoryDispatcher(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LupinPopcornActionComponentButton button = (LupinPopcornActionComponentButton) this.arg;
                // DataBindingUtil.inflate with attachToParent false uses the button for layout
                // params but leaves the root detached, so the caller decides where it goes.
                return (LupinPopcornActionBtnBinding) DataBindingUtil.inflate(LayoutInflater.from(button.getContext()), 2131558749, button, false);
            }

            case 1: {
                // Null while the LiveData holds no value yet; otherwise the wrapper's content,
                // cast to HeaderAreaContentUiModel.
                ContentWrapper wrapper = (ContentWrapper) ((RalmelixMainViewModel) this.arg).headerAreaContentLiveData.getValue();
                return wrapper != null ? (HeaderAreaContentUiModel) wrapper.content : null;
            }

            case 2:
                return SettingsActivity.gobalOnClickListener$lambda$2$lambda$1((SettingsActivity) this.arg);

            case 3: {
                Context context = ((SyroTroCornerFragment) this.arg).requireContext();
                // Orientation 1 without reverse layout gives a vertical list.
                return new LinearLayoutManager(context, 1, false);
            }

            case 4:
                return ((SyroTroCornerTabActivity) this.arg).newBinding();

            case 5: {
                // Inflated with no parent, so the root gets no layout params from a container.
                View view = ((SyroTroPlayerInfoFragment) this.arg).getLayoutInflater()
                        .inflate(2131558606, null, false);
                RecyclerViewCompat recyclerView = (RecyclerViewCompat) ViewBindings.findChildViewById(view, 2131363762);
                // A layout without the expected child fails here with the resource name in the
                // message, instead of producing a binding with a null list.
                if (recyclerView == null) {
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131363762));
                    throw new NullPointerException(message);
                }
                // The root must be a ConstraintLayout or the cast throws.
                ConstraintLayout layout = (ConstraintLayout) view;
                return new ListContainerBinding(layout, recyclerView);
            }

            case 6:
                return ((MageFragmentHilt) this.arg).newAdapter();

            case 7:
                return ((MagePagingFragmentHilt) this.arg).createPagingViewModel();

            case 8: {
                // Returns null instead of a DownloadManager when activityRef yields no activity.
                Context context = (Activity) ((WebViewDownloader) this.arg).activityRef.get();
                return context != null ? (DownloadManager) context.getSystemService(DownloadManager.class) : null;
            }

            case 9: {
                ActionComponentButton button = (ActionComponentButton) this.arg;
                return (ActionCardBinding) DataBindingUtil.inflate(LayoutInflater.from(button.getContext()), 2131558917, button, false);
            }

            case 10: {
                ActionComponentButton2 button = (ActionComponentButton2) this.arg;
                return (ActionBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(button.getContext()), 2131558918, button, false);
            }

            case 11: {
                BottomComponentButton button = (BottomComponentButton) this.arg;
                return (BottomButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(button.getContext()), 2131558935, button, false);
            }

            case 12:
                // Returns the item count boxed as an Integer; a null itemList throws on size().
                return ((List) ((BannerThumbnailData) this.arg).itemList).size();

            case 13: {
                BaseBundle arguments = ((ContentGroupItemDialogFragment) this.arg).getArguments();
                // Null when the fragment has no arguments or no REQUEST_URL string.
                return arguments != null ? arguments.getString("REQUEST_URL") : null;
            }

            case 14:
                ((SectionItemViewHolder) this.arg).callback.invoke();
                return unit;

            case 15:
                // Binds the view the holder already owns instead of inflating a new one.
                return (BottomButtonBinding2) DataBindingUtil.bind(((BrandViewHolder) this.arg).itemView);

            case 16:
                return (CouponItemBinding) DataBindingUtil.bind(((CouponViewHolder) this.arg).itemView);

            case 17:
                // Inflated with no parent and not attached; the caller places the root.
                return (SlidingPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(((HomeBannerFragment) this.arg).getContext()), 2131558821, null,
                        false);

            case 18: {
                // Uses the parent fragment when there is one, else the host activity;
                // requireActivity throws if the fragment is not attached.
                Fragment fragment = (CPPCategoryFragment) this.arg;
                Object parentFragment = fragment.getParentFragment();
                return parentFragment == null ? fragment.requireActivity() : parentFragment;
            }

            case 19:
                ((FragmentViewSupplier) this.arg).invoke();
                return unit;

            case 20:
                return SearchResultActivity.iidleHandler$lambda$3((SearchResultActivity) this.arg);

            case 21:
                return (TextItemBinding) DataBindingUtil.bind(((DynamicFilterTabViewHolder) this.arg).itemView);

            case 22:
                ((SearchImageViewModel) this.arg).clearImage();
                return unit;

            case 23: {
                Initializer initializer = (Initializer) this.arg;
                if (initializer != null) {
                    // A null initializer skips the call and still returns Unit.
                    initializer.initialize(SearchEvents.INSTANCE, null);
                }
                return unit;
            }

            case 24: {
                // Replaces the keyword list with an empty one, retrying until the update wins.
                MutableStateFlow keywords = ((SearchViewModel) this.arg).getKeywordsFlow();
                Object current;
                // compareAndSet compares against the value just read, so a concurrent update makes
                // it fail and the loop reads again.
                do {
                    current = keywords.getValue();
                } while (!keywords.compareAndSet(current, EmptyList.INSTANCE));
                return unit;
            }

            case 25: {
                // Same lookup as case 18: parent fragment first, then the activity.
                Fragment fragment = (WelvoRiaEditFragment) this.arg;
                Object parentFragment = fragment.getParentFragment();
                return parentFragment == null ? fragment.requireActivity() : parentFragment;
            }

            case 26:
                return TakePictureActivity.logger_delegate$lambda$0((TakePictureActivity) this.arg);

            case 27: {
                FragmentManager fragmentManager = ((ClaimFragment) this.arg).getFragmentManager();
                // With no fragment manager, the back stack is left as is; popBackStack only
                // enqueues the pop.
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                return unit;
            }

            case 28:
                // Cases 28 and default both read ATS data, from two different response types.
                return ((TopAdResponse) this.arg).getAtsData();

            default:
                return ((VipItemCarouselResponse) this.arg).getAtsData();
        }
    }
}
