/*
 * Holds the refund and seller section of the goods detail as RefundBaseData blocks and flattens
 * them into four view models: seller grade, refund policy, seller info and precautions. Each
 * getter builds a fresh model from this section. Each model constructor copies fields from its
 * matching blocks and leaves its own fields null when the section or a block is null. Lists are
 * passed on by reference.
 */
package com.ebay.kr.gmarketapi.data.item;

import java.util.ArrayList;
import java.util.List;

import com.ebay.kr.base.model.ListItem;

public class RefundSection extends GoodsSectionBase {
	public RefundBaseData Precaution; 	// 1. [주의사항]
	public RefundBaseData SellerDetail; 	// 2. [판매자 정보]
	public RefundBaseData BuySafetyServ; 	// 3. [구매 안전 서비스]
	public RefundBaseData RefundSummary;	// 4. [교환/환불 정책]
	public RefundBaseData RefundStd; 		// 4. [회원 변심/실수에 의한 교환/환불]
	public RefundBaseData RefundStdEtc;	// 4. [상품(판매자) 귀책사유에 의한 교환/환불]
	public SellerGrade SellerGrade;		// 5. 판매 등급

	public SellerGradeInfo getSellerGradeInfo(){
		return new SellerGradeInfo(this);
	}
	
	public RefundInfo getRefundInfo(){
		return new RefundInfo(this);
	}
	
	public SellerInfo getSellerInfo(){
		return new SellerInfo(this);
	}
	
	public Precaution getPrecaution(){
		return new Precaution(this);
	}
	
	/**
	 * Inner, non-static class, so an instance is tied to an enclosing RefundSection.
	 */
	public class RefundBaseData extends GoodsGroupData.GoodsTitleDescriptionData {
		public List<GoodsGroupData.GoodsTitleDescriptionData> DescList;

		/**
		 * Starts each block with an empty DescList rather than null.
		 */
		public RefundBaseData() {
			DescList = new ArrayList<GoodsGroupData.GoodsTitleDescriptionData>();
		}
	}
	
	/**
	 * A RefundBaseData block that also carries the seller's badge list.
	 */
	public class SellerGrade extends RefundBaseData{
		public List<BadgeType> BadgeList;
	}
	
	public enum BadgeType{
		PowerDealer,CustomerSatisfactionWell
	}
	
	public static class SellerGradeInfo extends ListItem{
		public String Title;	// 판매 등급
		public String LandingUrl;
		public List<BadgeType> BadgeList;
		
		public SellerGradeInfo(RefundSection refundSection) {
			if(refundSection==null)
				return;
			// Title and LandingUrl come from the inherited GoodsTitleDescriptionData fields of the
			// SellerGrade block.
			if (refundSection.SellerGrade != null){
				Title=refundSection.SellerGrade.Title;
				LandingUrl=refundSection.SellerGrade.LandingUrl;
				BadgeList=refundSection.SellerGrade.BadgeList;
			}
		}	
	}
	
	public static class RefundInfo extends ListItem{
		public String Title; //교환/환불 정책
		public List<GoodsGroupData.GoodsTitleDescriptionData> RefundSummaryDesc;
		public String RefundStdTitle; //회원 변심/실수에 의한 교환/환불 
		public String RefundStdFirstDesc; //첫번째 Description
		public List<GoodsGroupData.GoodsTitleDescriptionData> RefundStdSubDesc;
		public List<String> RefundStdDesc;
		public String RefundStdEtcTitle;
		public List<GoodsGroupData.GoodsTitleDescriptionData> RefundStdEtcDesc;
		
		/**
		 * Combines three blocks: summary, customer-caused refunds and seller-caused refunds. Each
		 * block fills only its own fields.
		 */
		public RefundInfo(RefundSection refundSection) {
			if(refundSection==null)
				return;
			
			//교환/환불 정책
			if(refundSection.RefundSummary!=null){
				Title=refundSection.RefundSummary.Title;
				RefundSummaryDesc = refundSection.RefundSummary.DescList;
			}
			
			//회원 변심/실수에 의한 교환/환불 
			if(refundSection.RefundStd!=null){
				RefundStdTitle=refundSection.RefundStd.Title;
				RefundStdFirstDesc=refundSection.RefundStd.Description;
				RefundStdSubDesc = refundSection.RefundStd.DescList;
				// Always exactly one entry, the block's SubDescription, which may itself be null.
				RefundStdDesc=new ArrayList<String>();
				RefundStdDesc.add(refundSection.RefundStd.SubDescription);
			}
			
			if(refundSection.RefundStdEtc!=null){
				RefundStdEtcTitle=refundSection.RefundStdEtc.Title;
				RefundStdEtcDesc = refundSection.RefundStdEtc.DescList;
			}
		}
	}
	
	public static class SellerInfo extends ListItem{
		public String Title;
		public List<GoodsGroupData.GoodsTitleDescriptionData> SellerDetailDesc;
		public String BuySafetyServTitle;
		public List<GoodsGroupData.GoodsTitleDescriptionData> BuySafetyServDesc;
		public String BuySafetyServLinkText;
		public String BuySafetyServLandingUrl;
		
		public SellerInfo(RefundSection refundSection) {
			if(refundSection==null)
				return;
			
			//판매자정보
			if(refundSection.SellerDetail!=null){
				Title=refundSection.SellerDetail.Title;
				SellerDetailDesc = refundSection.SellerDetail.DescList;
			}
			
			if(refundSection.BuySafetyServ!=null){
				BuySafetyServTitle=refundSection.BuySafetyServ.Title;
				BuySafetyServDesc = refundSection.BuySafetyServ.DescList;
				// Joins SubTitle and Description with a space. Through string concatenation, a
				// null part appears as the text "null".
				BuySafetyServLinkText=refundSection.BuySafetyServ.SubTitle + " "+ refundSection.BuySafetyServ.Description;
				BuySafetyServLandingUrl=refundSection.BuySafetyServ.LandingUrl;
			}
		}
	}
	
	public static class Precaution extends ListItem{
		public String Title;
		public List<GoodsGroupData.GoodsTitleDescriptionData> PrecautionDesc;
		
		public Precaution(RefundSection refundSection) {
			if(refundSection==null)
				return;
			
			//주의사항
			if(refundSection.Precaution!=null){
				Title=refundSection.Precaution.Title;
				PrecautionDesc = refundSection.Precaution.DescList;
			}
		}
	}
	
}
