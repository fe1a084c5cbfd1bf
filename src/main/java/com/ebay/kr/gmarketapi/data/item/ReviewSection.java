/*
 * Holds an item's review section as two review lists, photo and text. Each list has its title,
 * count and page count, plus a group object with its reviews and paging. Helpers pick a list by an
 * isPhotoReview flag, where true means the photo list. They build the tab row and the paging
 * summary, tell an empty list from a failed load, and choose the tab that opens first.
 * addMoreReview overloads append a fetched page to the matching group.
 */
package com.ebay.kr.gmarketapi.data.item;

import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.renewal_vip.data.ApiError;


import java.util.ArrayList;
import java.util.List;

public class ReviewSection extends ListItem {
	public String PhotoReviewTitle;
	public String PhotoReviewCnt;
	public String PhotoReviewPageCnt;
	
	public String TextReviewTitle;
	public String TextReviewCnt;	
	public String TextReviewPageCnt;
	
	public String ReviewTotalCnt;
		
	public PhotoReviewV2GroupData PhotoReviewGroupInfo;
	public TextReviewV2GroupData TextReviewGroupInfo;
	
	public ApiError Exception;
	public boolean IsSoldout;
	
	/**
	 * The group of the chosen kind must be non-null, since the summary's constructor reads its
	 * paging fields directly.
	 */
	public ReviewListInfo getReviewListInfo(boolean isPhotoReview) {
		if (isPhotoReview) {
			return new ReviewListInfo(PhotoReviewGroupInfo);
		}
		else {
			return new ReviewListInfo(TextReviewGroupInfo);
		}
	}
	
	/**
	 * The tab row puts photo reviews on the left and text reviews on the right; the left tab
	 * starts active when isPhotoReview is true.
	 */
	public GoodsGroupData.ItemListTabInfo getReviewTabInfo(boolean isPhotoReview) {
		return new GoodsGroupData.ItemListTabInfo(this, isPhotoReview);
	}
	
	/**
	 * A list counts as failed unless its count text is exactly "0" or it holds at least one
	 * review. Count "0" with a null group gives false, meaning there are truly no reviews. Count
	 * "12" with a null or empty list gives true. A null count with no reviews also gives true.
	 */
	public boolean isReviewFailed(boolean isPhotoReview) {
		if (isPhotoReview) {
			return !(("0".equals(PhotoReviewCnt) || ((PhotoReviewGroupInfo != null) && (PhotoReviewGroupInfo.PhotoReviewList != null) && (PhotoReviewGroupInfo.PhotoReviewList.size() != 0))));
		}
		else {
			return !(("0".equals(TextReviewCnt)  || ((TextReviewGroupInfo != null) && (TextReviewGroupInfo.TextReviewList != null) &&  (TextReviewGroupInfo.TextReviewList.size() != 0))));
		}		
	}
	
	/**
	 * Unlike isReviewFailed this ignores the count text and only checks for a missing group, a
	 * missing list or an empty list.
	 */
	public boolean isReviewListEmpty(boolean isPhotoReview) {
		if (isPhotoReview) {
			return ((PhotoReviewGroupInfo == null) || (PhotoReviewGroupInfo.PhotoReviewList == null) ||  (PhotoReviewGroupInfo.PhotoReviewList.size() == 0));
		}
		else {
			return ((TextReviewGroupInfo == null) || (TextReviewGroupInfo.TextReviewList == null) ||  (TextReviewGroupInfo.TextReviewList.size() == 0));
		}		
	}
	
	/**
	 * True only when the photo count is exactly "0" and the text count is anything else. Photo "0"
	 * with text "4" gives true, and so does photo "0" with a null text count. Photo "0" with text
	 * "0" gives false, and so does photo "3" with any text count.
	 */
	public boolean isToActivateTextReviewTab() {
		return ("0".equals(PhotoReviewCnt) && !("0".equals(TextReviewCnt)));
	}
	
	/**
	 * Does nothing when no photo group was loaded. Otherwise it takes the new page number and page
	 * count, appends the page's reviews and replaces the more-button URL. Other paging fields stay
	 * as they were, and a null list in moreReviewInfo makes addAll throw.
	 */
	public void addMoreReview(PhotoReviewV2GroupData moreReviewInfo) {
		if (PhotoReviewGroupInfo != null) {
			PhotoReviewGroupInfo.PageNo = moreReviewInfo.PageNo;
			PhotoReviewGroupInfo.PageCnt = moreReviewInfo.PageCnt;
			if (PhotoReviewGroupInfo.PhotoReviewList == null) {
				PhotoReviewGroupInfo.PhotoReviewList = new ArrayList<ReviewSection.PhotoReviewV2>();
			}
			PhotoReviewGroupInfo.PhotoReviewList.addAll(moreReviewInfo.PhotoReviewList);
			PhotoReviewGroupInfo.MoreButtonApiUrl = moreReviewInfo.MoreButtonApiUrl;
		}
	}	
	/**
	 * The text-review twin of the photo overload, with the same steps and the same rule for a
	 * missing group or list.
	 */
	public void addMoreReview(TextReviewV2GroupData moreReviewInfo) {
		if (TextReviewGroupInfo != null) {
			TextReviewGroupInfo.PageNo = moreReviewInfo.PageNo;
			TextReviewGroupInfo.PageCnt = moreReviewInfo.PageCnt;
			if (TextReviewGroupInfo.TextReviewList == null) {
				TextReviewGroupInfo.TextReviewList = new ArrayList<ReviewSection.TextReviewV2>();
			}
			TextReviewGroupInfo.TextReviewList.addAll(moreReviewInfo.TextReviewList);
			TextReviewGroupInfo.MoreButtonApiUrl = moreReviewInfo.MoreButtonApiUrl;
		}
	}
	
	/**
	 * A flat copy of one group's paging state without its reviews; IsPhotoReview records which
	 * kind of group it was built from.
	 */
	public static class ReviewListInfo {
		public boolean IsPhotoReview;
		public int PageCnt;
		public int TotalCnt;
		public String GoodsCode;		
		public boolean IsGoodsSeller;
		public int PageNo;
		public int PageSize;
		public int TotalPage;
		public int LastNo;
		public String MoreButtonApiUrl;
		
		public ReviewListInfo(PhotoReviewV2GroupData groupInfo ) {
			IsPhotoReview = true;
			
			PageCnt = groupInfo.PageCnt;
			TotalCnt  = groupInfo.TotalCnt;
			GoodsCode = groupInfo.GoodsCode;		
			IsGoodsSeller = groupInfo.IsGoodsSeller;
			PageNo = groupInfo.PageNo;
			PageSize = groupInfo.PageSize;
			TotalPage = groupInfo.TotalPage;
			LastNo = groupInfo.LastNo;
			MoreButtonApiUrl = groupInfo.MoreButtonApiUrl;
		}		
		
		public ReviewListInfo(TextReviewV2GroupData groupInfo ) {
			IsPhotoReview = false;
			
			PageCnt = groupInfo.PageCnt;
			TotalCnt  = groupInfo.TotalCnt;
			GoodsCode = groupInfo.GoodsCode;		
			IsGoodsSeller = groupInfo.IsGoodsSeller;
			PageNo = groupInfo.PageNo;
			PageSize = groupInfo.PageSize;
			TotalPage = groupInfo.TotalPage;
			LastNo = groupInfo.LastNo;
			MoreButtonApiUrl = groupInfo.MoreButtonApiUrl;
		}
		
		/**
		 * Only exact equality counts; PageNo 1 with TotalPage 1 is the last page, and PageNo 1
		 * with TotalPage 2 is not.
		 */
		public boolean isLastPage() {
			return (PageNo == TotalPage);			
		}
	}
	
	/**
	 * None is the first constant, so it is also the ordinal-zero value when a review sends no
	 * grade.
	 */
	public enum RecommendationType {
		None,
		NoRecommend, 
		Normal, 
		Recommend, 
		HighlyRecommend
	}
	
	public enum DeliverySatisfactionType {
		None,
		Slow, 
		Normal, 
		Fast
	}
	////////////////////////////////////////////////////////////////////////////////
	// inner class
	////////////////////////////////////////////////////////////////////////////////
	
	public class SellerReviewV2Reply {		
		public String RegDate;
		public String ReplyComment;
	}
	
	
	/**
	 * IsFirstCell and IsOpened are row state for the list view alongside the review data.
	 */
	public class PhotoReviewV2 extends ListItem {
		public boolean IsFirstCell;
		
		public int Idx;
		public int ReviewNo;		
		public String ReviewTitle;		
		public String Comment;
		public boolean IsOpened;
		public String WriterInfo;
		public String Option;
		
		public RecommendationType RecommendationPoint;
		public String FromWhere;
	
		public boolean IsBlockContent; // 신고한 글 여부
		
		public ArrayList<String> ImageUrlList;
		
		public DeliverySatisfactionType DeliveryPoint;
		public SellerReviewV2Reply SellerReply;
	}
	
	public class TextReviewV2GroupData {
		public boolean IsGoodsSeller;
		public int PageCnt;
		public int TotalCnt;
		public String GoodsCode;
		public int PageNo;
		public int PageSize;
		public int TotalPage;
		public List<TextReviewV2> TextReviewList;
		
		public String MoreButtonApiUrl;
		public int LastNo;
		
	}
	/**
	 * IsLastItem marks the row that ends the text review list.
	 */
	public class TextReviewV2 extends ListItem {
		public int Idx;
		public boolean IsLastItem;
		
		public int ReviewNo;
		public String Comment;
		public boolean IsOpened;
		public String WriterInfo;
		public String Option;
		public RecommendationType RecommendationPoint;
		
		public DeliverySatisfactionType DeliveryPoint;
		public SellerReviewV2Reply SellerReply;
		
		public String FromWhere;
		
			
	}
	
	public class PhotoReviewV2GroupData {		
		public boolean IsGoodsSeller;
		public int PageCnt;
		public int TotalCnt;
		public String GoodsCode;
		public int PageNo;
		public int PageSize;
		public int TotalPage;
		
		public List<PhotoReviewV2> PhotoReviewList;
		public String MoreButtonApiUrl;
		public int LastNo;
		
		
		
	}
}
