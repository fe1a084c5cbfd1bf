/*
 * Handles taps on one option row of the option list, with a kind code fixed at construction that
 * picks the action. Kind 0 selects the tapped option in the holder's view model: it clears the
 * previous selection data, may request coupon prices for the next level's options, advances the
 * selection one level and refreshes the list. Any other kind opens the option image pager through
 * the holder's detail view model. Both paths first hand a tracking callback to ViewTracker. The
 * listener reads the view models from the holder at click time, so it sees their state as of the
 * tap.
 */
package presentation.option.adapter;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsModule;
import app.arch.event.OneShotEvent;
import app.cartoption.GroupedOptionCart;
import app.compose.support.AppUtils;
import app.detail.payment.ItemSummary;
import app.detail.payment.PaymentSection;
import app.dispatch.ActionDispatcher;
import app.dispatch.DetailBindingFunction;
import app.item.detail.ItemInfo;
import app.item.detail.ItemInfoMapper;
import app.option.OpenOptionImagePager;
import app.option.OptionValues;
import app.option.selection.ItemOptions;
import app.option.selection.OptionSelection;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.tracking.click.ViewTracker;
import com.ebay.kr.vip.presentation.detail.data.RelatedItem;
import com.ebay.kr.vip.presentation.option.data.OptionResponse;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionStepperModel;
import com.taobao.analysis.v3.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;

import vip.OptionsCouponPriceRequest;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final OptionItemViewHolder holder;
    /**
     * The option row this listener was created for; its level and index locate the option inside
     * the grouped options.
     */
    public final OptionStepperModel item;

    public OptionClickListener(OptionItemViewHolder optionItemViewHolder, OptionStepperModel optionStepperModel, int i) {
        this.kind = i;
        this.holder = optionItemViewHolder;
        this.item = optionStepperModel;
    }

    @Override
    public final void onClick(View view) {
        int i = 2;
        OptionStepperModel optionStepperModel = this.item;
        Long branchAddPrice = null;
        OptionItemViewHolder optionItemViewHolder = this.holder;
        // Only kind 0 has its own case; every other kind falls to the image pager branch.
        switch (this.kind) {
            case 0:
                Lazy trackerLazy = AnalyticsModule.lazyTracker;
                PDSTracker pdsTrackerCompat = AppUtils.getSharedInstance().pdsTracker;
                ViewTracker.track$default(new ViewTracker(), null, null, new ActionDispatcher(view, i, optionItemViewHolder, optionStepperModel), 3);
                ItemOptionViewModel itemOptionViewModel = optionItemViewHolder.viewModel;
                // A sold-out option is not selected; the view model only receives a one-shot
                // message event, and the selection and list stay unchanged.
                if (optionStepperModel.soldOut) {
                    b_2.h(itemOptionViewModel.getMessageEvent(), new OneShotEvent(new OptionMessage("품절된 상품입니다.", null, null, 14), null));
                } else {
                    // The last selected item and the group selection are reset before the new
                    // selection is applied below.
                    b_2.h(itemOptionViewModel.getLastSelectedItemData(), null);
                    b_2.h(itemOptionViewModel.getGroupSelectionData(), null);
                    ItemOptions selectionModel = itemOptionViewModel.getGroupOptions();
                    int index = optionStepperModel.index;
                    int i2 = optionStepperModel.level;
                    // Whether quantity can be added is read before scrolling and before the level
                    // changes, so it reflects the state at the tap. A missing options model gives
                    // false.
                    boolean zCanAddQuantity = selectionModel != null ? selectionModel.canAddQuantity(i2, index) : false;
                    itemOptionViewModel.scrollToSelection();
                    ItemOptions selectionModel2 = itemOptionViewModel.getGroupOptions();
                    // Only an OptionSelection model can prefetch coupon prices; any other
                    // ItemOptions type skips straight to the level change.
                    OptionSelection optionSelection = selectionModel2 instanceof OptionSelection ? (OptionSelection) selectionModel2 : null;
                    if (optionSelection != null) {
                        List combinations = optionSelection.option.getCombinations();
                        // The first combination serves as a sample of the option tree's depth for
                        // all options.
                        OptionResponse.Option.Combination optionCombination = combinations != null ? (OptionResponse.Option.Combination) combinations.get(0) : null;
                        List optionSelections;
                        OptionResponse.OptionDetail optionDetail;
                        List nextOptionList2;
                        OptionResponse.OptionDetail optionDetail2;
                        List nextOptionList;
                        // True when the first combination has options two levels below the top
                        boolean hasNextLevel = (optionCombination != null && (optionSelections = optionCombination.getOptionSelections()) != null && (optionDetail = (OptionResponse.OptionDetail) optionSelections.get(0)) != null && (nextOptionList2 = optionDetail.getNextOptionList()) != null && (optionDetail2 = (OptionResponse.OptionDetail) nextOptionList2.get(0)) != null && (nextOptionList = optionDetail2.getNextOptionList()) != null) ? !nextOptionList.isEmpty() : false;
                        ArrayList arrayList = null;
                        // Prices are fetched for the children of the second-to-last level. With
                        // two levels, hasNextLevel is false and a tap at level 0 qualifies; with
                        // three or more, only a tap at level 1 does. Taps at other levels leave
                        // the list null and request nothing.
                        if (hasNextLevel ? i2 == 1 : i2 == 0) {
                            // getOrNull returns null for an index outside the level's list, which
                            // also skips the request.
                            PaymentSection paymentSection = (PaymentSection) kotlin.collections.CollectionsKt.getOrNull(optionSelection.getLevelOptions(i2), index);
                            List nextOptionList3;
                            if (paymentSection != null && (nextOptionList3 = ((OptionResponse.OptionDetail) paymentSection).getNextOptionList()) != null) {
                                arrayList = new ArrayList();
                                // Sold-out children are dropped, so they are neither priced nor
                                // passed to the repository.
                                for (Object next : nextOptionList3) {
                                    if (!((OptionResponse.OptionDetail) (PaymentSection) next).isSoldOutFlag()) {
                                        arrayList.add(next);
                                    }
                                }
                            }
                        }
                        if (arrayList != null && !arrayList.isEmpty()) {
                            // Only the first remaining child's display options are checked, and
                            // they stand for the whole group.
                            Collection displayOptions = (Collection) ((OptionResponse.OptionDetail) (PaymentSection) arrayList.get(0)).displayOptions.getValue();
                            // Prices are requested only while the sub-options have no display options yet
                            if (displayOptions == null || displayOptions.isEmpty()) {
                                // Each request entry pairs an option code with its price value,
                                // both turned into strings.
                                ArrayList options = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                                for (ItemSummary itemSummary : (ArrayList<ItemSummary>) arrayList) {
                                    OptionResponse.OptionDetail optionDetail3 = (OptionResponse.OptionDetail) itemSummary;
                                    options.add(new OptionsCouponPriceRequest.ItemOption(String.valueOf(optionDetail3.getOptionCode()), String.valueOf(optionDetail3.getPriceValue())));
                                }
                                String itemNo;
                                // With a multi-option cart the item number comes from its related
                                // item; otherwise it is the view model's goods code. A null result
                                // becomes an empty string.
                                if (itemOptionViewModel.getMultiOptionState() != null) {
                                    GroupedOptionCart groupedOptionCart = itemOptionViewModel.getMultiOptionState();
                                    if (groupedOptionCart != null) {
                                        RelatedItem relatedItem = groupedOptionCart.getRelatedItem();
                                        itemNo = relatedItem != null ? relatedItem.getItemNo() : null;
                                    } else {
                                        itemNo = null;
                                    }
                                } else {
                                    itemNo = itemOptionViewModel.getGoodsCode();
                                }
                                if (itemNo == null) {
                                    itemNo = "";
                                }
                                LiveData selectedStockData = itemOptionViewModel.getSelectedStockData();
                                ItemInfoMapper itemInfoMapper = (ItemInfoMapper) selectedStockData.getValue();
                                ItemInfo itemInfo;
                                // Despite its name, this value is the selected stock's origin
                                // price as a decimal string, or null when no stock info is loaded.
                                String quantity = itemInfoMapper != null && (itemInfo = itemInfoMapper.itemInfo) != null ? Integer.valueOf(itemInfo.getOriginPrice()).toString() : null;
                                ItemInfoMapper itemInfoMapper2 = (ItemInfoMapper) selectedStockData.getValue();
                                if (itemInfoMapper2 != null) {
                                    ItemInfo itemInfo2 = itemInfoMapper2.itemInfo;
                                    if (itemInfo2 != null) {
                                        branchAddPrice = itemInfo2.branchAddPrice;
                                    }
                                }
                                // String.valueOf on a null Long yields the text "null", so with no
                                // branch price the request carries that word instead of a number.
                                OptionsCouponPriceRequest request = new OptionsCouponPriceRequest(String.valueOf(branchAddPrice), quantity, options);
                                // The filtered child options go along with the request so the
                                // repository can match the returned prices to them.
                                itemOptionViewModel.getRepository().requestItemOptionCouponPrice(arrayList, itemNo, request);
                            }
                        }
                    }
                    // Selection moves to the level below the tapped option, opening its
                    // sub-options.
                    ItemOptions selectionModel3 = itemOptionViewModel.getGroupOptions();
                    if (selectionModel3 != null) {
                        selectionModel3.selectLevel(i2 + 1, true);
                    }
                    // The list is rebuilt using the quantity flag captured before the level
                    // change.
                    ItemOptionViewModel.refreshOptions$default(itemOptionViewModel, zCanAddQuantity, 2);
                }
                return;

            default:
                Lazy trackerLazy2 = AnalyticsModule.lazyTracker;
                PDSTracker pdsTrackerCompat2 = AppUtils.getSharedInstance().pdsTracker;
                ViewTracker.track$default(new ViewTracker(), null, null, new DetailBindingFunction(view, 25, optionItemViewHolder), 3);
                // The pager opens on the tapped option's level and index, through the detail view
                // model rather than the list view model.
                optionItemViewHolder.detailViewModel.initialize(new OpenOptionImagePager(new OptionValues(optionStepperModel.level, optionStepperModel.index)), view.getContext());
                return;
        }
    }
}
