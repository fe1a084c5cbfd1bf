/*
 * Renders a titled horizontal strip of product cards. A header tap opens a landing page, and a
 * progress bar tracks how far the strip has scrolled. createView inflates and binds the views,
 * then setupRecyclerView builds the layout manager, divider, scroll listener and adapter that
 * setData later fills. The root view kept at creation lets setData hide the whole cell when there
 * is no data or no items. Each product is drawn by the nested BestChildItemCell, and a trailing
 * "more" entry is appended when a landing URL exists.
 */
package com.ebay.kr.smiledelivery.home.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.ImageUtils;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarket.common.StringUtils;
import o.DisplayUtils;
import com.ebay.kr.smiledelivery.home.cell.decoration.DividerItemDecoration;
import app.shop.api.delivery.home.result.HomeResult;

import java.util.ArrayList;

/**
 * [최고의 선택] 노출 영역
 */
public class BestCell extends BaseCell<HomeResult.HomeCellData> implements View.OnClickListener {

	@ViewId(id = R.id.tv_title)
	private TextView mTvTitle;
	@ViewId(id = R.id.rl_header, click = "this")
	private RelativeLayout mRlHeader;
	@ViewId(id = R.id.rl_icon_go, click = "this")
	private RelativeLayout mRlIconGo;
	@ViewId(id = R.id.rv_recyclerview)
	private RecyclerView mRvRecyclerview;

	@ViewId(id = R.id.pb_scroll_position)
	private ProgressBar mPbScrollPosition;

	private View mRootView = null;
	private BestItemAdapter mBestAdapter;

	/**
	 * Scale of the progress bar: the scrolled fraction from 0 to 1 is multiplied by this, so half
	 * the content reached becomes 50000.
	 */
	private static final int MAX_PROGRESS = 1000 * 100;

	public BestCell(Context context) {
		super(context);
	}

	/**
	 * Uses the injected list and progress bar, so it must run after ViewInjector.bind. The adapter
	 * is created here but attached to the list only in setData, once items exist.
	 */
	private void setupRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

		mPbScrollPosition.setMax(MAX_PROGRESS);

		mRvRecyclerview.addOnScrollListener(mScrollListener);
		mRvRecyclerview.setLayoutManager(linearLayoutManager);
		mRvRecyclerview.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.smile_delivery_promotion_line_divider)));
		mBestAdapter = new BestItemAdapter(getContext());
	}

	private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			// curOffset actually holds the visible width (extent), not an offset. Extent plus
			// scroll offset, divided by range, is the fraction of content whose right edge has
			// come into view.
			int curOffset = mRvRecyclerview.computeHorizontalScrollExtent();
			int scrollX = mRvRecyclerview.computeHorizontalScrollOffset();
			int range = mRvRecyclerview.computeHorizontalScrollRange();

			// Content can scroll only when it is wider than the list; otherwise both progress
			// values reset to 0.
			if (mRvRecyclerview.getMeasuredWidth() < range) {
				// Example: extent 400, offset 200, range 1200 gives 600 / 1200 * 100000 = 50000.
				// At offset 800 it gives 1200 / 1200, so the full 100000.
				float progress = (float) (curOffset + scrollX) / range * MAX_PROGRESS;
				// Primary progress is full only once the end is reached and 0 before that, so it
				// works as an end-reached marker while secondary progress shows the position.
				if (progress >= MAX_PROGRESS) {
					mPbScrollPosition.setProgress(MAX_PROGRESS);
				}
				else {
					mPbScrollPosition.setProgress(0);
				}
				mPbScrollPosition.setSecondaryProgress((int)progress);
			}
			else {
				mPbScrollPosition.setProgress(0);
				mPbScrollPosition.setSecondaryProgress(0);
			}

			super.onScrolled(recyclerView, dx, dy);
		}
	};

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View rootView = inflater.inflate(R.layout.smile_delivery_home_cell_best, null);
		ViewInjector.bind(this, rootView);
		// Kept so setData can hide or show the whole cell at once.
		mRootView = rootView;

		setupRecyclerView();

		return rootView;
	}

	@Override
	public void onClick(View view) {
		// Header and arrow share one action: send the cell's log JSON, then open its landing URL
		// with a push animation.
		switch (view.getId()) {
			case R.id.rl_header:
			case R.id.rl_icon_go:
				String logJson = getData().getPdsLogJson();
				// The log goes out only when the context is a GMKTBaseActivity; navigation happens
				// either way.
				if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity) getContext()).sendPdsLog(logJson);
				}
                Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");

                break;
		}
	}

	@Override
	public void setData(HomeResult.HomeCellData data) {
		super.setData(data);

		// With null data the cell is hidden and nothing else is touched.
		if (data == null) {
			mRootView.setVisibility(View.GONE);
			return;
		}
		else {
			mRootView.setVisibility(View.VISIBLE);
		}

		mTvTitle.setText(data.getTitle());

		// The title is set before this check; everything below needs the bound views and adapter.
		if (!isViewReady()) {
			return;
		}

		mTvTitle.setText(data.getTitle());

		// A null or empty item list hides the cell even when data is present.
		if (data.getBestItems() == null || data.getBestItems().size() == 0) {
			mRootView.setVisibility(View.GONE);
		}
		else {
			mRootView.setVisibility(View.VISIBLE);
			// Copied into a new list, so appending the more entry leaves the data's own list
			// unchanged.
			ArrayList<ListItem> arrayList = new ArrayList<>();
			arrayList.addAll(data.getBestItems());

			// A nonempty landing URL shows the arrow and appends a PromotionMoreData carrying the
			// URL, title and log JSON. The adapter maps it to PromotionAndBestChildItemMoreCell,
			// so 5 products become 6 entries with the more card last.
			if (!TextUtils.isEmpty(data.getLandingUrl())) {
				mRlIconGo.setVisibility(View.VISIBLE);

				arrayList.add(new HomeResult.PromotionMoreData(data.getLandingUrl(), data.getTitle(), data.getPdsLogJson()));
			}
			else {
				mRlIconGo.setVisibility(View.GONE);
			}

			// The click delegate is passed again on every bind, then the items are set and the
			// adapter attached.
			mBestAdapter.setOnListCellClickDelegate(getOnListCellClickDelegate());
			mBestAdapter.setItems(arrayList);
			mRvRecyclerview.setAdapter(mBestAdapter);
		}
	}

	/**
	 * One product card: image with adult and sold-out handling, event and free-shipping badges, a
	 * name with a highlighted keyword, price, rank, option, cart and favorite buttons, and a cart
	 * count that the plus and minus buttons change in place.
	 */
	public static class BestChildItemCell extends BaseCell<HomeResult.BestChildItemData> implements
			View.OnClickListener {

		@ViewId(id = R.id.iv_image)				private ImageView mIvImage;					//아이템 이미지뷰
		@ViewId(id = R.id.iv_image_state)			private ImageView mIvImageState;			//아이템 상태뷰(ex:품절)
		@ViewId(id = R.id.tv_item_name)			private TextView mTvItemName;				//아이템 명
		@ViewId(id = R.id.tv_shipping_info)		TextView mTvShippingInfo;					//배송정보

		@ViewId(id = R.id.tv_price_won)			private TextView mTvPriceWon;				//가격 단위(원)
		@ViewId(id = R.id.tv_price)				private TextView mTvPrice;					//가격
		@ViewId(id = R.id.tv_priority)			private TextView mTvPriority;

		@ViewId(id = R.id.ll_no_option)			private LinearLayout mLlNoOption;			//옵션 없음 영역
		@ViewId(id = R.id.iv_btn_open_option_layer)	private ImageView mIvBtnOpenOptionLayer;	//옵션레이어 오픈버튼

		@ViewId(id = R.id.iv_btn_cart)			private ImageView mIvCartBtn;				//카트버튼
		@ViewId(id = R.id.iv_btn_favorite)		private ImageView mIvFavoriteBtn;			//즐겨찾기 버튼
		@ViewId(id = R.id.tv_item_cart_count)		private TextView mTvItemCartCount;			//장바구니 수량
		@ViewId(id = R.id.rl_root, click = "this")	private RelativeLayout mRlRoot;				//root 영역 클릭

		@ViewId(id = R.id.iv_btn_minus, click = "this")	private ImageView mIvMinusBtn;			//수량 마이너스 버튼
		@ViewId(id = R.id.iv_btn_plus, click = "this")	private ImageView mIvPlusBtn;			//수량 플러스 버튼
		@ViewId(id = R.id.iv_event_logo)			private ImageView mIvEventLogo;
		@ViewId(id = R.id.iv_free_shipping) 		private ImageView mIvFreeShipping;			//무료배송 이미지 뷰

		final String mAdultImageUrl = "http://static.example/mobile/delivery/promotion_item_adult_img.png";

		public BestChildItemCell(Context context) {
			super(context);
		}

		@Override
		public View createView(Context context, LayoutInflater inflater) {
			View rootView = inflater.inflate(R.layout.smile_delivery_home_cell_best_child_item, null);
			ViewInjector.bind(this, rootView);

			// These three go through registerClickView; onClick below has no case for them.
			registerClickView(mIvBtnOpenOptionLayer);
			registerClickView(mIvCartBtn);
			registerClickView(mIvFavoriteBtn);

			return rootView;
		}

		@Override
		public void onClick(View view) {
			HomeResult.BestChildItemData data = getData();
			int id = view.getId();

			// Taps that arrive before data is bound do nothing.
			if (data == null) {
				return;
			}

			switch (id) {
				case R.id.rl_root:
					String logJson = data.getPdsLogJson();
					if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
						((GMKTBaseActivity) getContext()).sendPdsLog(logJson);
					}
					Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
					break;

				case R.id.iv_btn_minus:
					// The displayed count is the value returned by the data object; no bound is
					// checked here.
					mTvItemCartCount.setText(Integer.toString(data.decreaseCartCount()));
					break;

				case R.id.iv_btn_plus:
					mTvItemCartCount.setText(Integer.toString(data.increaseCartCount()));
					break;
			}
		}

		@Override
		public void setData(HomeResult.BestChildItemData data) {
			super.setData(data);

			if (data == null || !isViewReady()) {
				return;
			}

			// Adult items show the real image only when the app state says the user is certified,
			// and a fixed placeholder otherwise. The state badge is hidden here, but the sold-out
			// check below runs later and can show it again.
			if (data.isAdultItem()) {
				if (AppStateHolder.INSTANCE.isAdultCertified()) {
					loadImage(data.getImageUrl(), mIvImage);
				} else {
					loadImage("http://static.example/mobile/delivery/promotion_item_adult_img.png", mIvImage);
				}
				mIvImageState.setVisibility(View.GONE);
			} else {
				loadImage(data.getImageUrl(), mIvImage);
			}

			if (data.isSoldOut()) {
				mTvPriceWon.setVisibility(View.GONE);
				mIvImageState.setVisibility(View.VISIBLE);
				mIvImageState.setImageResource(R.drawable.common_img_soldout_event);
			} else {
				mTvPriceWon.setVisibility(View.VISIBLE);
				mIvImageState.setVisibility(View.GONE);
			}

			// The event logo needs both the flag and a nonempty image URL.
			if (data.isBigSmileItem() && !TextUtils.isEmpty(data.getBigSmileImageUrl())) {
				mIvEventLogo.setVisibility(View.VISIBLE);
				loadImage(data.getBigSmileImageUrl(), mIvEventLogo);
			} else {
				mIvEventLogo.setVisibility(View.GONE);
			}

			// When both name and keyword are empty, INVISIBLE hides the text but keeps its space
			// in the layout.
			if (TextUtils.isEmpty(data.getItemName()) && TextUtils.isEmpty(data.getKeyword())) {
				mTvItemName.setVisibility(View.INVISIBLE);
			} else if (!TextUtils.isEmpty(data.getKeyword())) {
				// The keyword is prefixed to the name, and its first match in the combined text is
				// colored. For example, keyword "fresh" with name "milk" gives "fresh milk" with a
				// span from 0 to 5. When indexOf finds no match, the text is shown uncolored.
				String dispItemName = ImageUtils.normalizeText(data.getKeyword() + " " + data.getItemName());
				String keyword = ImageUtils.normalizeText(data.getKeyword());
				SpannableStringBuilder sps = new SpannableStringBuilder(dispItemName);

				int indexOfFirst = dispItemName.indexOf(keyword);
				if (indexOfFirst > -1) {
					ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#5e8bb4"));
					sps.setSpan(fcs, indexOfFirst, indexOfFirst + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				mTvItemName.setVisibility(View.VISIBLE);
				mTvItemName.setText(sps);
			} else {
				mTvItemName.setVisibility(View.VISIBLE);
				String dispItemName = ImageUtils.normalizeText(data.getItemName());
				mTvItemName.setText(dispItemName);
			}

			mTvPrice.setText(data.getPrice());

			// Priority text is set only when it parses as an integer; otherwise the view keeps
			// whatever text it already had.
			try{
				Integer.parseInt(data.getPriority());
				mTvPriority.setText(data.getPriority());
			}catch (NumberFormatException e){
				//Do nothing
			}

			if (data.hasOption()) //옵션 레이어 오픈 가능 여부
			{
				mLlNoOption.setVisibility(View.GONE);
				mIvBtnOpenOptionLayer.setVisibility(View.VISIBLE);
			} else {
				mLlNoOption.setVisibility(View.VISIBLE);
				mIvBtnOpenOptionLayer.setVisibility(View.GONE);
			}

			mIvFavoriteBtn.setSelected(data.isFavorite());
			mTvItemCartCount.setText(Integer.toString(data.getCartCount()));


			// Width comes from a dp string: empty or non-numeric gives 0, while "40" becomes
			// dpToPx(40). The layout width is set before the image loads.
			if(data.hasFreeShippingImage()){
				int width = 0;

				if (!TextUtils.isEmpty(data.getFreeShippingImageWidth())) {
					try {
						width = Integer.parseInt(data.getFreeShippingImageWidth());
					} catch (NumberFormatException e) {
						width = 0;
					}
				}

				mIvFreeShipping.getLayoutParams().width = (int) DisplayUtils.dpToPx(getContext(), width);
				loadImage(data.getFreeShippingImageUrl(), mIvFreeShipping);
				mIvFreeShipping.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the badge's space, so the card layout stays the
				// same with or without it.
				mIvFreeShipping.setVisibility(View.INVISIBLE);
			}

			// Shipping text is joined from the display text list; a null or empty list removes the
			// view.
			if (data.getTransInfoDisplayTexts() != null && !data.getTransInfoDisplayTexts().isEmpty()) {
				mTvShippingInfo.setVisibility(View.VISIBLE);
				mTvShippingInfo.setText(StringUtils.joinDisplayTexts(data.getTransInfoDisplayTexts()));
			} else {
				mTvShippingInfo.setVisibility(View.GONE);
			}

		}


	}

	/**
	 * Maps each entry class to the cell that draws it: product data to BestChildItemCell, and the
	 * appended more entry to PromotionAndBestChildItemMoreCell.
	 */
	private class BestItemAdapter extends BaseListAdapter2<ListItem> {

		public BestItemAdapter(Context context) {
			super(context);
		}

		/**
		 * Returns the base count unchanged, so the more entry counts as an item.
		 */
		@Override
		public int getItemCount() {
			return super.getItemCount();
		}

		@Override
		protected void onRegisterCellTypes() {
			registerCellType(HomeResult.BestChildItemData.class, BestChildItemCell.class);
			registerCellType(HomeResult.PromotionMoreData.class, PromotionAndBestChildItemMoreCell.class);
		}
	}
}
