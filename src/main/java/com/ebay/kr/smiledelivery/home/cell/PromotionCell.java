/*
 * Shows a home-screen section made of a title header and a horizontally scrolling row of product
 * cards, with a progress bar that follows the scroll position. createView binds the layout and
 * calls setUpViews, which sets up the RecyclerView, its divider, the scroll listener and a single
 * child adapter. setData then fills that adapter with the data's items plus, when a landing URL
 * exists, a trailing more entry. Header taps and card taps both send a log through
 * GMKTBaseActivity when the context is one, then open a landing URL. The nested BestChildItemCell
 * draws one card and keeps the cart quantity in its data item, which the plus and minus buttons
 * change.
 */
package com.ebay.kr.smiledelivery.home.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ebay.kr.smiledelivery.home.cell.decoration.LineDividerDecoration;
import app.welmetec.main.home.data.model.HomeResult.BestChildItemData;
import app.welmetec.main.home.data.model.HomeResult.HomeCellData;
import app.welmetec.main.home.data.model.HomeResult.PromotionMoreData;

import java.util.ArrayList;

/**
 * 프로모션 셀 - 가로 스크롤 상품 리스트
 */
public class PromotionCell extends BaseCell<HomeCellData> implements View.OnClickListener
{
    /**
     * Scale of the scroll indicator: setUpViews sets it as the bar's maximum, and onScrolled
     * multiplies the visible-end fraction by it, so the bar gets fine integer steps.
     */
    private final static int MAX_PROGRESS = 100000;

    // 헤더 영역
    @ViewId(id = R.id.tv_title)
    private TextView mTvTitle;                  // 타이틀

    /**
     * click = "this" sends header taps to onClick, which logs and then opens the cell's landing
     * URL.
     */
    @ViewId(click = "this", id = R.id.rl_header)
    private RelativeLayout mRlHeader;           // 헤더영역

    /**
     * setData shows this icon only when the cell data has a non-empty landing URL, which is the
     * same case that appends the more entry to the list.
     */
    @ViewId(id = R.id.rl_icon_go)
    private RelativeLayout mRlIconGo;           // go 아이콘 - right

    // 서브 리스트 영역
    @ViewId(id = R.id.rv_recyclerview)
    private RecyclerView mRvRecyclerview;       // 서브 리스트

    /**
     * Only scrollListener drives this bar: secondary progress tracks how far the list reaches, and
     * primary progress fills only at the end.
     */
    @ViewId(id = R.id.pb_scroll_position)
    private ProgressBar mPbScrollPosition;      // 스크롤 위치

    // values
    private View rootView = null;
    /**
     * Created once in setUpViews and reused; each setData replaces its items and sets it on the
     * list again.
     */
    private PromotionChildAdapter childAdapter; // 서브 리스트 어댑터

    public PromotionCell(Context context) {
        super(context);
    }

    /**
     * Cell Callback Methods
     */
    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflated without a parent view, so the root's layout params are left to whatever
        // attaches it.
        View view = inflater.inflate(R.layout.smile_delivery_home_cell_promotion_and_best, null);
        ViewInjector.bind(this, view);
        rootView = view;
        // This must come after the bind because it configures the injected RecyclerView and
        // ProgressBar and creates childAdapter, which setData relies on.
        setUpViews();
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the header is wired to this listener; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_header:
                String PdsLogJson = getData().getPdsLogJson();

                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(PdsLogJson);
                }
                // Navigation runs whether or not the activity check passed, so outside a
                // GMKTBaseActivity the log is skipped but the link still opens.
                Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
                break;
        }
    }

    @Override
    public void setData(HomeCellData data) {
        // The data is stored first so that onClick can read it later through getData.
        super.setData(data);

        // 타이틀
        if (data != null) {
            mTvTitle.setText(data.getTitle());
        }

        // Null data hides the whole cell; non-null data shows it, and the item check below may
        // hide it again.
        if (data == null) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);

            // The list is filled only once createView has produced the views; before that the data
            // is just stored.
            if (isViewCreated()) {
                // 타이틀
                mTvTitle.setText(data.getTitle());

                // A null or empty item list hides the cell even when a title is present.
                if (data.getItems() == null || data.getItems().size() == 0) {
                    rootView.setVisibility(View.GONE);
                } else {
                    rootView.setVisibility(View.VISIBLE);

                    // 2. 어댑터 데이터 세팅
                    ArrayList<ListItem> list = new ArrayList<>();
                    // The items are copied into a fresh list so that the more entry can be
                    // appended without adding to the data's own item list.
                    list.addAll(data.getItems());

                    // 랜딩 URL이 있으면 "전체(더보기)" 노출
                    if (!TextUtils.isEmpty(data.getLandingUrl())) {
                        // Example: three products plus a landing URL give the adapter four
                        // entries, and the last is a PromotionMoreData built from the same URL,
                        // title and log JSON as the header.
                        mRlIconGo.setVisibility(View.VISIBLE);

                        // 2-2. 더보기 셀 추가
                        list.add(new PromotionMoreData(data.getLandingUrl(), data.getTitle(), data.getPdsLogJson()));
                    } else {
                        mRlIconGo.setVisibility(View.GONE);
                    }

                    // Child cells get this cell's delegate, so the views they register through
                    // registerDelegateClick report to the delegate this cell was given.
                    childAdapter.setOnListCellClickDelegate(getOnListCellClickDelegate());
                    childAdapter.setItems(list);
                    // Set on every bind, while the adapter itself was created only once in
                    // setUpViews.
                    mRvRecyclerview.setAdapter(childAdapter);
                }
            }
        }
    }

    /**
     * Local Methods
     */
    private void setUpViews() {
        // 1-1. 가로 레이아웃 매니저
        LinearLayoutManager layoutMgr = new LinearLayoutManager(getContext());
        // The horizontal orientation makes the list scroll sideways, which is why scrollListener
        // reads the horizontal scroll values.
        layoutMgr.setOrientation(RecyclerView.HORIZONTAL);

        // 1-2. 리스너
        mPbScrollPosition.setMax(MAX_PROGRESS);
        // The maximum is set before the listener can fire, so the first onScrolled already works
        // on the 0 to MAX_PROGRESS scale.
        mRvRecyclerview.addOnScrollListener(scrollListener);

        // 1-3 매니저 세팅
        mRvRecyclerview.setLayoutManager(layoutMgr);

        // 1-4. 구분선 처리
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.smile_delivery_promotion_line_divider);
        // The divider is added once here; adding it in setData would stack another decoration on
        // each bind.
        mRvRecyclerview.addItemDecoration(new LineDividerDecoration(divider));

        // 1-5 어댑터 생성
        childAdapter = new PromotionChildAdapter(getContext());
    }

    /**
     * Maps the RecyclerView's horizontal scroll metrics onto mPbScrollPosition on every scroll
     * callback.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Extent is the visible width, offset is how far the list has scrolled and range is
            // the full content width, all in the RecyclerView's scroll units.
            int scrollUnitTotalCnt = mRvRecyclerview.computeHorizontalScrollExtent();
            int conputedCnt = mRvRecyclerview.computeHorizontalScrollOffset();
            int scrollTotalCnt = mRvRecyclerview.computeHorizontalScrollRange();
            // There is something to track only when the content is wider than the view; otherwise
            // both progress values are reset to zero.
            if (mRvRecyclerview.getMeasuredWidth() < scrollTotalCnt) {
                // (extent + offset) / range * MAX_PROGRESS
                float progress = (((float)(scrollUnitTotalCnt + conputedCnt) / (float)scrollTotalCnt)) * MAX_PROGRESS;
                // Example: extent 300, offset 200 and range 1000 give (500 / 1000) * 100000 =
                // 50000, so primary stays 0 and secondary is 50000. At offset 700 the sum reaches
                // 1000, progress is 100000 and primary fills as well.
                if (progress >= MAX_PROGRESS) {
                    mPbScrollPosition.setProgress(MAX_PROGRESS);
                } else {
                    mPbScrollPosition.setProgress(0);
                }
                // The float is truncated to int, so a fraction just under one leaves the secondary
                // bar a step short of full.
                mPbScrollPosition.setSecondaryProgress((int) progress);
            } else {
                mPbScrollPosition.setProgress(0);
                mPbScrollPosition.setSecondaryProgress(0);
            }

            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * 서브셀 바인딩 어댑터
     * - CELL : BestChildItemCell
     * - CELL : PromotionAndBestChildItemMoreCell
     */
    private class PromotionChildAdapter extends BaseListAdapter2<ListItem> {

        /**
         * Built with the parent cell's context; the mapping from data to cell is set in
         * registerCellTypes.
         */
        public PromotionChildAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void registerCellTypes() {
            // Product entries use BestChildItemCell and the trailing more entry uses
            // PromotionAndBestChildItemMoreCell; no other data class is registered here.
            registerCellType(BestChildItemData.class, BestChildItemCell.class);
            registerCellType(PromotionMoreData.class, PromotionAndBestChildItemMoreCell.class);
        }
    }

    /**
     * 우측 스크롤 상품 셀
     */
    public static class BestChildItemCell extends BaseCell<BestChildItemData> implements View.OnClickListener {

        @ViewId(id = R.id.iv_image)
        private ImageView mIvImage;                                 // 상품 이미지

        @ViewId(id = R.id.iv_event_logo)
        private ImageView mIvEventLogo;                             // 이벤트 로고

        @ViewId(id = R.id.iv_image_state)
        private ImageView mIvImageState;                            // 상품 상태 이미지

        @ViewId(id = R.id.tv_item_name)
        private TextView mTvItemName;                               // 상품명

        @ViewId(id = R.id.tv_price)
        private TextView mTvPrice;                                  // 상품 가격

        @ViewId(id = R.id.tv_price_won)
        private TextView mTvPriceWon;                               // 상품 가격 수식 (원)

        @ViewId(id = R.id.iv_free_shipping)
        private ImageView mIvFreeShipping;                          // 프리배송 이미지

        @ViewId(id = R.id.iv_btn_favorite)
        private ImageView mIvFavoriteBtn;                           // 찜하기

        @ViewId(id = R.id.iv_btn_cart)
        private ImageView mIvCartBtn;                               // 장바구니

        /**
         * Holds the minus, count and plus controls; setData shows it only for items without
         * options.
         */
        @ViewId(id = R.id.ll_no_option)
        private LinearLayout mLlNoOption;                           // 수량 박스

        /**
         * Shown instead of the quantity box when the item has options.
         */
        @ViewId(id = R.id.iv_btn_open_option_layer)
        private ImageView mIvBtnOpenOptionLayer;                    // 옵션 열기

        @ViewId(click = "this", id = R.id.iv_btn_minus)
        private ImageView mIvMinusBtn;                              // 수량 마이너스 버튼

        @ViewId(click = "this", id = R.id.iv_btn_plus)
        private ImageView mIvPlusBtn;                               // 수량 플러스 버튼

        /**
         * Mirrors the cart count kept in the data item, refreshed on each bind and after each plus
         * or minus tap.
         */
        @ViewId(id = R.id.tv_item_cart_count)
        private TextView mTvItemCartCount;                          // 수량

        @ViewId(click = "this", id = R.id.rl_root)
        private RelativeLayout mRlRoot;                             // Root Layout

        @ViewId(id = R.id.tv_shipping_info)
        TextView mTvShippingInfo;                                    //배송정보

        //values
        final String adultImageUrl = "http://pics.shop.example/mobile/welmetec/welmetec_promotion_item_adult_img.png";

        public BestChildItemCell(Context context) {
            super(context);
        }

        /**
         * Cell Callback Methods
         */
        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.smile_delivery_home_cell_promotion_child_item, null);
            ViewInjector.bind(this, view);

            // These three views are routed to the list's click delegate instead of onClick below.
            // Minus, plus and root get their clicks from @ViewId(click = "this").
            registerDelegateClick(mIvBtnOpenOptionLayer);
            registerDelegateClick(mIvCartBtn);
            registerDelegateClick(mIvFavoriteBtn);

            return view;
        }

        @Override
        public void onClick(View view) {
            // Quantity changes and navigation need a bound item, so taps before any data is set
            // are ignored.
            BestChildItemData data = getData();
            if (data == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.iv_btn_minus:
                    // The count lives in the data item, which returns the new value; the text only
                    // mirrors it, so a rebind through getCartCount shows the same number.
                    mTvItemCartCount.setText(Integer.toString(data.decreaseCartCount()));
                    break;

                case R.id.iv_btn_plus:
                    mTvItemCartCount.setText(Integer.toString(data.increaseCartCount()));
                    break;

                case R.id.rl_root:
                    // Same sequence as the parent header: log if the context is a
                    // GMKTBaseActivity, then open this item's landing URL.
                    String PdsLogJson = data.getPdsLogJson();

                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity) getContext()).sendPdsLog(PdsLogJson);
                    }
                    Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
                    break;
            }
        }

        @Override
        public void setData(BestChildItemData bestChildItemData) {
            // Stored even when null or before the view exists, so onClick always reads the latest
            // item.
            super.setData(bestChildItemData);

            if (bestChildItemData == null) {
                return;
            }

            // Views are filled only after createView has bound them.
            if (!isViewCreated()) {
                return;
            }

            // 상품(0) - 이미지
            if (bestChildItemData.isAdultItem()) {
                // An adult item shows its own image only when AppStateHolder reports adult
                // verification; otherwise the fixed adultImageUrl image is displayed instead.
                if (AppStateHolder.INSTANCE.isAdultVerified()) {
                    displayImage(bestChildItemData.getImageUrl(), mIvImage);
                } else {
                    displayImage(adultImageUrl, mIvImage);
                }
            } else {
                displayImage(bestChildItemData.getImageUrl(), mIvImage);
            }

            // The event logo needs both the flag and a non-empty URL; if either is missing, the
            // logo is hidden.
            if (bestChildItemData.isBigSmileItem() && !TextUtils.isEmpty(bestChildItemData.getBigSmileImageUrl())) {
                mIvEventLogo.setVisibility(View.VISIBLE);
                displayImage(bestChildItemData.getBigSmileImageUrl(), mIvEventLogo);
            } else {
                mIvEventLogo.setVisibility(View.GONE);
            }

            // 상품(0) - 품절 유무
            if (bestChildItemData.isSoldOut()) {
                // Sold-out items hide the won label and show the sold-out image, but the price
                // text itself is still set further down.
                mTvPriceWon.setVisibility(View.GONE);
                mIvImageState.setVisibility(View.VISIBLE);
                mIvImageState.setImageResource(R.drawable.common_img_soldout_event);    // 품절 이미지
            } else {
                mIvImageState.setVisibility(View.GONE);
                mTvPriceWon.setVisibility(View.VISIBLE);
            }

            // 상품(0) - 상품명 & 브랜드
            if (TextUtils.isEmpty(bestChildItemData.getItemName()) && TextUtils.isEmpty(bestChildItemData.getBrandName())) {
                // 빈값 처리
                mTvItemName.setVisibility(View.INVISIBLE);
            } else {
                // A non-empty brand is put before the name and tinted. When both are empty, the
                // name is made INVISIBLE, so it still takes up its space in the layout.
                if (!TextUtils.isEmpty(bestChildItemData.getBrandName())) {
                    // 브랜드 상품명(R1) - 브랜드 + 상품명
                    String brandItemText = bestChildItemData.getBrandName() + " " + bestChildItemData.getItemName();
                    String brandText = bestChildItemData.getBrandName();

                    // Both strings go through the same conversion so that the brand can be found
                    // again inside the combined text.
                    brandItemText = ImageUtils.toPlainText(brandItemText);
                    brandText = ImageUtils.toPlainText(brandText);

                    SpannableStringBuilder spannableText = new SpannableStringBuilder(brandItemText);
                    // Example: brand "ABC" and name "Milk" give "ABC Milk", indexOf returns 0 and
                    // the span covers 0 to 3. If the brand is not found, the text is shown
                    // uncoloured.
                    int startIndex = brandItemText.indexOf(brandText);
                    if (startIndex > -1) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5e8bb4"));
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text
                        // inserted at either edge of the brand.
                        spannableText.setSpan(foregroundColorSpan, startIndex, startIndex + brandText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    mTvItemName.setVisibility(View.VISIBLE);
                    mTvItemName.setText(spannableText);
                } else {
                    // 브랜드 상품명(R1) - 브랜드없을 경우 상품명
                    mTvItemName.setVisibility(View.VISIBLE);
                    String itemName = bestChildItemData.getItemName();
                    mTvItemName.setText(ImageUtils.toPlainText(itemName));
                }
            }

            // 상품(0) - 가격
            mTvPrice.setText(bestChildItemData.getPrice());                             // 가격

            // 옵션
            if (bestChildItemData.hasOption()) {
                // Items with options hide the quantity box and show the option button; items
                // without options get the reverse.
                mLlNoOption.setVisibility(View.GONE);
                mIvBtnOpenOptionLayer.setVisibility(View.VISIBLE);
            } else {
                mLlNoOption.setVisibility(View.VISIBLE);
                mIvBtnOpenOptionLayer.setVisibility(View.GONE);
            }

            // 찜하기
            mIvFavoriteBtn.setSelected(bestChildItemData.isFavorite());                 // 찜하기 아이콘

            // 장바구니
            mTvItemCartCount.setText(Integer.toString(bestChildItemData.getCartCount())); // 장바구니 갯수

            //무료배송
            if (bestChildItemData.isFreeShipping()) {
                // The width comes from the data in dp; a missing or non-numeric value falls back
                // to 0.
                int imageWidth = 0;

                if (!TextUtils.isEmpty(bestChildItemData.getFreeShippingImageWidth())) {
                    try {
                        imageWidth = Integer.parseInt(bestChildItemData.getFreeShippingImageWidth());
                    } catch (NumberFormatException e) {
                        imageWidth = 0;
                    }
                }

                // Example: "40" becomes 40 dp converted to pixels for this device; the width is
                // written into the existing layout params before the view is shown.
                mIvFreeShipping.getLayoutParams().width = (int) DisplayUtils.dpToPx(getContext(), imageWidth);
                mIvFreeShipping.setVisibility(View.VISIBLE);
                displayImage(bestChildItemData.getFreeShippingImageUrl(), mIvFreeShipping); // 무료배송 이미지 URL
            } else {
                // INVISIBLE rather than GONE, so the badge's slot stays in the layout.
                mIvFreeShipping.setVisibility(View.INVISIBLE);
            }

            //새로운 배송
            if (bestChildItemData.getTransInfoDisplayTexts() != null && !bestChildItemData.getTransInfoDisplayTexts().isEmpty()) {
                mTvShippingInfo.setVisibility(View.VISIBLE);
                // The shipping line appears only for a non-null, non-empty text list, joined by
                // StringUtils.buildTransInfoText.
                String transInfo = StringUtils.buildTransInfoText(bestChildItemData.getTransInfoDisplayTexts());
                mTvShippingInfo.setText(transInfo);
            } else {
                mTvShippingInfo.setVisibility(View.GONE);
            }
        }
    }
}
