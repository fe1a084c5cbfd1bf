/*
 * Binds one registered product row in the management list: image, video dim and play icon,
 * sold-out state, company icon and name, product name and price. createView registers the image
 * area, info area and delete icon as click views, which the container's item listener tells apart
 * by view id.
 */
package com.ebay.kr.syrotro.corner.tabs.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;

import app.core.base.homeshopping.alarm.myvod.model.AlarmManagementData;

public class AlarmManagementItemCell extends BaseCell<AlarmManagementData.AlarmItemData> {

	// 상품 이미지 영역
	@ViewId(id = R.id.rl_product_img)
	RelativeLayout mProductImgWrapper;

	// 상품 이미지
	@ViewId(id = R.id.iv_product_img)
	ImageView mProductImage;

	//상품 이미지 함침 및 플레이아이콘 check
	@ViewId(id = R.id.iv_product_dim)
	ImageView mProductImageDim;
	@ViewId(id = R.id.iv_product_play_tag)
	ImageView mPlayImage;

	// 품절 처리 태그
	@ViewId(id = R.id.iv_soldout)
	ImageView mSoldout;

	// 상품 정보 영역(판매자,상품명,가격정보)
	@ViewId(id = R.id.rl_product_info)
	RelativeLayout mProductInfoWrapper;

	// 판매자 아이콘
	@ViewId(id = R.id.iv_company_icon)
	ImageView mCompanyIcon;

	// 판매자 이름
	@ViewId(id = R.id.tv_company_name)
	TextView mCompanyName;

	// 가격
	@ViewId(id = R.id.tv_product_price)
	TextView mProductPrice;

	//가격 라벨 (원,%)
	@ViewId(id = R.id.tv_product_price_label)
	TextView mProductPriceLabel;

	//상품명
	@ViewId(id = R.id.tv_product_name)
	TextView mProductName;

	//삭제
	@ViewId(id = R.id.iv_alarm_delete)
	ImageView mAlarmDelete;

	public AlarmManagementItemCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.home_shopping_alarm_myvod_management_item_cell, null);
		ViewInjector.bind(this, view);

		registerClickView(mProductImgWrapper);
		registerClickView(mProductInfoWrapper);
		registerClickView(mAlarmDelete);

		return view;
	}

	@Override
	public void setData(AlarmManagementData.AlarmItemData data) {
		super.setData(data);
		if (data == null) {
			return;
		}

		loadImage(data.getImageUrl(), mProductImage);

		// A video type of 0 hides the dim and play icon; any other value shows both.
		if(data.getVideoType() == 0){
			mProductImageDim.setVisibility(View.GONE);
			mPlayImage.setVisibility(View.GONE);
		}else{
			mProductImageDim.setVisibility(View.VISIBLE);
			mPlayImage.setVisibility(View.VISIBLE);
		}

		// For an available item, name and price are written only when non-null, so a null field
		// leaves the view's current text as it was.
		if(!data.isSoldOut()){
			mSoldout.setVisibility(View.GONE);
			mProductName.setVisibility(View.VISIBLE);

			if(data.getProductName() != null){
				mProductName.setText(data.getProductName());
			}

			if(data.getPrice() != null){
				mProductPrice.setText(data.getPrice());
				mProductPriceLabel.setVisibility(View.VISIBLE);
			}
		}else{
			mSoldout.setVisibility(View.VISIBLE);
			// This runs after the video check, so a sold-out item loses its play icon even when
			// its video type showed one, while the dim stays as set above.
			mPlayImage.setVisibility(View.GONE);

			mProductName.setVisibility(View.GONE);
			// The price view is reused to show the sold-out text, and the price label is hidden so
			// no unit follows it.
			mProductPrice.setText("일시품절");
			mProductPriceLabel.setVisibility(View.GONE);
		}

		// Without company data both the icon and the name are hidden; with it, both are shown and
		// filled.
		if(data.getCompany() != null){
			loadImage(data.getCompany().getIconUrl(), mCompanyIcon);
			mCompanyIcon.setVisibility(View.VISIBLE);
			mCompanyName.setVisibility(View.VISIBLE);
			mCompanyName.setText(data.getCompany().getName());
		}else{
			mCompanyIcon.setVisibility(View.GONE);
			mCompanyName.setVisibility(View.GONE);
		}
	}
}
