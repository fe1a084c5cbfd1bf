/*
 * Holds the group-product API response and turns its item list into rows for a list view.
 * makeGroupItemList puts two items in each row when ListingType equals the Image ordinal and one
 * item per row otherwise, while makeGroupItemImageTypeList always puts two. Both stamp each item
 * with ViewType and mRootGoodsCode before adding it. getGroupItemsGroup wraps the same list
 * reference in a select-box model whose selection starts at index 0.
 */
package com.ebay.kr.gmarketapi.data.item;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.ebay.kr.base.model.ListItem;

public class GoodsGroupItemDataResult extends ListItem{
	
	//API 응답용
	public boolean IsGroupVip;
	public boolean IsNewVip;
	public int ListingType;
	public List<GroupVipItemResult> GroupVipItems;
	public String CartApiUrl;
	public GroupVipIntroImage IntroImage;
	public GnbHeaderModel GnbHeader;
	public GoodsGroupData GoodsData;
	
	//View에서만 사용하는 임시적인 모델
	public GroupItemsGroupResult getGroupItemsGroup(){
		GroupItemsGroupResult result=new GroupItemsGroupResult();
		result.GroupVipItems=GroupVipItems;	
		result.GroupVipItemSelectIndex=0;
		return result;
	}
	
	/**
	 * Returns null, not an empty list, when there are no items. In image mode 5 items become rows
	 * (0,1), (2,3), (4,null).
	 */
	public List<ListItem> makeGroupItemList(String mRootGoodsCode) {
		if(GroupVipItems==null || GroupVipItems.size()==0)
			return null;
		List<ListItem> list=new ArrayList<ListItem>();
		if(ListingType==GroupVipListingType.Image.ordinal()){
			for(int i=0;i<GroupVipItems.size();){
				GroupVipItemResult result=GroupVipItems.get(i);
				// i is now past the first item, and it moves again only when a partner exists, so
				// an odd last item ends the loop paired with null.
				int nextIndex=++i;
				GroupVipItemResult nextResult=null;
				if(nextIndex<GroupVipItems.size()){
					nextResult=GroupVipItems.get(nextIndex);
					++i;
				}

				if (result != null) {
                    // Inside this branch ListingType is already Image, so this always yields "g".
                    result.ViewType = (ListingType == GroupVipListingType.Image.ordinal()) ? "g" : "l";
                    result.mRootGoodsCode = mRootGoodsCode;
                }
                if (nextResult != null) {
                    nextResult.ViewType = (ListingType == GroupVipListingType.Image.ordinal()) ? "g" : "l";
                    nextResult.mRootGoodsCode = mRootGoodsCode;
                }
				list.add(new GroupVipMultiItemResult(result,nextResult));
			}

			return list;
		}
		
		for(int i=0;i<GroupVipItems.size();i++){
			GroupVipItemResult result=GroupVipItems.get(i);
            // This branch runs only when ListingType is not Image, so ViewType is always "l" here.
            result.ViewType = (ListingType == GroupVipListingType.Image.ordinal()) ? "g" : "l";
            result.mRootGoodsCode = mRootGoodsCode;
            list.add(result);
		}
		
		return list;
	}

	/**
	 * Always pairs items, whatever the ListingType, but ViewType still follows ListingType, so
	 * non-image listings get "l" inside paired rows.
	 */
	public List<ListItem> makeGroupItemImageTypeList(String mRootGoodsCode) {
		if(GroupVipItems==null || GroupVipItems.size()==0)
			return null;
		List<ListItem> list=new ArrayList<ListItem>();
		for(int i=0;i<GroupVipItems.size();){
			GroupVipItemResult result=GroupVipItems.get(i);
			int nextIndex=++i;
			GroupVipItemResult nextResult=null;
			if(nextIndex<GroupVipItems.size()){
				nextResult=GroupVipItems.get(nextIndex);
				++i;
			}

			if (result != null) {
                result.ViewType = (ListingType == GroupVipListingType.Image.ordinal()) ? "g" : "l";
                result.mRootGoodsCode = mRootGoodsCode;
            }
            if (nextResult != null) {
                nextResult.ViewType = (ListingType == GroupVipListingType.Image.ordinal()) ? "g" : "l";
                nextResult.mRootGoodsCode = mRootGoodsCode;
            }
			list.add(new GroupVipMultiItemResult(result,nextResult));
		}
	
		return list;
	}

	
	//셀렉트박스의 선택 상태를 담는 모델
	public static class GroupItemsGroupResult extends ListItem{
		/**
		 * Same list object as the parent's GroupVipItems, so the select box and the rows see the
		 * same items.
		 */
		public List<GroupVipItemResult> GroupVipItems;
		public int GroupVipItemSelectIndex=0;
		public boolean IsOpenSelectBoxList=false;
		
		
		
		/**
		 * Indexes at or past the list size are ignored and keep the previous selection.
		 */
		public void setSelection(int index) {
			if(index<GroupVipItems.size()){
				GroupVipItemSelectIndex=index;
			}
		}

		/**
		 * Matches by GoodsCode ignoring case, and the first match wins. If nothing matches, the
		 * selection stays as it was.
		 */
		public void setSelection(GroupVipItemResult item) {
			for(int i=0;i<GroupVipItems.size();i++){
				if(item.GoodsCode.equalsIgnoreCase(GroupVipItems.get(i).GoodsCode)){
					GroupVipItemSelectIndex=i;
					return;
				}
			}
		}
		
		
		public boolean isEmpty(){
			return GroupVipItems == null || GroupVipItems.isEmpty();
		}
		
		/**
		 * Reads the item at the stored index, so the list must not be empty.
		 */
		public GroupVipItemResult getSelectItem(){
			return GroupVipItems.get(GroupVipItemSelectIndex);
		}
		public int getSelectIndex() {
			return GroupVipItemSelectIndex;
		}

	}
	
	public static class GroupVipMultiItemResult extends ListItem{
		/**
		 * Always holds exactly two references, and the second referent is null for an unpaired
		 * last item. Weak references do not keep the items alive by themselves.
		 */
		public List<WeakReference<GroupVipItemResult>> Items=new ArrayList<WeakReference<GroupVipItemResult>>();
		
		public GroupVipMultiItemResult(GroupVipItemResult item,GroupVipItemResult nextItem){
			Items.add(new WeakReference<GroupVipItemResult>(item));
			Items.add(new WeakReference<GroupVipItemResult>(nextItem));
		}
	}
	
	//그룹상품 Text/Image모두 사용하는 모델
	public static class GroupVipItemResult extends ListItem{
		public String OriginPrice;
		public String SalePrice;
		public String GoodsCode;
		public String GoodsName;
		public String DiscountRate;
		public String DetailUrl;
		public String ImageUrl;
		public String ThumbnailImageUrl;
		public String SortOrder;
		public String OptionApiUrl;
		public String OptionApiBody;
		public String QnaInsertApiUrl;
		public boolean IsHomePlus;
		public boolean IsSelected;
		public boolean IsOutOfStock;
		public int Index;
		/**
		 * Set to "g" or "l" by the make methods, following ListingType.
		 */
		public String ViewType;
		public String mRootGoodsCode;//최초진입시 상품번호
	}
	public static class GroupVipItemHeaderResult extends ListItem{

	}
	
	public static class GroupVipIntroImage extends ListItem{
		public boolean IsShow;
		public String ImageUrl;
		public String LinkUrl;
		public int Width;
		public int Height;
	}
	
	public static class GnbHeaderModel extends ListItem{
		public GoodsGroupData.GoodsHeaderType HeaderType;
		public int GNBHeaderType;
		public String Text;
		public String ImageUrl;
		public String LandingUrl;
	}
	
	/**
	 * ListingType is compared against these ordinals: Unknown 0, Image 1, List 2.
	 */
	public static enum GroupVipListingType{
		Unknown,Image,List
	}
}
