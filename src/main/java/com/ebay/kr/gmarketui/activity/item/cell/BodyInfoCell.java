/*
 * Fills in the body of a product detail screen from one ItemBasicInfo: name, price, discount, line
 * banner, shipping, a stack of extra-info sections, phone-plan or rental price tables, a
 * branch-delivery block, and the favorite and share buttons. createView must run first, because it
 * binds the annotated views and keeps the inflater that every row builder uses. setData rebuilds
 * the content only when the base class reports changed data. It creates one BodyAdditionalInfoCell
 * per present section and links each to the one before it, so expanding a section can hide the top
 * line of the next. onClick sends taps, by view id, to login, web pages, the banner link, favorite
 * messages or sharing.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ShareEvent;
import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsTitleDescriptionData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.ItemBasicInfo;
import com.ebay.kr.gmarketapi.data.item.GoodsShippingInfo;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import support.BenefitFlowLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import support.ShippingDetailClickListener;
import support.CreditNoticeClickListener;
import support.SmileclubGuideClickListener;
import support.CertificationLinkClickListener;
import support.ApiUrls;
import o.DisplayUtils;
import o.ViewInjector;
import support.FavoriteItemHelper;
import support.ImageUrlCollection;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.ViewId;

/**
 * The views annotated with parent "this" are the same ids handled in onClick. The item type and
 * the data held by the base class are ItemBasicInfo.
 */
public class BodyInfoCell extends BaseListCell<ItemBasicInfo> implements
		OnClickListener {

	/**
	 * The text that replaces the price when the item is sold out. It is static, so every instance
	 * shares it.
	 */
	private static String soldOutText = "일시품절";	
	
	@ViewId(value = R.id.item_detail_body_goods_name_tv)
	private TextView item_detail_body_goods_name_tv;

	@ViewId(value = R.id.item_detail_body_price_ll)
	private LinearLayout item_detail_body_price_ll;

	@ViewId(value = R.id.item_detail_body_original_price_ll)
	private LinearLayout item_detail_body_original_price_ll;

	@ViewId(value = R.id.item_detail_body_discount_ll)
	private LinearLayout item_detail_body_discount_ll;

	@ViewId(value = R.id.item_detail_body_price_unit_tv)
	private TextView item_detail_body_price_unit_tv;

	@ViewId(value = R.id.item_detail_body_price_tv)
	private TextView item_detail_body_price_tv;

	@ViewId(value = R.id.item_detail_body_addprice_tv)
	private TextView item_detail_body_addprice_tv;

	@ViewId(value = R.id.item_detail_body_original_price_tv)
	private TextView item_detail_body_original_price_tv;

	@ViewId(value = R.id.item_detail_body_discount_percent)
	private TextView item_detail_body_discount_percent;

	
	/**
	 * Shown or hidden only by info.mHasSpecialPriceTag, near the end of the setData rebuild.
	 */
	@ViewId(value = R.id.item_detail_home_shopping_tag_special_price)
	private TextView mTvSyroTroTagSpecialPrice;
	
	@ViewId(value = R.id.item_detail_body_ssg_row_ll)
	private LinearLayout item_detail_body_ssg_row_ll;

	@ViewId(value = R.id.item_detail_body_ssg_row_content_tv)
	private TextView item_detail_body_ssg_row_content_tv;

	@ViewId(value = R.id.item_detail_body_homeplus_ll)
	private LinearLayout item_detail_body_homeplus_ll;

	@ViewId(value = R.id.item_detail_body_homeplus_retailer_tv)
	private TextView item_detail_body_homeplus_retailer_tv;

	/**
	 * This field and the next two are the branch-delivery controls handled in onClick. The
	 * timetable row opens DeliveryTimeTableUrl, and the other two open AddressBookUrl.
	 */
	@ViewId(value = R.id.item_detail_body_homeplus_address_post_time_table_ll, parent = "this")
	private LinearLayout item_detail_body_homeplus_address_post_time_table_ll;

	@ViewId(value = R.id.item_detail_body_homeplus_address_post_change_address_tv, parent = "this")
	private TextView item_detail_body_homeplus_address_post_change_address_tv;

	@ViewId(value = R.id.item_detail_body_homeplus_infotext_tv)
	private TextView item_detail_body_homeplus_infotext_tv;

	@ViewId(value = R.id.item_detail_body_homeplus_subtext_tv)
	private TextView item_detail_body_homeplus_subtext_tv;

	@ViewId(value = R.id.item_detail_body_homeplus_address_pre_btn_ll, parent = "this")
	private LinearLayout item_detail_body_homeplus_address_pre_btn_ll;

	@ViewId(value = R.id.item_detail_body_homeplus_address_post_btn_ll)
	private LinearLayout item_detail_body_homeplus_address_post_btn_ll;

	@ViewId(value = R.id.item_detail_body_linebanner_ll, parent = "this")
	private LinearLayout item_detail_body_linebanner_ll;

	@ViewId(value = R.id.item_detail_body_linebanner_iv)
	private ImageView item_detail_body_linebanner_iv;

	@ViewId(value = R.id.item_detail_body_buttons_favorite_iv, parent = "this")
	private ImageView item_detail_body_buttons_favorite_iv;

	@ViewId(value = R.id.item_detail_body_buttons_share_lv, parent = "this")
	private ImageView item_detail_body_buttons_share_lv;

	@ViewId(value = R.id.item_detail_body_joinitem_ll)
	private LinearLayout item_detail_body_joinitem_ll;

	@ViewId(value = R.id.item_detail_body_additional_info_ll)
	private LinearLayout item_detail_body_additional_info_ll;

	@ViewId(value = R.id.item_detail_body_joinitem_guide_ll)
	private LinearLayout item_detail_body_joinitem_guide_ll;

	@ViewId(value = R.id.item_detail_body_joinitem_guide_iv)
	private ImageView item_detail_body_joinitem_guide_iv;

	/**
	 * Stored by createView and used later by createDetailRow, createPriceRow, the shipping row and
	 * every BodyAdditionalInfoCell constructor. Calling any of them before createView fails on a
	 * null inflater.
	 */
	private LayoutInflater inflater;

	/**
	 * Set on every setData call, even when nothing is rebuilt. onClick reads the goods code and
	 * name from it, and bindDelivery reads its Delivery list through BodyInfoCell.this.
	 */
	private GoodsGroupData.ItemBasicInfo itemInfo;

	public BodyInfoCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		// The layout is inflated with no parent, so the list adapter supplies the layout params
		// when it attaches the view.
		View view = layoutInflater.inflate(R.layout.item_detail_body, null);

		// The annotated fields must be bound before listeners are attached, so the listener step
		// can find the views it wires.
		ViewInjector.inject(this, view);
		ViewInjector.injectListeners(this);

		// Kept for the row builders, which run later during setData and not during creation.
		inflater = layoutInflater;
		return view;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setData(final ItemBasicInfo info) {
		super.setData(info);

		itemInfo = info;

		if (dataChanged) {
			// LineBanner
			if (info.Basic.LineBanner != null
					&& !TextUtils.isEmpty(info.Basic.LineBanner.ImageUrl)) {
				// Shown only when a banner with a non-empty image URL exists. This block sits
				// before the try below, so an exception from Color.parseColor on a bad BgColor is
				// not caught here.
				item_detail_body_linebanner_ll.setVisibility(View.VISIBLE);
				item_detail_body_linebanner_ll
						.setBackgroundColor(Color.parseColor(info.Basic.LineBanner.BgColor));
				ImageLoader.getInstance().displayImage(
						info.Basic.LineBanner.ImageUrl,
						new ImageViewAware(item_detail_body_linebanner_iv), null,
						null);
			}

			// Any NullPointerException or IndexOutOfBoundsException thrown inside this block is
			// printed and swallowed. Rendering stops at the failing step, and the views after it
			// keep whatever state they had.
			try {
				// 상품명
				item_detail_body_goods_name_tv.setText(info.Basic.GoodsName);

				// 할인율

				if (TextUtils.isEmpty(info.Basic.Price.DiscountRate)) {
					// Hidden when DiscountRate is null or "". The rate text itself is set further
					// down.
					item_detail_body_discount_ll.setVisibility(View.GONE);
				} else {
					item_detail_body_discount_ll.setVisibility(View.VISIBLE);
				}

				// 행사
				if (!TextUtils.isEmpty(info.Basic.Price.BasicPrice.SubDescription)) {
					// The struck-through original price row appears only when there is a
					// SubDescription to show in it.
					item_detail_body_original_price_ll.setVisibility(View.VISIBLE);
				} else {
					item_detail_body_original_price_ll.setVisibility(View.GONE);
				}
				
				// 추가금액
				if (!TextUtils.isEmpty(info.Basic.Price.HomePlusAddPrice)) {
					// The extra amount is shown only when the string is non-empty, and is hidden
					// otherwise.
					item_detail_body_addprice_tv.setText(info.Basic.Price.HomePlusAddPrice);
					item_detail_body_addprice_tv.setVisibility(View.VISIBLE);
				} else {
					item_detail_body_addprice_tv.setVisibility(View.GONE);
				}

				item_detail_body_discount_percent
						.setText(info.Basic.Price.DiscountRate);
				item_detail_body_price_tv
						.setText(info.Basic.Price.BasicPrice.Description);
				// The strike-through flag is ORed into the existing flags, so other paint flags
				// are kept and repeated binds change nothing.
				item_detail_body_original_price_tv.setPaintFlags(item_detail_body_original_price_tv
						.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				item_detail_body_original_price_tv
						.setText(info.Basic.Price.BasicPrice.SubDescription);

				// Joins the three parts with single spaces, treating null as "", then trims only
				// the ends. Example: Head "A", Blue null, Tail "C" gives "A  C", with two inner
				// spaces. If all three are null the result is "" and the row is left unchanged.
				if (null != info.Basic.Price.BasicPrice.SSGTag) {
					String ssgTagText = ((info.Basic.Price.BasicPrice.SSGTag.HeadText == null ? "" : info.Basic.Price.BasicPrice.SSGTag.HeadText) + " "
							+ (info.Basic.Price.BasicPrice.SSGTag.BlueText == null ? "" : info.Basic.Price.BasicPrice.SSGTag.BlueText) + " "
							+ (info.Basic.Price.BasicPrice.SSGTag.TailText == null ? "" : info.Basic.Price.BasicPrice.SSGTag.TailText)).trim();
					if (!TextUtils.isEmpty(ssgTagText)) {
						item_detail_body_ssg_row_ll.setVisibility(View.VISIBLE);
						item_detail_body_ssg_row_content_tv.setText(ssgTagText);
					}
				}

				// child always holds the most recently created section. Each new section receives
				// it as prev, which builds the forward chain that onClick uses.
				BodyAdditionalInfoCell child = null;
				// Cleared first so that a rebind with new data does not append a second copy of
				// every section.
				item_detail_body_additional_info_ll.removeAllViews();

				// Shipping:
				if (null != com.ebay.kr.gmarketapi.data.item.GoodsShippingInfo
						&& com.ebay.kr.gmarketapi.data.item.GoodsShippingInfo.hasShippingInfo()) {
					// The shipping row is added directly and is not part of the section chain. It
					// always comes first in the list.
					LinearLayout viewList = item_detail_body_additional_info_ll;
					GoodsShippingInfo shipInfo = com.ebay.kr.gmarketapi.data.item.GoodsShippingInfo;
					
					final String detailText1 = shipInfo.getDetailText1();
					final String detailText2 = shipInfo.getDetailText2();

					View view = inflater.inflate(R.layout.item_detail_body_additional_info_shipping, null);

					LinearLayout ll_detail = (LinearLayout) view.findViewById(R.id.item_detail_body_additional_info_shipping_detail_ll);
					ImageView ivImg = (ImageView) view.findViewById(R.id.item_detail_body_additional_info_shipping_img_iv);
					TextView normalTv = (TextView) view.findViewById(R.id.item_detail_body_additional_info_shipping_normal_tv);
					TextView highlightTv = (TextView) view.findViewById(R.id.item_detail_body_additional_info_shipping_highlight_tv);
					TextView shipTv = (TextView) view.findViewById(R.id.item_detail_body_additional_info_shipping_tv);
					ImageView moreIv = (ImageView) view.findViewById(R.id.item_detail_body_additional_info_shipping_more_iv);

					String imgUrl = shipInfo.getImageUrl();
					String normalStr = shipInfo.getNormalText();
					String highlightStr = shipInfo.getHighlightText();
					String shipStr = shipInfo.getShippingInfo();
					
					if (TextUtils.isEmpty(imgUrl)) {
						ivImg.setVisibility(View.GONE);
					} else {
						ivImg.setVisibility(View.VISIBLE);
						ImageLoader.getInstance().displayImage(imgUrl, new ImageViewAware(ivImg), null, null);
					}
					
					if (TextUtils.isEmpty(normalStr)) {
						normalTv.setVisibility(View.GONE);
					} else {
						normalTv.setVisibility(View.VISIBLE);
						normalTv.setText(normalStr);
					}
					
					if (TextUtils.isEmpty(highlightStr)) {
						highlightTv.setVisibility(View.GONE);
					} else {
						highlightTv.setVisibility(View.VISIBLE);
						highlightTv.setText(highlightStr);
					}
					
					if (TextUtils.isEmpty(shipStr)) {
						shipTv.setVisibility(View.GONE);
					} else {
						shipTv.setVisibility(View.VISIBLE);
						// The shipping text is shown after a "- " prefix.
						shipTv.setText("- " + shipStr);
					}

					// 팝업 내용이 없으면 화살표 제거
					if (TextUtils.isEmpty(detailText1)) {
						// Without popup text the row gets no click listener either. With it, both
						// detail strings go to the listener, and the second may be empty.
						moreIv.setVisibility(View.GONE);
					} else {
						moreIv.setVisibility(View.VISIBLE);
						
						ll_detail.setOnClickListener(new ShippingDetailClickListener(this, detailText1, detailText2));
					}
					
					viewList.addView(view);
				}
				
				// Delivery: 배송
				if (info.Delivery != null && info.Delivery.BasicDisplay != null) {
					// Delivery is created with prev null, so it starts the chain when present.
					// Sections are added in this fixed order: delivery, smile cash, order limit,
					// benefit, book/music/dvd, e-coupon location, promotion, certification.
					child = new BodyAdditionalInfoCell(null);
					item_detail_body_additional_info_ll
							.addView(child.bindDelivery(info.Delivery));
				}

				// SmileCash:
				if (info.SmileCashV2 != null) {
					// Only sections that are present join the chain. Absent ones are skipped, so
					// the previous cell links straight to the next present one, and the last
					// cell's nextCell stays null.
					child = new BodyAdditionalInfoCell(child);
					item_detail_body_additional_info_ll
							.addView(child.bindSmileCash(info.SmileCashV2));
				}

				// OrderLimit:
				if (info.OrderLimit != null) {
					// OrderLimit, EcouponLocation and HomePlusPromotion all go through bindBase,
					// which chooses its layout from the section's own SectionType.
					child = new BodyAdditionalInfoCell(child);
					item_detail_body_additional_info_ll
							.addView(child.bindBase(info.OrderLimit));
				}

				// Benefit:
				if (info.Benefit != null && info.Benefit.HasBenefit) {
					child = new BodyAdditionalInfoCell(child);
					item_detail_body_additional_info_ll
							.addView(child.bindBenefit(info.Benefit));
				}

				// BookMusicDvd:
				if (info.BookMusicDvd != null) {
					child = new BodyAdditionalInfoCell(child);
					item_detail_body_additional_info_ll
							.addView(child.bindTitleDetail(info.BookMusicDvd));
				}

				// EcouponLocation:
				if (info.EcouponLocation != null) {
					child = new BodyAdditionalInfoCell(child);
					item_detail_body_additional_info_ll
							.addView(child.bindBase(info.EcouponLocation));
				}

				// HomePlusPromotion:
				if (info.HomePlusPromotion != null) {
					child = new BodyAdditionalInfoCell(child);
					item_detail_body_additional_info_ll
							.addView(child.bindBase(info.HomePlusPromotion));
				}

				// Certification:
				if (info.Certification != null) {
					child = new BodyAdditionalInfoCell(child);
					item_detail_body_additional_info_ll
							.addView(child.bindCertification(info.Certification));
				}

				// 조인/렌탈 Start
				item_detail_body_joinitem_ll.removeAllViews();
				// For a phone plan, the normal price block is hidden and a table is built instead.
				// The table is one price row from BasicPrice, then one detail row per PriceExtends
				// entry with no subtitle.
				if (info.Basic.IsCellPhone) {
					item_detail_body_price_ll.setVisibility(View.GONE);
					item_detail_body_joinitem_ll.setVisibility(View.VISIBLE);

					// 조인 비용
					View v = createPriceRow(info.Basic.Price.BasicPrice.Title,
							info.Basic.Price.BasicPrice.Description,
							info.Basic.Price.BasicPrice.SubDescription);
					item_detail_body_joinitem_ll.addView(v);

					// 부가 서비스
					for (GoodsGroupData.GoodsPriceDetail jpd : info.Basic.Price.PriceExtends) {
						// A null PriceExtends throws a NullPointerException here, which the catch
						// below absorbs and which leaves the table partly built.
						item_detail_body_joinitem_ll.addView(createDetailRow(
								jpd.Title, jpd.Description, null));
					}

					// The table always has at least the price row, so the last child exists. Its
					// bottom-line margins are zeroed so the final separator runs edge to edge.
					View lastRow = item_detail_body_joinitem_ll
							.getChildAt(item_detail_body_joinitem_ll
									.getChildCount() - 1);
					LinearLayout ll = (LinearLayout) lastRow
							.findViewById(R.id.item_detail_body_joinitem_row_bottom_line_ll);
					LinearLayout.LayoutParams llParam = (LinearLayout.LayoutParams) ll
							.getLayoutParams();
					llParam.setMargins(0, 0, 0, 0);
					ll.setLayoutParams(llParam);

					// The guide image appears under both the phone-plan table and the rental
					// table, and both read the same RentalCellPhoneGuideImageUrl.
					item_detail_body_joinitem_guide_ll.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(
							info.Basic.RentalCellPhoneGuideImageUrl,
							new ImageViewAware(item_detail_body_joinitem_guide_iv),
							null, null);
				} else if (info.Basic.IsRental) {
					// The rental table matches the phone-plan table, but its detail rows keep
					// their SubDescription. A phone-order row is always appended last, so that row
					// is the one whose margins are zeroed.
					item_detail_body_price_ll.setVisibility(View.GONE);
					item_detail_body_joinitem_ll.setVisibility(View.VISIBLE);

					// 조인 비용
					View v = createPriceRow(info.Basic.Price.BasicPrice.Title,
							info.Basic.Price.BasicPrice.Description,
							info.Basic.Price.BasicPrice.SubDescription);
					item_detail_body_joinitem_ll.addView(v);

					// 부가 서비스
					for (GoodsTitleDescriptionData rd : info.Basic.Rental.Details) {
						// A null Rental or Details also lands in the catch below.
						item_detail_body_joinitem_ll.addView(createDetailRow(
								rd.Title, rd.Description, rd.SubDescription));
					}
					// 전화 주문
					item_detail_body_joinitem_ll.addView(createDetailRow(
							info.Basic.Rental.TelOrderTitle,
							info.Basic.Rental.TelOrderDescription, null));
					// The last child here is always the phone-order row added just above.
					View lastRow = item_detail_body_joinitem_ll
							.getChildAt(item_detail_body_joinitem_ll
									.getChildCount() - 1);
					LinearLayout ll = (LinearLayout) lastRow
							.findViewById(R.id.item_detail_body_joinitem_row_bottom_line_ll);
					LinearLayout.LayoutParams llParam = (LinearLayout.LayoutParams) ll
							.getLayoutParams();
					llParam.setMargins(0, 0, 0, 0);
					ll.setLayoutParams(llParam);

					item_detail_body_joinitem_guide_ll.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(
							info.Basic.RentalCellPhoneGuideImageUrl,
							new ImageViewAware(item_detail_body_joinitem_guide_iv),
							null, null);
				}

				// 조인/렌탈 End

				// 지점 배송 Start
				if (info.Basic.IsHomePlus) {
					// The branch-delivery block has two states, depending on whether a delivery
					// address is already set.
					item_detail_body_homeplus_ll.setVisibility(View.VISIBLE);

					// Address set: shows the branch name and info text, and the buttons for after
					// an address exists. Otherwise: shows the sub text and the register-address
					// button only.
					if (info.HomePlus.IsAddressSettingCompleted) {
						item_detail_body_homeplus_retailer_tv
								.setVisibility(View.VISIBLE);
						// A fixed prefix and a space are placed before BranchName, so a null
						// BranchName is shown as the text "null".
						item_detail_body_homeplus_retailer_tv.setText("예시마트 "
								+ info.HomePlus.BranchName);

						item_detail_body_homeplus_infotext_tv
								.setVisibility(View.VISIBLE);
						item_detail_body_homeplus_infotext_tv
								.setText(info.HomePlus.InfoText);

						item_detail_body_homeplus_subtext_tv
								.setVisibility(View.GONE);

						item_detail_body_homeplus_address_pre_btn_ll
								.setVisibility(View.GONE);
						item_detail_body_homeplus_address_post_btn_ll
								.setVisibility(View.VISIBLE);
					} else {
						item_detail_body_homeplus_subtext_tv
								.setVisibility(View.VISIBLE);

						item_detail_body_homeplus_retailer_tv
								.setVisibility(View.GONE);

						item_detail_body_homeplus_infotext_tv
								.setVisibility(View.GONE);

						item_detail_body_homeplus_address_pre_btn_ll
								.setVisibility(View.VISIBLE);
						item_detail_body_homeplus_address_post_btn_ll
								.setVisibility(View.GONE);
					}
				} else {
					item_detail_body_homeplus_ll.setVisibility(View.GONE);
				}
				// 지점 배송 End		
				
				if (info.Basic.Price.IsSoldOut) {
					// This runs after the price text is set above, so the sold-out text replaces
					// it and the currency unit is hidden.
					item_detail_body_price_tv.setText(soldOutText);
					item_detail_body_price_unit_tv.setVisibility(View.GONE);
				} 	
				
				// Visibility is set on both branches, so a rebind clears a tag left from earlier
				// data.
				if (info.mHasSpecialPriceTag) {
					mTvSyroTroTagSpecialPrice.setVisibility(View.VISIBLE);
				} else {
					mTvSyroTroTagSpecialPrice.setVisibility(View.GONE);
				}
				
			} catch (NullPointerException e) {
				// The caught exception is only printed. setData still goes on to refresh the
				// favorite heart below.
				e.printStackTrace();
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			}
		}

		// This sits outside the dataChanged check, so the heart follows the favorite map on every
		// bind.
		if (isFavorite()) {
			item_detail_body_buttons_favorite_iv
					.setImageResource(R.drawable.btn_full_heart);
		} else {
			item_detail_body_buttons_favorite_iv
					.setImageResource(R.drawable.btn_empty_heart);
		}
	}

	/**
	 * Handles taps for the cell's own views. Sections inside BodyAdditionalInfoCell have their own
	 * onClick.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.item_detail_body_homeplus_address_post_time_table_ll: // 배송시간표
		case R.id.item_detail_body_homeplus_address_post_change_address_tv: // 배송지변경
		case R.id.item_detail_body_homeplus_address_pre_btn_ll: // 배송지 등록
		{
			// All three branch-delivery controls need a logged-in user. The logged-out branch
			// shows a toast and calls buildSpmIntent with the login URL and 325.
			if (!RalmelixApplication.getAppInstance().getLoginManager().isLoggedIn()) {
				Toast.makeText(getContext(), "로그인이 필요합니다.",
						Toast.LENGTH_SHORT).show();
				String loginUrl = ApiUrls.getLoginUrl(getContext());
				LoginWebViewActivity.Companion.buildSpmIntent(getContext(), loginUrl, 325);			
			} else {
				// The URL comes from data, cast to ItemBasicInfo, and not from itemInfo. Both are
				// set by setData.
				Intent intent = new Intent(getContext(),
						CommonWebViewActivity.class);
				// Only the timetable row opens DeliveryTimeTableUrl. Both change-address and
				// register-address open AddressBookUrl.
				if (v.getId() == R.id.item_detail_body_homeplus_address_post_time_table_ll) {
					intent.putExtra("web_url",
							((ItemBasicInfo) data).HomePlus.DeliveryTimeTableUrl);
				} else {
					intent.putExtra("web_url",
							((ItemBasicInfo) data).HomePlus.AddressBookUrl);
				}
				((Activity) getContext()).startActivityForResult(intent, 0);
			}
		}
			// The web page is started for a result with request code 0. The cast fails with
			// ClassCastException if the context is not an Activity.
			break;
		case R.id.item_detail_body_linebanner_ll:
			// Nothing happens when the banner has no landing URL. A null LineBanner throws here,
			// because this path is outside setData's try.
			if (!TextUtils.isEmpty(((ItemBasicInfo) data).Basic.LineBanner.LandingUrl)) {
				DisplayUtils.openLandingUrl(getContext(),
						((ItemBasicInfo) data).Basic.LineBanner.LandingUrl);
			}
			break;
		case R.id.item_detail_body_buttons_favorite_iv: {

			// Tracking is sent only when hosted by GMKTBaseActivity, and before any favorite
			// change.
			if (getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity) getContext()).sendClickTracking(
						"200000335", "Utility");
			}

			// Message 1 asks to add the goods code and message 2 asks to remove it. The listener
			// receives this cell as the sender.
			if (isFavorite() == false) {
				// Adding fills the heart early only for logged-in users. Removing empties it right
				// away in every case.
				if (RalmelixApplication.getApp().getLoginManager().isLoggedIn()) {
					item_detail_body_buttons_favorite_iv
							.setImageResource(R.drawable.btn_full_heart);
				}
				final String value = itemInfo.Basic.GoodsCode;
				// Both branches change the heart icon before this check, so a missing listener
				// throws IllegalStateException after the icon has already changed.
				if (getOnListCellMessageListener() == null) {
					throw new IllegalStateException(
							"Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
				}
				getOnListCellMessageListener().onListCellMessage(1, value, this);
			} else {
				item_detail_body_buttons_favorite_iv
						.setImageResource(R.drawable.btn_empty_heart);
				final String value = itemInfo.Basic.GoodsCode;
				if (getOnListCellMessageListener() == null) {
					throw new IllegalStateException(
							"Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
				}
				getOnListCellMessageListener().onListCellMessage(2, value, this);
			}
			break;
		}
		case R.id.item_detail_body_buttons_share_lv: {

			if (getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity) getContext()).sendClickTracking(
						"200000336", "Utility");
			}

			// A plain-text ACTION_SEND carrying a fixed subject and the item's share URL, offered
			// through a chooser with a fixed title.
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"예시몰");
			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					ApiUrls.getShareUrl(getContext(), itemInfo.Basic.GoodsCode));
			getContext().startActivity(
					Intent.createChooser(sendIntent, "예시몰 공유하기"));

			// A share event with the goods code, the goods name and method "url" is logged to
			// Crashlytics Answers after the chooser is launched.
			Answers.getInstance().logShare(
					new ShareEvent()
							.putContentId(itemInfo.Basic.GoodsCode)
							.putContentName(itemInfo.Basic.GoodsName)
							.putMethod("url"));
			break;
		}

		default:
			break;
		}

	}

	/**
	 * Builds one row of the phone-plan or rental table. desc goes into the desc_db view, and the
	 * plain desc view keeps its layout default.
	 */
	private View createDetailRow(String title, String desc, String unit) {
		View view = inflater.inflate(R.layout.item_detail_body_joinitem_row,
				null);

		TextView item_detail_body_joinitem_row_title_tv = (TextView) view
				.findViewById(R.id.item_detail_body_joinitem_row_title_tv);
		TextView item_detail_body_joinitem_row_desc_db_tv = (TextView) view
				.findViewById(R.id.item_detail_body_joinitem_row_desc_db_tv);

		TextView item_detail_body_joinitem_row_subtitle = (TextView) view
				.findViewById(R.id.item_detail_body_joinitem_row_subtitle);

		item_detail_body_joinitem_row_title_tv.setText(title);

		item_detail_body_joinitem_row_desc_db_tv.setText(desc);

		// Only null hides the subtitle. An empty string leaves it visible with no text.
		if (unit == null) {
			item_detail_body_joinitem_row_subtitle.setVisibility(View.GONE);
		} else {
			item_detail_body_joinitem_row_subtitle.setText(unit);
		}

		return view;
	}

	/**
	 * Builds the top price row of the table. Unlike createDetailRow, it shows desc in the plain
	 * desc view and uses desc_db for a fixed unit text.
	 */
	private View createPriceRow(String title, String desc, String unit) {
		View view = inflater.inflate(R.layout.item_detail_body_joinitem_row,
				null);
		TextView item_detail_body_joinitem_row_title_tv = (TextView) view
				.findViewById(R.id.item_detail_body_joinitem_row_title_tv);
		TextView item_detail_body_joinitem_row_desc_tv = (TextView) view
				.findViewById(R.id.item_detail_body_joinitem_row_desc_tv);
		TextView item_detail_body_joinitem_row_desc_db_tv = (TextView) view
				.findViewById(R.id.item_detail_body_joinitem_row_desc_db_tv);
		TextView item_detail_body_joinitem_row_subtitle = (TextView) view
				.findViewById(R.id.item_detail_body_joinitem_row_subtitle);

		item_detail_body_joinitem_row_title_tv.setText(title);

		item_detail_body_joinitem_row_desc_tv.setVisibility(View.VISIBLE);
		item_detail_body_joinitem_row_desc_tv.setText(desc);
		// desc_db gets the fixed unit text at 19dp in black, to sit beside the amount in desc.
		item_detail_body_joinitem_row_desc_db_tv.setText("원");

		item_detail_body_joinitem_row_desc_db_tv.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP, 19.0f);
		item_detail_body_joinitem_row_desc_db_tv.setTextColor(Color
				.parseColor("#000000"));

		if (unit == null) {
			item_detail_body_joinitem_row_subtitle.setVisibility(View.GONE);
		} else {
			item_detail_body_joinitem_row_subtitle.setText(unit);
		}

		// Padding is cleared so the price row lines up with the table edges, unlike the detail
		// rows.
		view.setPadding(0, 0, 0, 0);

		return view;
	}

	/**
	 * Starts null and is not set by any code shown here.
	 */
	public ShppingInfoPopup shippingInfoPopup = null;
	
	/**
	 * An inner class, so each popup belongs to the BodyInfoCell that created it, which owner
	 * records.
	 */
	public class ShppingInfoPopup extends PopupWindow implements OnClickListener {
		private BodyInfoCell owner;
		/**
		 * Width in pixels, read once from a dimension resource and applied on every showAtAnchor
		 * call.
		 */
		private int popupWidth;

		@ViewId(value = R.id.item_detail_shipping_info_popup_iv_close)
		public ImageView iv_close;
		
		@ViewId(value = R.id.item_detail_shipping_info_popup_tv_detail_text_1)
		public TextView tv_detail_text_1;
		
		@ViewId(value = R.id.item_detail_shipping_info_popup_tv_detail_text_2)
		public TextView tv_detail_text_2;
		
		public ShppingInfoPopup(Context context) {
			super(context);

			owner = BodyInfoCell.this;
			// getDimension returns pixels as a float. The cast truncates, so 299.5 becomes 299.
			popupWidth = (int) context.getResources().getDimension(R.dimen.order_type_item_view_btn_popup_width);

			View view = LayoutInflater.from(context).inflate(R.layout.layout_item_detail_shipping_info_popup, null);

			ViewInjector.inject(this, view);

			setContentView(view);

			// PopupWindow needs a background drawable for outside touches to dismiss it. An empty
			// BitmapDrawable gives one without drawing anything.
			setBackgroundDrawable(new BitmapDrawable());

			// Focusable lets the popup take key input, so Back dismisses it. Outside-touchable
			// lets taps outside close it.
			setFocusable(true);
			setTouchable(true);
			setOutsideTouchable(true);
		}

		// 기준 뷰 아래, 가로 가운데에 표시
		final public void showAtAnchor(View anchor) {

			final int[] points = new int[2];

			// Size is set before showing, with fixed width and content height.
			setWidth(popupWidth);
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

			anchor.getLocationInWindow(points);

			// Uses measured sizes, so the anchor must have been laid out. Example: anchor 400px
			// wide at window x 20, popup 300px, gives x = 50 and a left edge at 70. A popup wider
			// than the anchor gives a negative x and overhangs both sides equally.
			final int x = (anchor.getMeasuredWidth() - popupWidth) / 2;
			final int y = anchor.getMeasuredHeight();

			super.showAtLocation(anchor, Gravity.NO_GRAVITY, points[0] + x, points[1] + y);
		}

		/**
		 * Any click routed to the popup closes it.
		 */
		@Override
		public void onClick(View v) {
			dismiss();
		}
	}

	/**
	 * Not a View. It holds one inflated section, a header plus a collapsible list of sub rows, and
	 * each bind method returns rootView ready to add. Sections start collapsed and expandable. A
	 * bind method may set expandable to false. onClick toggles the sub list and hides or shows the
	 * next section's top line.
	 */
	public class BodyAdditionalInfoCell implements OnClickListener {
		@ViewId(value = R.id.item_detail_body_additional_title_ll, parent = "this")
		View item_detail_body_additional_title_ll;

		@ViewId(value = R.id.item_detail_body_additional_text_ll)
		LinearLayout item_detail_body_additional_text_ll;

		@ViewId(value = R.id.item_detail_body_additional_event_ll)
		private LinearLayout item_detail_body_additional_event_ll;

		@ViewId(value = R.id.item_detail_body_additional_event_text1)
		private TextView item_detail_body_additional_event_text1;

		@ViewId(value = R.id.item_detail_body_additional_event_text2)
		private TextView item_detail_body_additional_event_text2;

		@ViewId(value = R.id.item_detail_body_additional_text_content_tv)
		private TextView item_detail_body_additional_text_content_tv;

		@ViewId(value = R.id.item_detail_body_additional_text_highlighted_tv)
		private TextView item_detail_body_additional_text_highlighted_tv;

		@ViewId(value = R.id.item_detail_body_additional_text_description_tv)
		private TextView item_detail_body_additional_text_description_tv;

		@ViewId(value = R.id.item_detail_body_additional_list_ll, parent = "this")
		private LinearLayout item_detail_body_additional_list_ll;

		@ViewId(value = R.id.item_detail_body_additional_list_first_tv)
		private TextView item_detail_body_additional_list_first_tv;

		@ViewId(value = R.id.item_detail_body_additional_list_bar_iv)
		private ImageView item_detail_body_additional_list_bar_iv;

		@ViewId(value = R.id.item_detail_body_additional_list_second_tv)
		private TextView item_detail_body_additional_list_second_tv;

		@ViewId(value = R.id.item_detail_body_additional_list_fl, parent = "this")
		private BenefitFlowLayout item_detail_body_additional_list_fl;

		@ViewId(value = R.id.item_detail_additional_info_sub_ll)
		LinearLayout item_detail_additional_info_sub_ll;

		@ViewId(value = R.id.item_detail_body_additional_row_btn_iv, parent = "this")
		ImageView item_detail_body_additional_row_btn_iv;

		@ViewId(value = R.id.item_detail_body_additional_topline_ll)
		private LinearLayout item_detail_body_additional_topline_ll;

		/**
		 * Set by the next section's constructor, not by this one. It stays null for the last
		 * section.
		 */
		private BodyAdditionalInfoCell nextCell;

		/**
		 * Set to false by bind methods whose section has nothing to expand. onClick then only
		 * sends tracking.
		 */
		boolean expandable = true;

		/**
		 * Starts false, and the arrow icon is swapped on each toggle to match.
		 */
		private boolean expanded = false;
		View rootView;

		/**
		 * Stays null unless a bind method sets it. bindBase sets none, so those sections send no
		 * click tracking.
		 */
		String trackingCode;

		/**
		 * Uses the outer cell's inflater, so createView must have run. Linking prev here is what
		 * builds the chain.
		 */
		public BodyAdditionalInfoCell(BodyAdditionalInfoCell prev) {
			rootView = inflater.inflate(
					R.layout.item_detail_body_additional_info, null);
			ViewInjector.inject(this, rootView);

			// prev is null only for the first section in the chain.
			if (prev != null) {
				prev.nextCell = this;
			}
			// Clears any children the layout file puts in the sub list, so only rows added by the
			// bind methods appear.
			item_detail_additional_info_sub_ll.removeAllViews();
		}

		/**
		 * Fills the header, then adds sub rows in this order: the event tag, rate details, seller
		 * rate, smile-club guide, and notice rows.
		 */
		public final View bindSmileCash(
				final GoodsGroupData.GoodsSmileCashSectionV2 section) {

			// 전체 영역
			item_detail_body_additional_title_ll.setVisibility(View.VISIBLE);
			// The same two visibilities are set again inside bindText.
			item_detail_body_additional_text_ll.setVisibility(View.VISIBLE);

			trackingCode = "200000338";

			bindText(section.Title, section.Description, section.SubDescription);

			// 세부 행사 영역
			if (null != section.RateDetail
					&& null != section.RateDetail.CashbackEventTag
					&& !TextUtils.isEmpty(section.RateDetail.CashbackEventTag.Title)) {

				// The event row appears only when the tag has a non-empty Title. A null
				// Description is then passed to setText as-is.
				item_detail_body_additional_event_ll.setVisibility(View.VISIBLE);

				item_detail_body_additional_event_text1
						.setText(section.RateDetail.CashbackEventTag.Title);

				item_detail_body_additional_event_text2
						.setText(section.RateDetail.CashbackEventTag.Description);
			}

			// In each rate detail row, the first row shows the left arrow and hides the top-line
			// arrow, and the rest do the opposite. The last row also shows the right arrow. With 3
			// details: row 0 gets the left arrow, rows 1 and 2 get top-line arrows, and row 2 also
			// gets the right arrow. A single detail shows both left and right arrows.
			if (null != section.RateDetail && null != section.RateDetail.Details
					&& 0 < section.RateDetail.Details.size()) {
				for (int i = 0; i < section.RateDetail.Details.size(); ++i) {
					final GoodsTitleDescriptionData d = section.RateDetail.Details
							.get(i);

					final boolean firstDetail = (i == 0);
					final boolean lastDetail = (i + 1 == section.RateDetail.Details
							.size());

					String goodsTitleDescriptionTitle = d.Title;
					boolean goodsTitleDescriptioIsSmileclubType = d.IsSmleclubType;
					String goodsTitleDescriptioDescription = d.Description;

					View view = inflater.inflate(R.layout.item_detail_body_additional_info_smile_cash, null);

					View ll = view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_hidden_ll);
					ll.setVisibility(View.VISIBLE);

					TextView titleTv = (TextView) view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_title_tv);
					ImageView topLineArrowIv = (ImageView) view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_top_line_arrow_iv);
					TextView descTv = (TextView) view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_desc_tv);
					ImageView smileClubIv = (ImageView) view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_smileclub_iv);

					titleTv.setText(goodsTitleDescriptionTitle);
					descTv.setText(goodsTitleDescriptioDescription);

					if (firstDetail) {
						View v = view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_arrow_left_ll);
						v.setVisibility(View.VISIBLE);

						topLineArrowIv.setVisibility(View.GONE);
					} else {
						View v = view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_arrow_left_ll);
						v.setVisibility(View.GONE);

						topLineArrowIv.setVisibility(View.VISIBLE);
					}

					// The smile-club icon follows each detail's IsSmleclubType flag.
					smileClubIv.setVisibility(goodsTitleDescriptioIsSmileclubType ? View.VISIBLE : View.GONE);

					if (lastDetail) {
						View view2 = view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_arrow_right_ll);
						view2.setVisibility(View.VISIBLE);
					}

					item_detail_additional_info_sub_ll.addView(view);
				}
			}

			// The seller rate row uses the same layout as the detail rows, with the second left
			// arrow, the right arrow and the bottom part turned on.
			if (null != section.RateDetail
					&& null != section.RateDetail.SellerRateDetail
					&& !TextUtils.isEmpty(section.RateDetail.SellerRateDetail.Title)) {

				String sellerRateDetailTitle = section.RateDetail.SellerRateDetail.Title;
				String sellerRateDetailDesc = section.RateDetail.SellerRateDetail.Description;

				View view = inflater.inflate(R.layout.item_detail_body_additional_info_smile_cash, null);

				View ll4 = view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_arrow_left2_ll);
				ll4.setVisibility(View.VISIBLE);

				View ll = view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_hidden_ll);
				ll.setVisibility(View.VISIBLE);

				View ll2 = view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_arrow_right_ll);
				ll2.setVisibility(View.VISIBLE);

				View ll3 = view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_bt_ll);
				ll3.setVisibility(View.VISIBLE);

				// 스마일클럽 아이콘 감추기...
				ImageView smileClubIv = (ImageView) view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_smileclub_iv);
				// This row always hides the smile-club icon, whatever the data says.
				smileClubIv.setVisibility(View.GONE);

				TextView titleTv = (TextView) view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_title_tv);
				view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_top_line_arrow_iv);
				TextView descTv = (TextView) view.findViewById(R.id.item_detail_body_additional_smile_cash_detail_desc_tv);

				titleTv.setText(sellerRateDetailTitle);
				descTv.setText(sellerRateDetailDesc);

				item_detail_additional_info_sub_ll.addView(view);
			}

			// The guard needs a non-empty Title, so the title part of the guide always shows in
			// this block.
			if (null != section.RateDetail
					&& null != section.RateDetail.SmileclubGuide
					&& !TextUtils.isEmpty(section.RateDetail.SmileclubGuide.Title)) {

				String smileclubGuideTitle = section.RateDetail.SmileclubGuide.Title;
				String smileclubGuideLandingUrl = section.RateDetail.SmileclubGuide.LandingUrl;
				String smileclubGuideUnderlineText = "";

				// Builds HTML: Description, then LandingText wrapped in a gray underline tag.
				// Example: Description "A" and LandingText "B" give "A <font
				// color='#757c8a'><u>B</u></font>". With only "A" the text is plain, and with
				// neither the text part is hidden.
				StringBuilder smileclubGuideLandingText = new StringBuilder();

				if (!TextUtils.isEmpty(section.RateDetail.SmileclubGuide.Description)) {
					smileclubGuideLandingText.append(section.RateDetail.SmileclubGuide.Description);
				}

				if (!TextUtils.isEmpty(section.RateDetail.SmileclubGuide.LandingText)) {
					smileclubGuideLandingText.append(" <font color='#757c8a'><u>");
					smileclubGuideLandingText.append(section.RateDetail.SmileclubGuide.LandingText);
					smileclubGuideLandingText.append("</u></font>");
				}

				View view = inflater.inflate(R.layout.item_detail_body_additional_info_smile_cash_smileclub_guide, null);

				View view1 = view.findViewById(R.id.item_detail_body_additional_smile_cash_smileclub_guide_text_1_ll);
				View view2 = view.findViewById(R.id.item_detail_body_additional_smile_cash_smileclub_guide_text_2_ll);

				TextView titleTv = (TextView) view.findViewById(R.id.item_detail_body_additional_row_label_tv);
				TextView descTv = (TextView) view.findViewById(R.id.item_detail_body_additional_row_subtitle_tv);

				if (TextUtils.isEmpty(smileclubGuideTitle)) {
					view1.setVisibility(View.GONE);
				} else {
					view1.setVisibility(View.VISIBLE);
					titleTv.setText(smileclubGuideTitle);
					titleTv.setTextColor(Color.rgb(171, 116, 43));
				}

				// 밑줄 추가
				smileclubGuideUnderlineText = smileclubGuideLandingText.toString();

				// Empty only when both Description and LandingText are empty.
				if (TextUtils.isEmpty(smileclubGuideUnderlineText)) {
					view2.setVisibility(View.GONE);
				} else {
					view2.setVisibility(View.VISIBLE);

					descTv.setText(Html.fromHtml(smileclubGuideUnderlineText));
					descTv.setTextColor(Color.rgb(171, 116, 43));
					// The click listener goes on the text area only when there is text, and it
					// carries the guide's landing URL, which may be empty.
					view2.setOnClickListener(new SmileclubGuideClickListener(this, smileclubGuideLandingUrl));
				}

				item_detail_additional_info_sub_ll.addView(view);
			}

			// NoticeDetail and its Details are not null-checked. A NullPointerException here ends
			// up in setData's catch after the earlier rows were added.
			for (GoodsGroupData.GoodsTitleDescriptionData d : section.NoticeDetail.Details) {
				View row = createRow(d.Title, null, d.Description);
				// Creates the shared holder and its inner holder on first use. Their context
				// supplies the display metrics for converting dp to pixels.
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.contextHolder == null) {
					holder.contextHolder = new AppContextHolder2(holder.context);
				}
				// The 12dp left indent is converted to pixels and truncated. At density 2.0 this
				// gives 24px left, and the 6dp top below gives 12px.
				int left = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 12.0f,
						holder.contextHolder.context.getResources().getDisplayMetrics());
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder2 = AppContextHolder.instance;
				if (holder2.contextHolder == null) {
					holder2.contextHolder = new AppContextHolder2(holder2.context);
				}
				row.setPadding(
						left, (int) TypedValue.applyDimension(
								TypedValue.COMPLEX_UNIT_DIP, 6.0f,
								holder2.contextHolder.context.getResources().getDisplayMetrics()), 0, 0);
				item_detail_additional_info_sub_ll.addView(row);
			}

			return rootView;
		}

		/**
		 * Fills the header from BasicDisplay. The section can expand only when SubDescription is
		 * non-empty.
		 */
		public final View bindDelivery(
				final GoodsGroupData.GoodsDeliverySection section) {

			item_detail_body_additional_title_ll.setVisibility(View.VISIBLE);
			item_detail_body_additional_text_ll.setVisibility(View.VISIBLE);
			// Delivery sends its own tracking code on every header tap.
			trackingCode = "200000337";

			bindText(section.BasicDisplay.Title,
					section.BasicDisplay.Description,
					section.BasicDisplay.SubTitle);

			// With no SubDescription, the expand arrow is hidden and expandable is cleared, so
			// taps only send tracking.
			if (TextUtils.isEmpty(section.BasicDisplay.SubDescription)) {
				item_detail_body_additional_row_btn_iv
						.setVisibility(View.GONE);
				expandable = false;
				return rootView;
			} else {
				// This reads the outer itemInfo, which setData sets to the same info passed here
				// before building any section.
				if (null != BodyInfoCell.this.itemInfo.Delivery.SubDescriptionList
						&& 0 < BodyInfoCell.this.itemInfo.Delivery.SubDescriptionList
										.size()) {

					// The list becomes one row of lines joined by newlines, so ["a","b"] gives
					// "a\nb". An empty or null list leaves the section expandable with no rows.
					View row = createRow(
							null,
							null,
							TextUtils
									.join("\n",
											BodyInfoCell.this.itemInfo.Delivery.SubDescriptionList));
					// Inserting at the current child count adds the row at the end.
					item_detail_additional_info_sub_ll.addView(row,
							item_detail_additional_info_sub_ll.getChildCount());
				}
			
				return rootView;
			}

		}

		/**
		 * Serves three section kinds and chooses by SectionType. It never sets trackingCode.
		 */
		public final View bindBase(
				final GoodsGroupData.GoodsTitleDescriptionSectionBase section) {

			item_detail_body_additional_title_ll.setVisibility(View.VISIBLE);
			item_detail_body_additional_text_ll.setVisibility(View.VISIBLE);

			// An e-coupon location shows only its Title in the header and puts SubDescription in
			// an expandable sub row, which may be hidden if null.
			if (section.SectionType == GoodsGroupData.GoodsSectionType.EcouponLocation) {
				bindText(section.Title, null, null);
				View row = createRow(null, null, section.SubDescription);
				item_detail_additional_info_sub_ll.addView(row);
			} else {
				// Every other kind shows all three lines in the header and cannot expand.
				item_detail_body_additional_row_btn_iv
						.setVisibility(View.GONE);
				expandable = false;

				bindText(section.Title, section.Description,
						section.SubDescription);
			}
			return rootView;
		}

		/**
		 * Uses the two-title list header instead of bindText, so the text header keeps its layout
		 * default.
		 */
		public final View bindTitleDetail(
				GoodsGroupData.GoodsTitleDetailSection section) {
			item_detail_body_additional_list_ll.setVisibility(View.VISIBLE);

			if (section.SectionType == GoodsGroupData.GoodsSectionType.BookMusicDvd) {
				trackingCode = "200000344";
			}

			// The first title goes in the first view. A second title also shows the separator bar.
			// Titles after the second are not shown.
			if (null != section.Titles && 0 < section.Titles.size()) {
				item_detail_body_additional_list_first_tv.setText(section.Titles
						.get(0));
			}

			if (null != section.Titles && 1 < section.Titles.size()) {
				item_detail_body_additional_list_bar_iv
						.setVisibility(View.VISIBLE);
				item_detail_body_additional_list_second_tv.setVisibility(View.VISIBLE);
				item_detail_body_additional_list_second_tv.setText(section.Titles
								.get(1));
			}
			// Rows are built only when HasDetailInfo is true and Details is non-null. Otherwise
			// the section cannot expand.
			if (false == section.HasDetailInfo || null == section.Details) {
				expandable = false;
			} else {
				for (int i = 0; i < section.Details.size(); ++i) {
					GoodsTitleDescriptionData d = section.Details.get(i);
					View row = createRow(d.Title, null, d.Description);
					// Every row after the first gets an 8dp top gap, so the first row sits flush.
					if (0 < i) {
						if (AppContextHolder.instance == null) {
							AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
						}
						AppContextHolder holder = AppContextHolder.instance;
						if (holder.contextHolder == null) {
							holder.contextHolder = new AppContextHolder2(holder.context);
						}
						row.setPadding(
								0,
								(int) TypedValue.applyDimension(
										TypedValue.COMPLEX_UNIT_DIP, 8.0f,
										holder.contextHolder.context.getResources().getDisplayMetrics()), 0,
										0);
					}
					item_detail_additional_info_sub_ll.addView(row);
				}
			}
			return rootView;
		}

		/**
		 * Shows the list header and a text title, then one row per certification. The section
		 * stays expandable.
		 */
		public final View bindCertification(
				GoodsGroupData.GoodsCertificationSection section) {
			item_detail_body_additional_list_ll.setVisibility(View.VISIBLE);
			trackingCode = "200000345";

			bindText(section.Title, null, null);
			// Only the top and bottom padding of the sub list are cleared. The left and right
			// padding are kept.
			item_detail_additional_info_sub_ll.setPadding(
					item_detail_additional_info_sub_ll.getPaddingLeft(),
					0,
					item_detail_additional_info_sub_ll.getPaddingRight(),
					0);
			// Each certification row shows an image, a title, an optional subtitle, and a link
			// arrow.
			for (GoodsGroupData.GoodsCertificationInfo ci : section.Certifications) {

				LinearLayout ll = item_detail_additional_info_sub_ll;
				
				String imageSrc = ci.ImageUrl;
				String titleStr = ci.Title;
				String subTitleStr = ci.SubTitle;
				String linkUrl = ci.LinkUrl;
				
				View view = inflater.inflate(R.layout.item_detail_body_additional_info_certification, null);

				ImageView certificationIv = (ImageView) view.findViewById(R.id.item_detail_body_additional_info_certification_certfication_iv);
				TextView titleTv = (TextView) view.findViewById(R.id.item_detail_body_additional_info_certification_title_tv);
				TextView subTitleTv = (TextView) view.findViewById(R.id.item_detail_body_additional_info_certification_subtitle_tv);
				ImageView arrowIv = (ImageView) view.findViewById(R.id.item_detail_body_additional_info_certification_arrow_iv);

				ImageLoader.getInstance().displayImage(imageSrc, new ImageViewAware(certificationIv), null, null);
				titleTv.setText(titleStr);
				
				// An empty subtitle is hidden. Otherwise the text is set on the view as laid out.
				if (TextUtils.isEmpty(subTitleStr)) {
					subTitleTv.setVisibility(View.GONE);
				} else {
					subTitleTv.setText(subTitleStr);
				}
				
				// Without a link, the arrow is made INVISIBLE, not GONE, so it keeps its space and
				// rows stay aligned. With a link, only the arrow is clickable.
				if (TextUtils.isEmpty(linkUrl)) {
					arrowIv.setVisibility(View.INVISIBLE);
				} else {
					arrowIv.setOnClickListener(new CertificationLinkClickListener(this, linkUrl));					
				}
				
				ll.addView(view);
			}
			
			// Hides the bottom divider of the last certification row. This needs at least one row.
			// With none, getChildAt(-1) returns null and the resulting NullPointerException is
			// caught in setData.
			View prevLl = item_detail_additional_info_sub_ll.getChildAt(item_detail_additional_info_sub_ll.getChildCount() - 1);
			View bottomView = prevLl.findViewById(R.id.item_detail_body_additional_info_certification_bottom_view);
			bottomView.setVisibility(View.GONE);
			
			return rootView;
		}

		/**
		 * Adds benefit chips to the flow layout, then credit-card discount rows and detail rows to
		 * the sub list.
		 */
		public final View bindBenefit(
				final GoodsGroupData.GoodsBenefitSection section) {
			item_detail_body_additional_list_fl.setVisibility(View.VISIBLE);
			trackingCode = "200000340";

			// Benefits is not null-checked. Its chips are added in list order.
			for (int i = 0; i < section.Benefits.size(); ++i) {
				GoodsGroupData.GoodsBenefitType type = section.Benefits.get(i).Type;
				String name = section.Benefits.get(i).Name;
				View row = null;
				// A None benefit creates no chip and is skipped.
				if (type != GoodsGroupData.GoodsBenefitType.None) {
					// Inflating against the flow layout with attach false gives the row the params
					// that layout generates, without attaching it. The row is added later only if
					// it was built.
					row = inflater.inflate(R.layout.item_detail_body_additional_list_row, item_detail_body_additional_list_fl, false);
					ImageView imageView = (ImageView) row.findViewById(R.id.item_detail_body_additional_list_row_image_iv);
					TextView textView = (TextView) row.findViewById(R.id.item_detail_body_additional_list_row_text_tv);
					if (type == GoodsGroupData.GoodsBenefitType.CardDiscount) {
						imageView.setImageResource(R.drawable.detail_info42);
					} else if (type == GoodsGroupData.GoodsBenefitType.SmilePoint) {
						imageView.setImageResource(R.drawable.smc_m_smc_mark);
						ViewGroup.LayoutParams layout = imageView.getLayoutParams();
						if (AppContextHolder.instance == null) {
							AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
						}
						AppContextHolder holder = AppContextHolder.instance;
						if (holder.contextHolder == null) {
							holder.contextHolder = new AppContextHolder2(holder.context);
						}
						// The smile-point icon is narrowed to 13dp wide, and the gift icon below
						// to 12dp. Their heights come from the layout.
						layout.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13.0f, 
								holder.contextHolder.context.getResources().getDisplayMetrics());
					} else if (type == GoodsGroupData.GoodsBenefitType.FreeGift) {
						imageView.setImageResource(R.drawable.icon_gift);
						ViewGroup.LayoutParams layout = imageView.getLayoutParams();
						if (AppContextHolder.instance == null) {
							AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
						}
						AppContextHolder holder = AppContextHolder.instance;
						if (holder.contextHolder == null) {
							holder.contextHolder = new AppContextHolder2(holder.context);
						}
						layout.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, 
								holder.contextHolder.context.getResources().getDisplayMetrics());
					} else if (type == GoodsGroupData.GoodsBenefitType.BundleBuy) {
						imageView.setImageResource(R.drawable.icon_plus);
					} else {
						// Benefit types with no icon of their own hide the image and show only the
						// name.
						imageView.setVisibility(View.GONE);
					}
					textView.setText(name);
				}

				if (row != null) {
					// The splitter is hidden on the chip whose index is last in Benefits.
					if (i == section.Benefits.size() - 1) {
						View v = row.findViewById(R.id.item_detail_body_additional_list_row_right_split_view);
						v.setVisibility(View.GONE);
					}
					item_detail_body_additional_list_fl.addView(row);
				}
			}

			if (null != section.CreditCardDetails) {
				if (!ImageUrlCollection.isEmpty(section.CreditCardDetails.Discounts)) {
					for (int i = 0; i < section.CreditCardDetails.Discounts
							.size(); ++i) {
						GoodsTitleDescriptionData d = section.CreditCardDetails.Discounts
								.get(i);
						// Only the first discount row shows a title. The later rows pass "", which
						// keeps the label visible but blank, so the lines stay aligned.
						View view = createRow(i == 0 ? d.Title : "",
								d.Description, d.SubDescription);
						// The 8dp gap is added only to rows after the first that have a
						// description.
						if (!TextUtils.isEmpty(d.Description)) {
							if (i > 0) {
								if (AppContextHolder.instance == null) {
									AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
								}
								AppContextHolder holder = AppContextHolder.instance;
								if (holder.contextHolder == null) {
									holder.contextHolder = new AppContextHolder2(holder.context);
								}
								view.setPadding(0, (int) TypedValue
										.applyDimension(
												TypedValue.COMPLEX_UNIT_DIP,
												8.0f,
												holder.contextHolder.context.getResources().getDisplayMetrics()), 0,
												0);
							}
						}
						item_detail_additional_info_sub_ll.addView(view);
					}

					// The notice row needs both the text and the landing URL. Since noticeText is
					// non-empty here, the null branch below never runs.
					if (!TextUtils
							.isEmpty(section.CreditCardDetails.NoticeText)
							&& !TextUtils
									.isEmpty(section.CreditCardDetails.NoticeLandingUrl)) {

						String noticeText = section.CreditCardDetails.NoticeText;
			
						View view = inflater.inflate(R.layout.item_detail_body_additional_info_row, null);

						TextView titleTv = (TextView) view.findViewById(R.id.item_detail_body_additional_row_label_tv);
						TextView noticeTv = (TextView) view.findViewById(R.id.item_detail_body_additional_row_notice_tv);
						ImageView arrowIv = (ImageView) view.findViewById(R.id.item_detail_body_additional_row_arrow_iv);

						// An empty but visible label keeps the notice in the same column as the
						// discount rows above.
						titleTv.setVisibility(View.VISIBLE);
						titleTv.setText("");

						if (noticeText == null) {
							noticeTv.setVisibility(View.GONE);
							arrowIv.setVisibility(View.GONE);
						} else {
							noticeTv.setVisibility(View.VISIBLE);
							arrowIv.setVisibility(View.VISIBLE);

							noticeTv.setText(noticeText);
						}

						// This looks up the same arrow view again by the same id. Its listener
						// receives the whole section.
						ImageView creditIv = (ImageView) view.findViewById(R.id.item_detail_body_additional_row_arrow_iv);
						creditIv.setOnClickListener(new CreditNoticeClickListener(this, section));

						item_detail_additional_info_sub_ll.addView(view);
					}
				}
			}

			// The 8dp gap also applies to the first detail row when credit-card rows were already
			// added above it.
			if (!ImageUrlCollection.isEmpty(section.Details)) {
				for (int i = 0; i < section.Details.size(); ++i) {
					GoodsTitleDescriptionData d = section.Details.get(i);
					View row = createRow(d.Title, null, d.Description);
					if (0 < i
							|| 0 < item_detail_additional_info_sub_ll
									.getChildCount()) {
						if (AppContextHolder.instance == null) {
							AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
						}
						AppContextHolder holder = AppContextHolder.instance;
						if (holder.contextHolder == null) {
							holder.contextHolder = new AppContextHolder2(holder.context);
						}
						row.setPadding(
								0,
								(int) TypedValue.applyDimension(
										TypedValue.COMPLEX_UNIT_DIP, 8.0f,
										holder.contextHolder.context.getResources().getDisplayMetrics()), 0,
								0);
					}
					item_detail_additional_info_sub_ll.addView(row);
				}
			}

			return rootView;
		}

		/**
		 * Fills the three header text views. Each one is hidden only when its line is null, so ""
		 * keeps an empty view visible.
		 */
		final void bindText(String line1, String line2, String line3) {
			item_detail_body_additional_title_ll.setVisibility(View.VISIBLE);
			item_detail_body_additional_text_ll.setVisibility(View.VISIBLE);

			// Hidden views are never made visible again here. Each section is freshly inflated, so
			// this runs once per view.
			if (null == line1) {
				item_detail_body_additional_text_content_tv
						.setVisibility(View.GONE);
			} else {
				item_detail_body_additional_text_content_tv.setText(line1);
			}

			if (null == line2) {
				item_detail_body_additional_text_highlighted_tv
						.setVisibility(View.GONE);
			} else {
				item_detail_body_additional_text_highlighted_tv.setText(line2);
			}

			if (null == line3) {
				item_detail_body_additional_text_description_tv
						.setVisibility(View.GONE);
			} else {
				item_detail_body_additional_text_description_tv.setText(line3);
			}
		}

		/**
		 * Inflates one sub row with label, value and subtitle. Each is shown or hidden based on
		 * null only.
		 */
		final View createRow(String line1, String line2, String line3) {
			View view = inflater.inflate(R.layout.item_detail_body_additional_info_row, null);

			TextView label_tv = (TextView) view.findViewById(R.id.item_detail_body_additional_row_label_tv);
			TextView value_tv = (TextView) view.findViewById(R.id.item_detail_body_additional_row_value_tv);
			TextView subtitle_tv = (TextView) view.findViewById(R.id.item_detail_body_additional_row_subtitle_tv);

			if (null == line1) {
				label_tv.setVisibility(View.GONE);
			} else {
				label_tv.setVisibility(View.VISIBLE);
				label_tv.setText(line1);
			}

			if (null == line2) {
				value_tv.setVisibility(View.GONE);
			} else {
				value_tv.setVisibility(View.VISIBLE);
				value_tv.setText(line2);
			}

			if (null == line3) {
				subtitle_tv.setVisibility(View.GONE);
			} else {
				subtitle_tv.setVisibility(View.VISIBLE);
				subtitle_tv.setText(line3);
			}

			return view;
		}

		/**
		 * Tracking is sent on every header tap, including for sections that cannot expand.
		 */
		@Override
		public void onClick(View v) {
			// Sent only when this section has a code and the context is a GMKTBaseActivity.
			if (null != trackingCode) {
				if (getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity) getContext()).sendClickTracking(trackingCode, "Utility");
				}
			}

			if (!expandable) {
				return;
			}
			
			// Collapsing hides the sub list and shows the next section's top line again. Expanding
			// does the opposite, so two adjacent sections never show a double separator.
			if (expanded) {
				item_detail_body_additional_row_btn_iv
						.setImageResource(R.drawable.arr_open);
				item_detail_additional_info_sub_ll.setVisibility(View.GONE);
				if (null != nextCell) {
					nextCell.item_detail_body_additional_topline_ll
							.setVisibility(View.VISIBLE);
				}
				expanded = false;
			} else {
				// The arrow icon shows the action available: the close arrow while expanded and
				// the open arrow while collapsed.
				item_detail_body_additional_row_btn_iv
						.setImageResource(R.drawable.arr_close);
				item_detail_additional_info_sub_ll.setVisibility(View.VISIBLE);
				if (null != nextCell) {
					nextCell.item_detail_body_additional_topline_ll
							.setVisibility(View.GONE);
				}
				expanded = true;
			}
		}
	}
	
	/**
	 * Returns true only inside a VIPActivity whose favorite map contains this goods code. Any
	 * other context gives false.
	 */
	private boolean isFavorite() {
		if (getContext() != null && getContext() instanceof VIPActivity) {
			VIPActivity activity = (VIPActivity) getContext();
			// The helper is created on first use and stored on the activity, so later checks share
			// one map.
			if (activity.favoriteItemHelper == null) {
				activity.favoriteItemHelper = new FavoriteItemHelper();
			}
			// The goods code is read from data and not from itemInfo. A null Basic throws here,
			// including during the heart refresh at the end of setData, which is outside its try.
			return activity.favoriteItemHelper.favoriteItems
					.containsKey(((ItemBasicInfo) data).Basic.GoodsCode);
		}
		return false;
	}
}
