/*
 * Holds the tour home screen response: banners, category groups, searcher tabs with their
 * sub-tabs, and a super-deal block whose items reuse MobileHomeResult.ItemResult. Banner, Group,
 * Searcher, SearcherSubTab and Superdeal are non-static inner classes, so each instance needs an
 * enclosing TourHomeResult. The static BannerArrayList, GroupArrayList and SearcherArrayList each
 * wrap one list as a BaseModel of its own. SearcherArrayList also carries the default position
 * next to the searcher list.
 */
package com.ebay.kr.gmarketapi.data.main.tour;

import com.ebay.kr.base.model.BaseModel;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import java.util.ArrayList;

public class TourHomeResult extends BaseModel {
    public ArrayList<Banner> BannerList;
    public ArrayList<Group> GroupList;
    public int SearcherDefaultPosition = 0; // 선택된 서쳐의 기본위치값.
    public ArrayList<Searcher> SearcherList;
    public Superdeal SuperDeal;

    
    public class Banner extends BaseModel {
        public String BannerDetailValue1;
        public String BannerDetailValue2;
        public String BannerPosValue;
        public String BannerTitle;
        public String GoodsCode;
        public String ImageUrl;
        public String LandingUrl;
        public int Priority;
        

    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through items.
     */
    public static class BannerArrayList extends BaseModel {
        public ArrayList<Banner> items;

        public BannerArrayList(ArrayList<Banner> arrayList) {
            this.items = arrayList;
        }
    }

    public class Group extends BaseModel {
        public String BannerImageUrl;
        public String BannerName;
        public String LandingUrl;
        public int MiddleGroupNo;
        public String OffImageUrl;
        public String OnImageUrl;
        public int Priority;
        public String MiddleGroupName;
        public String SmallGroupTypeName;
        public String UseYN;

        
    }

    public static class GroupArrayList extends BaseModel {
        public ArrayList<Group> items;

        public GroupArrayList(ArrayList<Group> arrayList) {
            this.items = arrayList;
        }
    }

    public class Searcher extends BaseModel {
        public ArrayList<SearcherSubTab> SubTabList;
        public String Title;

        
    }

    /**
     * Pairs the searcher list with a start position, the same pairing as SearcherList and
     * SearcherDefaultPosition on the outer class; the list is stored by reference, not copied.
     */
    public static class SearcherArrayList extends BaseModel {
        public int defaultPosition = 0;
        public ArrayList<Searcher> items;

        public SearcherArrayList(ArrayList<Searcher> arrayList, int defaultPosition) {
            this.items = arrayList;
            this.defaultPosition = defaultPosition;
        }
    }

    public class SearcherSubTab extends BaseModel {
        public String EndLandingUrl;
        public String EndSubTitle;
        public String EndTitle;
        public boolean IsSelected;
        public String LandingName;
        public String LandingUrl;
        public String StartLandingUrl;
        public String StartSubTitle;
        public String StartTitle;
        public String Title;

    }

    public class Superdeal extends BaseModel {
        public ArrayList<MobileHomeResult.ItemResult> ItemList;
        public String LandingName;
        public String LandingUrl;
        public String Title;

        
    }
}
