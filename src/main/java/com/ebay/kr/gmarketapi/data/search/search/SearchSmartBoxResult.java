/*
 * Models a smart box search result: SRPDirect data, tabs of tiles, a history of chosen tiles and
 * banner data. A TileItem's level comes from its DetailTile. No DetailTile means a large tile,
 * CategoryType M means a middle tile and S means a small one, and the make methods build each
 * level from a copy. Row classes hold weak references to tiles, so rows do not keep tiles alive.
 * The TileHistory methods count two tiles as the same when both Code and Type match.
 */
package com.ebay.kr.gmarketapi.data.search.search;

import com.ebay.kr.base.data.ListItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 스마트 박스 scarch 데이터
 *
 */

public class SearchSmartBoxResult extends ListItem {
    public SRPDirectResult SRPDirect;

    //memo : 일반적인 탭별 구성
    public ArrayList<TabInfo> TabEntities;

    /**
     * This is a non-static inner class, so each TabInfo holds a hidden reference to its enclosing
     * SearchSmartBoxResult and needs one to be created.
     */
    public class TabInfo extends ListItem {
        public String Name;
        public String GroupType;
        public String TabClickPdsLogJson;
        public String MoreClickPdsLogJson;

        public ArrayList<TileItem> TileMore;

        public ArrayList<TileItem> TileEntities;
    }

    public static class SmartBoxNarrowTileInfo {
        public TileItem narrowTile;
        public ArrayList<TileItem> middleTileList;
        public ArrayList<TileItem> smallTileList;
    }

    //memo : 타일 제목 ,구분자 용
    public static class TileIndexTitle extends ListItem {
        public String Name;

        public TileIndexTitle(String name) { Name = name; }
    }

    public static class TileGroupRow extends ListItem {
        public String CategoryType;
        public String GroupType;
        /**
         * Weak references let a tile be collected once nothing else holds it, and get then returns
         * null.
         */
        public ArrayList<WeakReference<TileItem>> Items = new ArrayList<>();
    }

    public static class TileSubGroupRow extends ListItem {
        public String CategoryType;
        public String GroupType;
        public int ParentPosition;
        public boolean IsFristItem;
        public ArrayList<WeakReference<TileItem>> Items = new ArrayList<>();

        /**
         * Returns true if any tile still reachable through Items is selected. Cleared references
         * are skipped, and an empty list gives false.
         */
        public boolean isSelected() {
            for (WeakReference<TileItem> item : Items) {
                TileItem tile = item.get();
                if (tile != null && tile.isSelected()) return true;
            }
            return false;
        }
    }

    public static class TileBlankRow extends ListItem {

    }


    public static class TileItem extends ListItem {
        public String Type;
        public boolean Selected;
        public boolean IsExpand;
        public String Image;
        public String Name;
        public String Code;
        public String MoreGroup;
        public String DetailApiUrl;
        public String DetailApiBody;
        public String HistoryName;
        public DetailTileItem DetailTile;

        public String PdsLogJson;
        public String MoreClickPdsLogJson;

        public boolean isLargeTile() {
            return DetailTile == null;
        }

        /**
         * This check matches case exactly, while getName, setSelected and isSelected ignore case,
         * so a lowercase m counts for those but not here.
         */
        public boolean isMiddleTile() {
            return DetailTile != null && "M".equals(DetailTile.CategoryType);
        }

        public boolean isSmallTile() {
            return DetailTile != null && "S".equals(DetailTile.CategoryType);
        }

        /**
         * Works on a copy, which has no DetailTile, is marked selected and takes Name as its
         * HistoryName.
         */
        public TileItem makeLargeTile() {
            TileItem tile = this.cloneItem();
            tile.DetailTile = null;
            tile.Selected = true;
            tile.HistoryName = tile.Name;
            return tile;
        }

        /**
         * DetailTile and its Mtile must be non-null. The copy gets its own DetailTile object, so
         * CategoryType and Stile change only on the copy. Mtile is shared with this tile, so
         * setting its Selected flag shows here too.
         */
        public TileItem makeMiddleTile() {
            TileItem tile = this.cloneItem();
            tile.DetailTile.CategoryType = "M";
            tile.DetailTile.Stile = null;

            tile.DetailTile.Mtile.Selected = true;
            tile.HistoryName = tile.DetailTile.Mtile.HistoryName;
            return tile;
        }

        public TileItem makeSmallTile() {
            return this.cloneItem();
        }

        public String getName() {
            if (DetailTile != null && "M".equalsIgnoreCase(DetailTile.CategoryType) && DetailTile.Mtile != null)
                return DetailTile.Mtile.Name;
            else if (DetailTile != null && "S".equalsIgnoreCase(DetailTile.CategoryType) && DetailTile.Stile != null)
                return DetailTile.Stile.Name;
            else
                return Name;
        }

        /**
         * A large tile stores the flag itself, a middle tile stores it in Mtile, and a small tile
         * stores it in both Mtile and Stile. A DetailTile with any other CategoryType changes
         * nothing.
         */
        public void setSelected(boolean selected) {
            if (DetailTile == null) {
                this.Selected = selected;
            } else if (DetailTile != null && "M".equalsIgnoreCase(DetailTile.CategoryType) && DetailTile.Mtile != null) {
                DetailTile.Mtile.Selected = selected;
            } else if (DetailTile != null && "S".equalsIgnoreCase(DetailTile.CategoryType) && DetailTile.Stile != null) {
                DetailTile.Mtile.Selected = selected;
                DetailTile.Stile.Selected = selected;
            }
        }

        /**
         * Reads the flag from where setSelected writes it. A small tile reports only Stile's flag,
         * and a DetailTile with any other CategoryType gives false.
         */
        public boolean isSelected() {
            if (DetailTile == null) {
                return this.Selected;
            } else if (DetailTile != null && "M".equalsIgnoreCase(DetailTile.CategoryType) && DetailTile.Mtile != null) {
                return DetailTile.Mtile.Selected;
            } else if (DetailTile != null && "S".equalsIgnoreCase(DetailTile.CategoryType) && DetailTile.Stile != null) {
                return DetailTile.Stile.Selected;
            } else {
                return false;
            }
        }

        /**
         * Makes a shallow copy. IsExpand, PdsLogJson and MoreClickPdsLogJson are not copied and
         * stay at their defaults. The new DetailTile shares its Mtile and Stile objects with this
         * one.
         */
        public TileItem cloneItem() {
            TileItem tile = new TileItem();
            tile.Type = Type;
            tile.Selected = Selected;
            tile.Image = Image;
            tile.Name = Name;
            tile.Code = Code;
            tile.MoreGroup = MoreGroup;
            tile.DetailApiUrl = DetailApiUrl;
            tile.DetailApiBody = DetailApiBody;
            tile.HistoryName = HistoryName;

            if (DetailTile != null) {
                tile.DetailTile = new DetailTileItem();
                tile.DetailTile.CategoryType = this.DetailTile.CategoryType;
                tile.DetailTile.Mtile = this.DetailTile.Mtile;
                tile.DetailTile.Stile = this.DetailTile.Stile;
            }

            return tile;
        }
    }

    public static class DetailTileItem extends ListItem {
        public String Code;
        public String Name;
        public String DetailApiUrl;
        public String DetailApiBody;
        public String HistoryName;
        public String CategoryType;
        public boolean Selected;

        public DetailTileItem Mtile;
        public DetailTileItem Stile;
    }

    public static class SRPDirectResult extends ListItem {
        public boolean HasSRPDirect;
        public String Title;
        public String LinkUrl;
        public String BannerUrl;
        public ArrayList<SearchResultModel.SearchItemResult> Items;
        public String PdsLogJson;
    }

    public ArrayList<TileItem> TileHistory;
    public boolean isShowBrandFilter;
    public boolean isShownOnnuriFilter;
    public boolean isShownRentalFilter;
    public boolean isShowSmartDeliveryFilter;

    /**
     * Creates the history on first use and puts the new tile at the front, so the newest tile
     * comes first. A tile whose Code and Type already appear is ignored. For example, history [A]
     * plus B gives [B, A], and adding A again leaves it unchanged. Stored tiles need a non-null
     * Code and Type, because equals is called on them.
     */
    public void addTile(TileItem newTile) {
        if (TileHistory == null) TileHistory = new ArrayList<TileItem>();
        // 같은 Code와 Type의 타일이 이미 있으면 추가하지 않는다.
        for (TileItem item : TileHistory) {
            if (item.Code.equals(newTile.Code) && item.Type.equals(newTile.Type))
                return;
        }
        TileHistory.add(0, newTile);
    }

    /**
     * Removes only the first tile with the same Code and Type, then stops. A null history or no
     * match leaves the history unchanged.
     */
    public void removeTile(TileItem newTile) {
        if (TileHistory == null) return;

        for (int i = 0; i < TileHistory.size(); i++) {
            TileItem item = TileHistory.get(i);
            if (item.Code.equals(newTile.Code) && item.Type.equals(newTile.Type)) {
                TileHistory.remove(i);
                return;
            }
        }
    }

    public boolean isEmptyTile() {
        return TileHistory == null || TileHistory.size() == 0;
    }

    /**
     * Uses the same Code and Type match as addTile, and a null history gives false.
     */
    public boolean containsTile(TileItem newTile) {
        if (TileHistory == null) return false;

        for (TileItem item : TileHistory) {
            if (item.Code.equals(newTile.Code) && item.Type.equals(newTile.Type))
                return true;
        }
        return false;
    }

    public ArrayList<DABannerData> DABanners;


}
