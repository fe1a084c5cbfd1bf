/*
 * One Function1 class that does many unrelated jobs, selected by the int given with its owner.
 * Most types take a ViewGroup parent and build a view holder from the owner's view model,
 * lifecycle owner, pool or click handler. Other types run an effect and return Unit, and type 26
 * returns null. Each case casts the owner, and usually the argument, to the type it expects, so a
 * type paired with the wrong owner throws ClassCastException only when invoked.
 */
package app.search.card;

import app.syrotro.corner.CornerBestItemHolder;

import app.vip.ui.ComposeItemHolder;
import app.vip.ui.DetailItemViewHolder;

import app.alarm.settings.HeaderInfo;

import app.home.holder.BroadcastThumbnailViewHolder;

import android.view.ViewGroup;

import app.compose.jvm.LayoutJvm;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.header.AppHeaderController;

import app.view.holder.CategoryGroupViewHolder;
import view.holder.ActionItemHolder;
import categorylist.CategoryRowViewHolder;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ClickActionHandler2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailSectionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ReviewSectionViewHolder;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult;
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestResult;
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroBestFragment;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroTabsBaseFragment;
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTabActivityHolder;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.main.domain.home.content.section.manager.banner.EventBannerFragment;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealItemViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealListViewHolder;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryFragment;
import app.search.viewholder2.ItemCardViewHolder;
import app.search.viewholder2.DynamicFilterViewHolder;
import com.ebay.kr.welmetec.simpleoption.frament.RenewalSimpleOptionDialogFragment;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailListFragment;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailListViewHolder;
import com.ebay.kr.vip.presentation.group.ui.GroupBindingViewHolder;
import com.ebay.kr.vip.presentation.group.ui.GroupFragment;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.ebay.kr.vip.presentation.qna.ui.QnaRelatedItemListDialog;
import com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemListDialog;

import app.search.holder.RecyclerSectionViewHolder;
import app.search.holder2.SearchListHolder;
import app.search.holder.FooterViewHolder;
import app.search.holder.CategoryGridHolder;

import detailaction.ClickAction;

import app.ui.holder.ItemViewHolder;

import java.util.Map;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import app.home.presenter.LiveVideoViewHolder;

import app.ui.tabs.MainTabCellViewData;

import app.option.input2.OptionInputViewHolder;

import app.recommendation.view.RecommendationViewHolder;

import app.search.holder2.TextViewHolder;
import app.search.view.MiniFilterDepthViewHolder;

import app.search.view.MiniFilterViewHolder2;
import app.search.viewholder.StatusViewHolder;

import viewholder.ReviewRelatedItemViewHolder;

import app.list.holder.OptionViewHolder;

import app.search.viewholder.CardListViewHolder;
import app.search.viewholder.BannerHolder;
import app.search.viewholder.NestedListHolder;
import app.search.viewholder.SingleItemHolder;
import app.search.viewholder.SearchResultGroupViewHolder;

import plugin.Initializer;

public final class ViewHolderFactory implements kotlin.jvm.functions.Function1 {

	public final int type;
	public final Object owner;

	public ViewHolderFactory(Object obj, int i) {
		this.type = i;
		this.owner = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		Object obj2 = this.owner;
		Unit obj3 = Unit.INSTANCE;
		switch (this.type) {
			case 0:
				ViewGroup viewGroup0 = (ViewGroup) obj;
				ConfigurationChangeCallbacks callbacks = (ConfigurationChangeCallbacks) obj2;
				// Every header built here gets the callbacks' viewPool object, and its action
				// callback is given the same parent group with type 0.
				return new BaseHeaderView(viewGroup0, callbacks.viewPool, new HeaderActionCallback(callbacks, 0, viewGroup0));
			case 1:
				return new LiveVideoViewHolder((ViewGroup) obj, (LifecycleOwner) obj2);
			case 2:
				// The owner itself must be the ViewGroup; the invoke argument is ignored.
				return new BroadcastThumbnailViewHolder((ViewGroup) obj2);
			case 3:
				return new CategoryRowViewHolder((ViewGroup) obj, ((CategoryGroupViewHolder) obj2).clickHandler);
			case 4:
				// Reads a matrix from the argument. Only while the coordinates are attached does
				// it pass the root coordinates, these coordinates and the matrix to transformFrom;
				// when detached, the matrix is left as it was.
				float[] fArr = LayoutJvm.matrixValues(obj);
				LayoutCoordinates coordinates = (LayoutCoordinates) obj2;
				if (coordinates.isAttached()) {
					LayoutJvm.transformFrom(LayoutCoordinatesKt.findRootCoordinates(coordinates), coordinates, fArr);
				}
				return obj3;
			case 5:
				((androidx.compose.runtime.CancellationHandle) obj2).cancel();
				return obj3;
			case 6:
				// The click action wraps the review section holder with type 4.
				return new DetailItemViewHolder((ViewGroup) obj, new ClickAction((ReviewSectionViewHolder) obj2, 4));
			case 7:
				ViewGroup viewGroup = (ViewGroup) obj;
				SyroTroBestFragment syroTroBestFragment = (SyroTroBestFragment) obj2;
				// Takes the view model and the fragment's view lifecycle owner, which must exist
				// when the holder is built.
				return new CornerBestItemHolder(viewGroup, syroTroBestFragment.getBestViewModel(), syroTroBestFragment.getViewLifecycleOwner());
			case 8:
				// Accepts any of three corner result types; for any other argument, headerInfo
				// stays null and the case does nothing.
				HeaderInfo headerInfo = null;
				if (obj instanceof CornerAlarmResult) {
					headerInfo = ((CornerAlarmResult) obj).getHeaderInfo();
				} else if (obj instanceof CornerBestResult) {
					headerInfo = ((CornerBestResult) obj).getHeaderInfo();
				} else if (obj instanceof CornerTimetableResult) {
					headerInfo = ((CornerTimetableResult) obj).getHeaderInfo();
				}
				if (headerInfo != null) {
					// A fragment with no tab delegate skips the update entirely.
					CornerTabActivityHolder cornerTabActivityHolder = ((SyroTroTabsBaseFragment) obj2).tabDelegate;
					if (cornerTabActivityHolder != null) {
						SyroTroCornerTabActivity syroTroCornerTabActivity = cornerTabActivityHolder.activity;
						// The header info is stored even when its image URL is null or empty; only
						// the logo change needs a non-empty URL and an app header bar with a
						// controller.
						syroTroCornerTabActivity.mHeaderInfo = headerInfo;
						String str = headerInfo.getImageUrl();
						if (str != null) {
							AppHeaderController appHeaderController = null;
							if (str.length() != 0) {
								GMKTAppHeaderBar headerBar = syroTroCornerTabActivity.getAppHeader();
								if (headerBar != null) {
									appHeaderController = headerBar.holder;
								}
								if (appHeaderController != null) {
									appHeaderController.setLogoImage(str);
								}
							}
						}
					}
				}
				return obj3;
			case 9:
				return new ItemViewHolder((ViewGroup) obj, ((EventBannerFragment) obj2).clickListener);
			case 10:
				return new DealItemViewHolder((ViewGroup) obj, ((DealListViewHolder) obj2).dealViewModel);
			case 11:
				MainTabCellViewData mainTabCellViewData = (MainTabCellViewData) obj;
				HomeViewModel mainTabViewModel = (HomeViewModel) obj2;
				// The owner may be null. A missing view model, state map or entry for the tab's
				// section sequence makes this a no-op; otherwise the found live data is passed
				// with TRUE to b_2.h.
				if (mainTabViewModel != null) {
					Map map = (Map) mainTabViewModel.getTitleImageStates().getValue();
					if (map != null) {
						MutableLiveData tabState = (MutableLiveData) map.get(mainTabCellViewData.getSectionSeq());
						if (tabState != null) {
							com.taobao.analysis.v3.b_2.h(tabState, Boolean.TRUE);
						}
					}
				}
				return obj3;
			case 12:
				ViewGroup viewGroup2 = (ViewGroup) obj;
				CPPCategoryFragment cPPCategoryFragment = (CPPCategoryFragment) obj2;
				cPPCategoryFragment.getViewModel();
				return new ActionItemHolder(viewGroup2, cPPCategoryFragment.getInputListener());
			case 13:
				ViewGroup viewGroup3 = (ViewGroup) obj;
				DynamicFilterViewHolder dynamicFilterViewHolder = (DynamicFilterViewHolder) obj2;
				return new ItemCardViewHolder(viewGroup3, dynamicFilterViewHolder.lifecycleOwner, dynamicFilterViewHolder.srpViewModel);
			case 14:
				return new OptionViewHolder((ViewGroup) obj, ((RenewalSimpleOptionDialogFragment) obj2).getViewModel());
			case 15:
				ViewGroup viewGroup4 = (ViewGroup) obj;
				GroupDetailFragment groupDetailFragment = (GroupDetailFragment) obj2;
				// The click handler wraps the same fragment with type 1, next to its group and
				// detail view models.
				return new GroupBindingViewHolder(viewGroup4, groupDetailFragment.getGroupViewModel(), groupDetailFragment.getViewLifecycleOwner(), groupDetailFragment.getDetailViewModel(), new ClickActionHandler2(groupDetailFragment, 1));
			case 16:
				return new GroupDetailListViewHolder((ViewGroup) obj, ((GroupDetailListFragment) obj2).getGroupViewModel());
			case 17:
				GroupFragment groupFragment = (GroupFragment) obj2;
				LifecycleOwner groupLifecycleOwner = groupFragment.getViewLifecycleOwner();
				DetailViewModel detailViewModel = groupFragment.getDetailViewModel();
				// The second initializer comes from a ViewModelProvider scoped to the host
				// activity, so it is the ItemOptionViewModel shared across that activity.
				// requireActivity throws if the fragment is detached.
				Initializer[] viewModels = {groupFragment.getDetailViewModel(), new ViewModelProvider(groupFragment.requireActivity()).get(ItemOptionViewModel.class)};
				return new ComposeItemHolder((ViewGroup) obj, groupLifecycleOwner, detailViewModel, viewModels);
			case 18:
				// The owner is the option view holder from the vip option package, not the list
				// OptionViewHolder imported above, and its view model is cast to
				// ItemOptionViewModel.
				return new OptionInputViewHolder((ViewGroup) obj, (ItemOptionViewModel) ((com.ebay.kr.vip.presentation.option.viewholders.option.OptionViewHolder) obj2).getViewModel());
			case 19:
				return new RecommendationViewHolder((ViewGroup) obj, ((QnaRelatedItemListDialog) obj2).itemClickHandler);
			case 20:
				return new ReviewRelatedItemViewHolder((ViewGroup) obj, ((ReviewRelatedItemListDialog) obj2).itemClickHandler);
			case 21:
				CategoryGridHolder sectionHolder = (CategoryGridHolder) obj2;
				// The footer receives the section holder's lifecycle owner, view model, tracker
				// and pool together.
				return new FooterViewHolder((ViewGroup) obj, sectionHolder.getLifecycleOwner(), sectionHolder.getViewModel(), sectionHolder.getTracker(), sectionHolder.getPool());
			case 22:
				RecyclerSectionViewHolder groupHolder = (RecyclerSectionViewHolder) obj2;
				// Ignores the argument; the owner's container serves as the parent.
				return new SearchListHolder(groupHolder.container, groupHolder.lifecycleOwner, groupHolder.viewModel);
			case 23:
				return new MiniFilterDepthViewHolder((ViewGroup) obj, ((MiniFilterViewHolder2) obj2).getViewModel());
			case 24:
				ViewGroup viewGroup5 = (ViewGroup) obj;
				return new TextViewHolder(viewGroup5, ((SearchListHolder) obj2).viewModel);
			case 25:
				((kotlinx.coroutines.CancellableContinuation) obj2).resumeWith(ResultJvm.constructor_impl(obj3));
				return obj3;
			case 26:
				((kotlinx.collections.immutable.PersistentList) obj2).get(((Number) obj).intValue());
				return null;
			case 27:
				ViewGroup viewGroup6 = (ViewGroup) obj;
				return new SingleItemHolder(viewGroup6, ((NestedListHolder) obj2).viewModel);
			case 28:
				return new BannerHolder((ViewGroup) obj, ((CardListViewHolder) obj2).viewModel);
			// Any type outside 0 to 28 builds a StatusViewHolder (a group holder's tab row).
			default:
				// The owner must be a SearchResultGroupViewHolder, whose view model is handed to
				// the new row.
				ViewGroup viewGroup7 = (ViewGroup) obj;
				return new StatusViewHolder(viewGroup7, ((SearchResultGroupViewHolder) obj2).viewModel);
		}
	}
}
