package com.ebay.kr.welmetec.api.response;

import android.text.TextUtils;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.welmetec.api.response.common.WelmeTecBrandModel;
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel;
import com.ebay.kr.welmetec.api.response.common.WelmeTecGoodsModel;
import com.ebay.kr.welmetec.search.model.WelmeTecSortModel;

import java.util.ArrayList;

// 상품 검색 Result 정보
public class WelmeTecSearchResult {

    public SearchResultModel.BigSmileInfoModel BigSmileInfo;

    public ArrayList<WelmeTecGoodsModel> Items;                // 물품 리스트

    public int PageNo;
    public int PageSize;
    public boolean HasNext = false; // N 더 리스트가 있는지 여부
    public String NextUrl;                  // N 다음 페이지 url
    public String TotalResultCount;         // N 결과 수
    public String Title; // N<br> 상품리스트 우측 정렬조건 옆에 표시될 타이틀
    public boolean IsFilterOn; // 상품리스트 타이틀 옆 필터링 여부 표시
    public FilterSetModel FilterSet; // N 카테고리 필터
    public long KeywordSeqNo;                  // N 키워드 망 seq no
    public WelmeTecNoSearchResultModel NoResult; // N 결과없음줄 시 내려줌 / 추천키워드이벤트 제품
    public ArrayList<WelmeTecCategoryModel> CategoryPath;
    public ArrayList<WelmeTecCategoryModel> AllCategories; // Ret 카테고리 전체 리스트
    public String AllCategoriesTitle; // Ret 카테고리 전체리스트 타이틀
    public HeaderInfo HeaderInfo;
    public WelmeTecCategoryBar CategoryBar;
    public WelmeTecBannerModel PelvaTorBanner;

    public ArrayList<WelmeTecSortModel> Sorts; // N 정렬조건


    public boolean existItem() {
        // The count is text, so null, empty or exactly "0" means no items. Items itself is not
        // checked, and "00" counts as having items.
        return ( !TextUtils.isEmpty(TotalResultCount) && !TotalResultCount.equals("0"));
    }

    /**
     * Copies the search keyword and this result's KeywordSeqNo into every item. Does nothing when
     * Items is null.
     */
    public void setNeedItemInfo(String keyword) {
        if(Items != null) {
            for(WelmeTecGoodsModel item : Items) {
                item.Keyword = keyword;
                item.KeywordSeqNo = KeywordSeqNo;
            }
        }
    }

    /**
     * As a non-static inner class, each instance keeps a reference to its enclosing result.
     */
    public class FilterSetModel implements Cloneable {
        public ArrayList<WelmeTecCategoryModel> Categories; // N 카테고리 필터
        public ArrayList<WelmeTecBrandModel> Brands; // N 브랜드 필터

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy: the lists are new, but the category and brand objects inside them are
            // shared with the original.
            FilterSetModel copy = (FilterSetModel) super.clone();
            if(Categories != null) {
                copy.Categories = (ArrayList<WelmeTecCategoryModel>) Categories.clone();
            }
            if(Brands != null) {
                copy.Brands= (ArrayList<WelmeTecBrandModel>) Brands.clone();
            }
            return copy;
        }
    }

    public class HeaderInfo {
        public String HeaderImageUrl;
        public String LandingUrl;
    }
}
