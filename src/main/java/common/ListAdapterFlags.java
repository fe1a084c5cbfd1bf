package common;

import android.content.Context;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.gmarketapi.data.main.main.MainFooter;
import com.ebay.kr.gmarketapi.data.search.search.DisplayAdBannerItemResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchSponsorLinkAdList;
import com.ebay.kr.gmarketui.activity.search.cell.PelvaTorHorizontalItemListCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpDirectCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpDisplayAdBannerCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpG9BannerCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpItemSponsorLinkAdCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpItemTypeListCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpItemTypeMultiCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpPPBannerCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpPPListCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpRecommendKeywordCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSearchEmptyCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSearchFilterCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSearchMoreCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartBoxCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartFinderBannerCell;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartFinderFilterCell;
import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterCell;

/**
 * The result list adapter of the search and category screens: a cell for each row kind the screens
 * list (recommended keywords, smart finder and its options, direct result, smart box, filter bar,
 * sellers, goods as list or gallery rows, more, G9 box, power-click and sponsor ads, display ad
 * banner, footer). Clicks go to itemClickListener (the search screen's), or to onMoreListener for
 * the "more" row and onItemListener for the others (the category screen's); cell messages go to
 * loadListener. The flag marks the search screen's list (isSrp): its goods rows log as plus-listing
 * ads. (o.ListAdapterFlags and internal.ListAdapterFlags are the same adapter under the names the
 * screens and cells give it.)
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ListAdapterFlags extends BaseListAdapter {
    /** The search screen's list (true) or the category screen's (false). */
    public boolean isPlusListing;
    public boolean useAdTracking;
    public boolean isSrp;

    /** "List" or "Gallery", the layout the goods rows are shown in (viewStyle on the category screen). */
    public String viewType;
    public String viewStyle;

    public BaseListAdapter.OnCellClickListener itemClickListener;
    public BaseListAdapter.OnCellMessageListener loadListener;
    public BaseListAdapter.OnCellClickListener onItemListener;
    public BaseListAdapter.OnCellClickListener onMoreListener;

    public ListAdapterFlags(Context context, boolean isPlusListing) {
        super(context, true);
        this.isPlusListing = isPlusListing;
        this.useAdTracking = isPlusListing;
        this.isSrp = isPlusListing;
    }

    @Override
    protected void initCells() {
        addItemType(SearchRecommendKeywordResult.class, SrpRecommendKeywordCell.class);
        addItemType(SearchResultModel.SmartFinderItemResult.class, SrpSmartFinderBannerCell.class);
        addItemType(SearchResultModel.SmartFinderItemResult.SearchOptionResult.class, SrpSmartFinderFilterCell.class);
        addItemType(SearchSmartBoxResult.SRPDirectResult.class, SrpDirectCell.class);
        addItemType(SearchSmartBoxResult.class, SrpSmartBoxCell.class);
        addItemType(SearchResultModel.SearchFilterInfo.class, SrpSearchFilterCell.class);
        addItemType(SearchResultModel.SPPItemListResult.class, SrpPPListCell.class);
        addItemType(SearchResultModel.SPPItemResult.class, SrpPPBannerCell.class);
        addItemType(SearchResultModel.SearchEmptyItem.class, SrpSearchEmptyCell.class);
        addItemType(SearchResultModel.SearchItemResult.class, SrpItemTypeListCell.class);
        addItemType(SearchResultModel.SearchMultiItemResult.class, SrpItemTypeMultiCell.class);
        addItemType(SearchResultModel.SearchMoreItem.class, SrpSearchMoreCell.class);
        addItemType(SearchResultModel.G9BannerResult.class, SrpG9BannerCell.class);
        addItemType(SearchResultModel.PowerClickItemResult.class, PelvaTorHorizontalItemListCell.class);
        addItemType(SearchSponsorLinkAdList.class, SrpItemSponsorLinkAdCell.class);
        addItemType(DisplayAdBannerItemResult.class, SrpDisplayAdBannerCell.class);
        addItemType(MainFooter.class, HomeFooterCell.class);
    }

    @Override
    public BaseListAdapter.OnCellClickListener getClickDelegate() {
        if (itemClickListener != null) {
            return itemClickListener;
        }
        if (onItemListener != null || onMoreListener != null) {
            return (view, cell) -> {
                boolean more = cell != null && cell.data instanceof SearchResultModel.SearchMoreItem;
                BaseListAdapter.OnCellClickListener target = more && onMoreListener != null ? onMoreListener : onItemListener;
                if (target != null) {
                    target.onCellClick(view, cell);
                }
            };
        }
        return super.getClickDelegate();
    }

    @Override
    public BaseListAdapter.OnCellMessageListener getMessageListener() {
        return loadListener != null ? loadListener : super.getMessageListener();
    }
}
