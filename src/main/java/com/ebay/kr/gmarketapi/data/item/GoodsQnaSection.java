/*
 * Holds an item's Q&A section as two question lists, the total list and the user's own list, each
 * with its title, count and paging state. Helpers pick a list by an isTotal-style flag, where true
 * always means the total list. addMoreQna appends a fetched page to the chosen list. getQnaTabInfo
 * and getQnaWriteInfo turn the section into the tab row and the write-form row. The write form
 * carries a GoodsQnaInsertRequest that is turned into JSON for the insert call.
 */
package com.ebay.kr.gmarketapi.data.item;

import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.renewal_vip.data.ApiError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GoodsQnaSection extends ListItem {	
	public String GoodsCode;
		
	public String TotalQnaTitle;
	public String TotalQnaCount;
	public String MyOnlyQnaTitle;
	public String MyOnlyQnaCount;
	 
	public GoodsQuestionGroupData TotalQuestionGroup;
	public GoodsQuestionGroupData MyOnlyQuestionGroup;
		
	public List<GoodsQuestionKindInfo> QnaKindList;
	public String QnaInsertApiUrl;
	public String QnaInsertApiParam;
	
	public String QnaAlertTitle;
	public List<GoodsGroupData.GoodsTitleDescriptionData> QnaAlertList;
	public String BlacklistMessage;
	
	/**
	 * True when the chosen group, its list or the list's contents are missing; a true flag checks
	 * the total group, a false flag the user's own group.
	 */
	public boolean isQnaListEmpty(boolean isPhotoReview) {
		if (isPhotoReview) {
			return ((TotalQuestionGroup == null) || (TotalQuestionGroup.GoodsQuestionList == null) ||  (TotalQuestionGroup.GoodsQuestionList.size() == 0));
		}
		else {
			return ((MyOnlyQuestionGroup == null) || (MyOnlyQuestionGroup.GoodsQuestionList == null) ||  (MyOnlyQuestionGroup.GoodsQuestionList.size() == 0));
		}		
	}
	
	/**
	 * Builds a new kind entry each call whose title is a fixed prompt to pick a question kind and
	 * whose value stays null.
	 */
	public GoodsQuestionKindInfo getHintQuestionKindInfo() {
		GoodsQuestionKindInfo kindInfo = new GoodsQuestionKindInfo();
		kindInfo.QnaKindTitle = "문의 종류를 선택";		
		return kindInfo;
	}
	
	public GoodsQuestionGroupData getQnaListInfo(boolean isTotal) {
		return isTotal ? TotalQuestionGroup : MyOnlyQuestionGroup;
	}
	
	/**
	 * Does nothing when the chosen group is null. Otherwise it takes the fetched page's page
	 * number, total pages and more-button URL and parameters, then appends its questions.
	 * groupData and its question list must be non-null, since the page fields are read from it and
	 * addAll throws on a null list.
	 */
	public void addMoreQna(boolean isTotal, GoodsQuestionGroupData groupData) {
		GoodsQuestionGroupData qnaListInfo = getQnaListInfo(isTotal);
		if (qnaListInfo != null) {
			qnaListInfo.PageNo = groupData.PageNo;
			qnaListInfo.TotalPage = groupData.TotalPage;
			qnaListInfo.MoreButtonApiUrl = groupData.MoreButtonApiUrl;
			qnaListInfo.MoreButtonApiParam = groupData.MoreButtonApiParam;
			
			// A group loaded with no questions gets an empty list here, so the first appended page
			// does not fail.
			if (qnaListInfo.GoodsQuestionList == null) {
				qnaListInfo.GoodsQuestionList = new ArrayList<GoodsQuestion>();
			}
			qnaListInfo.GoodsQuestionList.addAll(groupData.GoodsQuestionList);
		}
	}
	
	/**
	 * The tab row puts the total title and count on the left and the user's own on the right; the
	 * left tab starts active when isTotal is true.
	 */
	public GoodsGroupData.ItemListTabInfo getQnaTabInfo(boolean isTotal) {
		return new GoodsGroupData.ItemListTabInfo(this, isTotal);
	}
	
	/**
	 * A new write form is built on each call, with a fresh insert request and the form closed.
	 */
	public QnaWriteInfo getQnaWriteInfo() {
		return new QnaWriteInfo(this);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// inner class
	////////////////////////////////////////////////////////////////////////////////
	
	public class GoodsQuestionKindInfo {
		public String QnaKindTitle;
		public String QnaKindValue;
		
		/**
		 * The kind's title is what a plain string view of the entry shows; it is null for an entry
		 * with no title.
		 */
		@Override
		public String toString()
		{
			return QnaKindTitle;	
		}
	}
	
	public class GoodsAnswer {	
		public String AnswerTitle;
		public String AnswerContent;
		public String Content;
		public String RegDate;
	}
	
	public class GoodsQuestion extends ListItem {
		public String QuestionTitle;
		public int WNo;
		public String RegInfo;		
		public boolean IsOpened; 		// 펼쳐놓은 상태
		public boolean IsOpenPossible; 	// 펼칠 수 있는지 여부
		public boolean IsMySecret; 		// 내 비밀글 여부
		public boolean IsAnswered;		// 답변이 달린 경우		
		public boolean IsLastItem;		// the list's last question (its row draws the closing background)
		
		public String SellerAnswerApiUrl;
		public GoodsAnswer SellerAnswer;	// 판매자 답변 정보		
	}
	
	public class GoodsQuestionGroupData {
		public String GoodsCode;
		public List<GoodsQuestion> GoodsQuestionList;
		public String MyOnly;
		
		public String MoreButtonApiUrl;
		public String MoreButtonApiParam;			
		public int PageNo;
		public int PageSize;
		public int TotalPage;
		
		/**
		 * Only exact equality counts, so with PageNo 2 and TotalPage 3 more pages remain, and at 3
		 * and 3 this is the last page.
		 */
		public boolean isLastPage() {
			return (PageNo == TotalPage);							
		}
	}
	
	public static class GoodsQnaInsertRequest {
		public String GoodsCode;
		/**
		 * The secret flag is sent as "Y" or "N" text, not as a boolean, and starts as "N".
		 */
		public String MySecretYN = "N";
		public String Kind;
		public String QaTitle;
		public String QaContent;
		public boolean ForcePush;		
		
		public GoodsQnaInsertRequest(String goodsCode) {
			this.GoodsCode = goodsCode;
		}
		
		public void setMySecretYN(boolean isMySecret) {
			MySecretYN = (isMySecret ? "Y" : "N");
		}
		
		public boolean isSecret() {
			return (MySecretYN == "Y");
		}
		
		/**
		 * Clears the typed title, content and kind to empty strings and turns off the secret and
		 * force-push flags; the goods code stays, so the same request can be reused for the next
		 * question.
		 */
		public void resetInput() {
			QaTitle = "";
			QaContent = "";
			Kind = "";
			MySecretYN = "N";
			ForcePush = false;
		}
		
		/**
		 * Gson writes every field of the request, including GoodsCode and ForcePush; string fields
		 * reset to "" are written as empty strings.
		 */
		public String getJson() {
			return new Gson().toJson(this);
		}
	}
	
	public static class QnaWriteInfo extends ListItem {
		public boolean IsOpened;		
		public String GoodsCode;
		public List<GoodsQuestionKindInfo> QnaKindList;
		public String QnaInsertApiUrl;
		public String QnaInsertApiParam;
		
		public String QnaAlertTitle;
		public List<GoodsGroupData.GoodsTitleDescriptionData> QnaAlertList;
		
		public GoodsQnaInsertRequest QnaInsertRequest;
		
		/**
		 * Copies the section's write settings. The kind list is copied into a new list, so editing
		 * it leaves the section alone, and a null kind list makes addAll throw. The alert list is
		 * shared by reference.
		 */
		public QnaWriteInfo(GoodsQnaSection goodsQnaSection) {
			this.GoodsCode = goodsQnaSection.GoodsCode;
			this.QnaKindList = new ArrayList<>();
			this.QnaKindList.addAll(goodsQnaSection.QnaKindList);
			this.QnaInsertApiUrl = goodsQnaSection.QnaInsertApiUrl;
			this.QnaInsertApiParam = goodsQnaSection.QnaInsertApiParam;
			
			this.QnaAlertTitle = goodsQnaSection.QnaAlertTitle;
			this.QnaAlertList = goodsQnaSection.QnaAlertList;
			QnaInsertRequest = new GoodsQnaInsertRequest(goodsQnaSection.GoodsCode);
			IsOpened = false;
		}		
	}
		
	public class GoodsQnaInsertResponse {
		public int ResultCode;
		public ApiError Exception;
	}
}
