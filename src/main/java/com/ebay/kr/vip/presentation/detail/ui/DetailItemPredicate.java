/*
 * Acts as many small functions, chosen by the integer given at construction. Most ids test whether
 * a list item is an instance of one data type and return a boxed Boolean. Ids 3, 5, 7, 9, 11, 14,
 * 17, 20, 22 and 27 instead treat the argument as the parent ViewGroup and return a new view
 * holder for it. An id keeps its meaning for the life of the instance, so renumbering a case
 * changes what every existing instance returns. Any id outside 0 to 28 falls to the default type
 * test.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.AnimatedViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ButtonPairViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ComposeHostViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailComposeViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailPlaceholderViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ItemListViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.SummaryComposeViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailEmptyViewHolder;

import com.ebay.kr.vip.presentation.detail.data.BroadCastItemsTitle;
import com.ebay.kr.vip.presentation.detail.data.ItemOfferNoticeAndReportInfoData;
import com.ebay.kr.vip.presentation.detail.data.PlccBannerInfoData;
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionResponse;
import com.ebay.kr.vip.presentation.detail.data.ServiceBannerResponse;
import com.ebay.kr.vip.presentation.detail.data.TabModuleDiffCallback;

import app.vip.databinding.AdImageBinding;
import app.vip.databinding.SingleTextBinding;

import app.entity.DeliveryInfoCardUiState;
import app.entity.DeliveryUiModel;

import app.vip.ui.DetailBinder;

import app.util.ItemTextUtils;

import viewdata.DetailEmptyData;
import app.diff2.DiffableItem;
import viewdata.DividerViewData;
import viewdata.ExtraBannerData;
import viewdata.GroupTitleData;
import app.itemcard3.ItemCardData;
import viewdata.ItemHeaderData;
import app.shop.viewdata.ItemListData;
import app.shop.viewdata.LinkItem;
import app.shop.viewdata.NoticeInfo;
import viewdata.SpacerViewData;
import viewdata.SummaryViewData;

/**
 * RecyclerView 아이템 타입 판별 및 뷰홀더 생성 람다 (인덱스별로 분기)
 */
public final class DetailItemPredicate implements Function1 {
    /**
     * Selects the branch of invoke. It is set once in the constructor and never changed, so an
     * instance always behaves as the same predicate or factory.
     */
    public final int lambdaId;

    public DetailItemPredicate(int id) {
        this.lambdaId = id;
    }

    /**
     * Type-test branches accept any object and give false for null, since instanceof never matches
     * null. Factory branches cast the argument to ViewGroup and throw ClassCastException for
     * anything else, so a predicate id and a factory id cannot be swapped.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.lambdaId) {
            case 0: {
                return it instanceof DeliveryUiModel;
            }
            case 1: {
                return it instanceof ItemCardData;
            }
            case 2: {
                return it instanceof DeliveryInfoCardUiState;
            }
            case 3: {
                return new ComposeHostViewHolder((ViewGroup) it, 0);
            }
            case 4: {
                return it instanceof SummaryViewData;
            }
            case 5: {
                return new SummaryComposeViewHolder((ViewGroup) it, 0);
            }
            case 6: {
                return it instanceof ItemListData;
            }
            case 7: {
                return new ItemListViewHolder((ViewGroup) it);
            }
            case 8: {
                return it instanceof NoticeInfo;
            }
            case 9: {
                // Inflates with attachToParent false because RecyclerView adds the holder's view
                // itself. A view that already had a parent would be rejected when RecyclerView
                // adds it.
                return new ButtonPairViewHolder(ItemTextUtils.inflateBinding((ViewGroup) it, R.layout.view_vip_item_detail_buttons2, (ViewGroup) it, false));
            }
            case 10: {
                return it instanceof LinkItem;
            }
            case 11: {
                // Builds the view in code instead of inflating it: a gap that is full width (-1 is
                // MATCH_PARENT) and 8 dp tall, filled with the page background colour.
                ViewGroup viewGroup = (ViewGroup) it;
                Context context = viewGroup.getContext();
                View view = new View(context);
                // Density comes from the system resources, not from the context, and the product
                // is truncated to int. For example, density 2.75 gives 8 * 2.75 = 22 px, and 2.625
                // gives 21 px.
                Resources system = Resources.getSystem();
                float density = system.getDisplayMetrics().density;
                int heightPx = (int) (8 * density);
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, heightPx));
                view.setBackgroundColor(context.getColor(R.color.vip_background));
                return new VipDetailEmptyViewHolder(view);
            }
            case 12: {
                return it instanceof ItemOfferNoticeAndReportInfoData;
            }
            case 13: {
                return it instanceof PlccBannerInfoData;
            }
            case 14: {
                return new DetailComposeViewHolder((ViewGroup) it, 0);
            }
            case 15: {
                return it instanceof TabModuleDiffCallback;
            }
            case 16: {
                return it instanceof ExtraBannerData;
            }
            case 17: {
                return new AnimatedViewHolder((ViewGroup) it);
            }
            case 18: {
                return it instanceof ServiceBannerResponse;
            }
            case 19: {
                return it instanceof GroupTitleData;
            }
            case 20: {
                // The holder is created from the layout id first. bind then attaches a data
                // binding to the already inflated itemView, so the holder's binding field is set
                // only after this line.
                DetailBindingViewHolder vh2 = new DetailBindingViewHolder((ViewGroup) it, R.layout.view_vip_item_detail_gallery_item);
                vh2.binding = (AdImageBinding) DataBindingUtil.bind(vh2.itemView);
                return vh2;
            }
            case 21: {
                return it instanceof BroadCastItemsTitle;
            }
            case 22: {
                ViewGroup parent = (ViewGroup) it;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Inflates through DataBindingUtil so the generated binding is returned, again
                // without attaching to the parent, and wraps that binding in DetailBinder.
                SingleTextBinding binding = (SingleTextBinding) DataBindingUtil.inflate(inflater, R.layout.view_vip_item_detail_vipcard, parent, false);
                return new DetailBinder(binding);
            }
            case 23: {
                // Matches any item whose class extends or implements DiffableItem, not just one
                // concrete class.
                return it instanceof DiffableItem;
            }
            case 24: {
                return it instanceof ItemHeaderData;
            }
            case 25: {
                return it instanceof ReviewSectionResponse;
            }
            case 26: {
                return it instanceof DividerViewData;
            }
            case 27: {
                // Built the same way as id 11 but as a thin separator, 1 dp tall in the line
                // colour. Density 1.5 gives 1 px, and any density below 1.0 truncates to 0 px.
                ViewGroup viewGroup2 = (ViewGroup) it;
                Context context2 = viewGroup2.getContext();
                View separator = new View(context2);
                Resources systemResources = Resources.getSystem();
                float lineDp = 1;
                float density2 = systemResources.getDisplayMetrics().density;
                separator.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (lineDp * density2)));
                separator.setBackgroundColor(context2.getColor(R.color.detail_i_line));
                return new DetailPlaceholderViewHolder(separator);
            }
            case 28: {
                return it instanceof SpacerViewData;
            }
            // Reached for every id not listed, negative ones included.
            default: {
                return it instanceof DetailEmptyData;
            }
        }
    }
}
