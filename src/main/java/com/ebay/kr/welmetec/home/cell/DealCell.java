/*
 * Binds one deal item to a card view. createCellView inflates and binds the layout and sizes the
 * image area from the screen width. setData shows or hides each block according to the item's
 * flags. onClick handles the plus, minus and root views. setData draws only once the card view
 * exists, but it always stores the item through the base class so onClick can read it back with
 * getData.
 */
package com.ebay.kr.welmetec.home.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.ImageUtils;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarket.common.StringUtils;
import o.DisplayUtils;

import smile.delivery.app.home.data.model.item.BestChildItemData;

public class DealCell extends BaseCell<BestChildItemData> implements View.OnClickListener {

	@ViewId(id = R.id.iv_image)					private ImageView			mIvImage;
	@ViewId(id = R.id.iv_image_state)				private ImageView			mIvImageState;
	@ViewId(id = R.id.iv_free_shipping)			private ImageView			mIvFreeShipping;
	@ViewId(id = R.id.iv_btn_cart)				private ImageView			mIvBtnCart;
	@ViewId(id = R.id.iv_btn_favorite)			private ImageView			mIvBtnFavorite;
	@ViewId(id = R.id.tv_item_name)				private TextView			mTvItemName;
	@ViewId(id = R.id.tv_buy_text)				private TextView			mTvBuyText;
	@ViewId(id = R.id.tv_shipping_info)			TextView					mTvShippingInfo;
	@ViewId(id = R.id.ll_no_option)				private LinearLayout		mLlNoOption;
	@ViewId(id = R.id.iv_event_logo)				private ImageView			mIvEventLogo;
	@ViewId(id = R.id.ll_buy_count)				private LinearLayout		mLlBuyCount;
	@ViewId(id = R.id.iv_btn_open_option_layer)	private ImageView			mIvBtnOpenOptionLayer;
	@ViewId(id = R.id.tv_buy_count_text)			private TextView			mTvBuyCountText;
	@ViewId(id = R.id.tv_price)					private TextView			mTvPrice;
	@ViewId(id = R.id.tv_discount_rate)			private TextView			mTvDiscountRate;
	@ViewId(id = R.id.ll_discount_rate)			private LinearLayout		mLlDiscountRate;
	@ViewId(id = R.id.tv_description)				private TextView			mTvDescription;
	@ViewId(id = R.id.iv_smile_cash_image)		private ImageView			mIvSmilecash;
	@ViewId(id = R.id.ll_smile_cash)				private LinearLayout		mDescSmilecashLayout;
	@ViewId(id = R.id.rl_root, click = "this")	private RelativeLayout		mRlRoot;
	@ViewId(id = R.id.iv_btn_plus, click = "this")private ImageView			mIvBtnPlus;
	@ViewId(id = R.id.iv_btn_minus, click = "this")private ImageView			mIvBtnMinus;
	@ViewId(id = R.id.tv_item_cart_count)			private TextView			mTvItemCartCount;
	@ViewId(id = R.id.rl_image)					private RelativeLayout 		mRlImage;
	@ViewId(id = R.id.rl_price_coption)			private RelativeLayout 		mRlPriceCoption;

	/**
	 * Width and height proportions of the image area, passed with the computed width to
	 * calculateRatioHeight.
	 */
	final int ratioWidth = 346;
	final int ratioHeight = 184;
	/**
	 * Image shown instead of an adult item's own image while the user is not adult-verified.
	 */
	final String defaultImageUrl = "http://images.shop.example/mobile/welmetec/welmetec_dealcard_adult_img.png";

	/**
	 * Root of the inflated card, kept so setData can hide the whole card when it gets no item.
	 */
	private View rootView = null;

	public DealCell(Context context) {
		super(context);
	}

	@Override
	public View createCellView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.smile_delivery_home_cell_deal, null);
		// Binding must run before the registrations and sizing below, because they read the
		// injected fields.
		ViewInjector.bind(this, view);

		// These three views are handed to the base cell; onClick's switch covers only minus, plus
		// and the root.
		registerClickableChild(mIvBtnCart);
		registerClickableChild(mIvBtnFavorite);
		registerClickableChild(mIvBtnOpenOptionLayer);

		rootView = view;

		// The image width is the screen width less 14dp. For example, a 1080px screen at 3x
		// density gives 1080 − 42 = 1038px. The height follows from that width and the 346 by 184
		// constants.
		int iWidth = DisplayUtils.getScreenSize(getContext()).x - ImageUtils.dpToPx(getContext(), 14.0F);
		int iHeight = (int)DisplayUtils.calculateRatioHeight(iWidth, ratioWidth, ratioHeight);

		mRlImage.getLayoutParams().width = iWidth;
		mRlImage.getLayoutParams().height = iHeight;

		return view;
	}

	@Override
	public void onClick(View v) {
		// Clicks do nothing before any item is bound or after a null item.
		if(getData() == null)
			return;

		BestChildItemData data = getData();
		switch(v.getId()) {
		// The displayed count is whatever the data object returns after changing its own count;
		// the cell applies no limits itself.
		case R.id.iv_btn_minus:
			mTvItemCartCount.setText(Integer.toString(data.decreaseCartCount()));
			break;
		case R.id.iv_btn_plus:
			mTvItemCartCount.setText(Integer.toString(data.increaseCartCount()));
			break;
		// A root tap first sends the item's log payload when the context is the base activity
		// type, then opens the landing URL with a push animation. An empty URL skips only the
		// navigation, not the log.
		case R.id.rl_root:

			if (getData() != null && getContext() != null) {
				final String pdsLog = getData().getPdsLogJson();

				if (getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity) getContext()).sendPdsLog(pdsLog);
				}

				if (!TextUtils.isEmpty(getData().getLandingUrl())) {
					Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
				}
			}


			break;
		}
	}

	@Override
	public void setData(BestChildItemData data) {
		// Storing the item first keeps getData current for onClick even when the view is not built
		// yet.
		super.setData(data);

		// Fields are injected in createCellView, so nothing can be drawn before it has run.
		if (hasCellView() == false)
			return;

		// 아이템 항목 데이터가 없으면 처리하지 않는다.
		if(data == null) {
			// A null item hides the whole card, and a later non-null item makes it visible again.
			rootView.setVisibility(GONE);
			return;
		} else {
			rootView.setVisibility(VISIBLE);
		}

		mTvItemName.setText(data.getItemName());

		// Adult items never get the sold-out overlay and always show the price and option row.
		if (data.isAdultItem()) { // 성인상품.
			if (AppStateHolder.INSTANCE.isAdultVerified()) { // 성인인증을 받았을 경우 정상 출력.
				mIvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				loadImage(data.getImageUrl(), mIvImage);
			} else { // 성인인증 받지 않은 경우 기본이미지 노출.
				loadImage(defaultImageUrl, mIvImage);
			}
			mIvImageState.setVisibility(View.GONE);
			mRlPriceCoption.setVisibility(View.VISIBLE);

		} else {
			mIvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			loadImage(data.getImageUrl(), mIvImage);

			// Sold-out items show the overlay and make the price row INVISIBLE, which keeps its
			// space so the card height stays the same.
			if (data.isSoldOut()) { // 품절
				mIvImageState.setVisibility(View.VISIBLE);
				mIvImageState.setImageResource(R.drawable.common_img_soldout_deal);
				mRlPriceCoption.setVisibility(View.INVISIBLE);
			} else {
				mIvImageState.setVisibility(View.GONE); // 이미지 안에 표시되는 이미지
				mRlPriceCoption.setVisibility(View.VISIBLE);
			}
		}

		// The event logo needs both the flag and a non-empty image URL.
		if (data.isBigSmileItem() && !TextUtils.isEmpty(data.getBigSmileImageUrl())) {
			mIvEventLogo.setVisibility(View.VISIBLE);
			loadImage(data.getBigSmileImageUrl(), mIvEventLogo);
		} else {
			mIvEventLogo.setVisibility(View.GONE);
		}

		// Items with options show the option-layer button in place of the no-option block.
		if(data.hasOption()) {
			mLlNoOption.setVisibility(View.GONE);
			mIvBtnOpenOptionLayer.setVisibility(View.VISIBLE);
		} else {
			mLlNoOption.setVisibility(View.VISIBLE);
			mIvBtnOpenOptionLayer.setVisibility(View.GONE);
		}
		// Shows the stored count, so a reused card does not keep the previous item's count.
		mTvItemCartCount.setText(Integer.toString(data.getCartCount()));

		// An empty discount rate hides the whole discount block rather than leaving an empty
		// label.
		if(!TextUtils.isEmpty(data.getDiscountRate())) {
			mLlDiscountRate.setVisibility(View.VISIBLE);
			mTvDiscountRate.setText(data.getDiscountRate());
		} else {
			mLlDiscountRate.setVisibility(View.GONE);
		}

		mTvPrice.setText(data.getPrice());

		// The buy count row needs an unsold item with buy count data.
		if (!data.isSoldOut() && data.hasBuyCount()) {
			mLlBuyCount.setVisibility(View.VISIBLE);
			mTvBuyText.setText(data.getBuyText());
			mTvBuyCountText.setText(data.getBuyCountText());
		} else {
			mLlBuyCount.setVisibility(View.GONE);
		}

		// 품절이거나 스마일 캐시 데이터가 없으면 안보여 준다.
		if (data.isSoldOut() || TextUtils.isEmpty(data.getSmileCashDescription()) || data.getSmileCashAmount() <= 0) {
			mDescSmilecashLayout.setVisibility(View.GONE);
			mTvDescription.setVisibility(View.GONE);
		} else {
			// Reached only for an unsold item with a non-empty cash description and an amount
			// above zero.
			mDescSmilecashLayout.setVisibility(View.VISIBLE);
			loadImage(data.getSmileCashImageUrl(), mIvSmilecash);
			mTvDescription.setVisibility(View.VISIBLE);

			// Only the first occurrence of the keyword is colored. For example, "Get 500 back"
			// with keyword "500" colors indices 4 up to 7, end exclusive.
			String descriptiontext = data.getSmileCashDescription();
			SpannableStringBuilder spannable = new SpannableStringBuilder(descriptiontext);

			if (!TextUtils.isEmpty(data.getSmileCashDescription())) {
				String refineCacheKeyWord = data.getSmileCashKeyword();
				// html 없이 처리.
				int pointStartIndex = descriptiontext.indexOf(refineCacheKeyWord);
				// A keyword missing from the text leaves the description uncolored.
				if (pointStartIndex != -1) {
					spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#2e8de5")), pointStartIndex, pointStartIndex + refineCacheKeyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}

			mTvDescription.setText(spannable);
		}

		// 무료배송 이미지 그리기
		if (data.isFreeShipping()) {

			// A missing or unparsable icon width falls back to 0. "18" gives an 18dp-wide icon,
			// while "abc" or an empty value gives width 0.
			int iconSize = 0;

			if (!TextUtils.isEmpty(data.getFreeShippingIconWidth())) {
				try {
					iconSize = Integer.parseInt(data.getFreeShippingIconWidth());
				} catch (NumberFormatException ignore) {
					iconSize = 0;
				}
			}
			mIvFreeShipping.getLayoutParams().width = (int)DisplayUtils.convertDpToPixel(getContext(), iconSize);
			loadImage(data.getFreeShippingImageUrl(), mIvFreeShipping);
			mIvFreeShipping.setVisibility(View.VISIBLE);
		} else {
			mIvFreeShipping.setVisibility(View.GONE);
		}

		// 배송 정보 표시
		if (data.getTransInfoDisplayTexts() != null && !data.getTransInfoDisplayTexts().isEmpty()) {
			// Several display texts are merged into one label; a null or empty list hides the
			// label.
			mTvShippingInfo.setVisibility(View.VISIBLE);
			mTvShippingInfo.setText(StringUtils.joinDisplayTexts(data.getTransInfoDisplayTexts()));
		} else {
			mTvShippingInfo.setVisibility(View.GONE);
		}

	}
}
