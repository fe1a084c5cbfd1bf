/*
 * Renders a sampler section of the home screen: a header with title, date, weekday and notice
 * text, a help layer, one featured item and a row of three sub-items. setData takes the featured
 * item from the first entry of the data's items and the sub-items from getSubItems. For each item
 * it chooses among the product image, a default image, a sold-out badge and a coming-soon badge.
 * onClick toggles the help layer and, for the featured item, logs and opens the first item's
 * landing URL. createView must run first, since it sets rootView and setData returns early until
 * the view is created.
 */
package com.ebay.kr.smiledelivery.home.cell;

import android.content.Context;
import android.text.TextUtils;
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
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarket.common.StringUtils;
import app.welmetec.main.home.data.model.HomeResult.BestChildItemData;
import app.welmetec.main.home.data.model.HomeResult.HomeCellData;
import app.welmetec.main.home.data.model.HomeResult.MainBannerChildItem;

import java.util.List;

/**
 * 체험단 영역 셀
 * 메인 아이템 1개, 서브 아이템 3개
 */
public class SamplerCell extends BaseCell<HomeCellData> implements View.OnClickListener
{
    // 헤더 영역
    @ViewId(id = R.id.tv_main_title)
    private TextView mTvMainTitle;                              // 메인타이틀

    /**
     * The date and weekday arrive from the data as ready-made text; nothing is computed from them
     * here.
     */
    @ViewId(id = R.id.tv_today_date)
    private TextView mTvTodayDate;                              // 날자

    @ViewId(id = R.id.tv_today_day_of_the_week)
    private TextView mTvTodayDayOfTheWeek;                      // 요일

    @ViewId(id = R.id.tv_notice)
    private TextView mTvNotice;                                 // 설명글

    /**
     * A tap sends the cell's log when data and a context exist, then shows the help layer.
     */
    @ViewId(click = "this", id = R.id.rl_btn_open_help)
    private RelativeLayout mRlBtnOpenHelp;                      // 도움말 열기

    /**
     * Only the open and close buttons change this layer's visibility; otherwise it keeps the state
     * the layout gives it.
     */
    @ViewId(id = R.id.rl_smile_sampler_help)
    private RelativeLayout mRlSmileSamplerHelp;                 // 도움말 레이어

    @ViewId(click = "this", id = R.id.rl_btn_close_help)
    private RelativeLayout mRlBtnCloseHelp;                     // 도움말 레이어 닫기


    // 메인 아이템 영역
    @ViewId(click = "this", id = R.id.rl_main_item)
    private LinearLayout mRlMainItem;                           // 하나의 메인 아이템 영역

    @ViewId(id = R.id.iv_event_logo)
    private ImageView mIvEventLogo;                             // 메인 아이템 이벤트 로고

    @ViewId(id = R.id.tv_main_item_image)
    private ImageView mTvMainItemImage;                         // 하나의 메인 아이템 이미지

    /**
     * setData shows the default, sold-out or coming-soon image here, or hides it while the
     * featured item is on sale.
     */
    @ViewId(id = R.id.tv_main_item_state_image)
    private ImageView mTvMainItemStateImage;                    // 하나의 메인 아이템 이미지 상태 (ex: COMING/SOLDOUT/SALES)

    /**
     * In every setData path this area and the state image are never visible together: the state
     * image shows exactly when the price is hidden.
     */
    @ViewId(id = R.id.ll_main_item_price)
    private LinearLayout mLlMainItemPrice;                      // 아이템 가격/판매상태 영역. 이 영역 비가시 하면 판매전/품절이이다.

    @ViewId(id = R.id.tv_main_item_name)
    private TextView mTvMainItemName;                           // 하나의 메인 아이템 제목

    @ViewId(id = R.id.tv_main_item_brand)
    private TextView mTvMainItemBrand;                          // 하나의 메인 아이템 브랜드

    @ViewId(id = R.id.tv_main_item_price)
    private TextView mTvMainItemPrice;                          // 하나의 메인 아이템 가격

    @ViewId(id = R.id.tv_shipping_info)
    TextView mTvShippingInfo;                                    //배송정보

    // values
    private View rootView = null;

    public SamplerCell(Context context) {
        super(context);
    }

    /**
     * Cell Callback Methods
     */
    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_home_cell_sampler, null);

        ViewInjector.bind(this, view);

        // Kept so setData can show or hide the whole cell; it stays null until createView runs.
        rootView = view;
        return view;
    }

    @Override
    public void onClick(View view) {
        // Three ids reach this listener through click = "this"; any other id is ignored.
        switch (view.getId()) {
            case R.id.rl_btn_open_help:
                // 도움말 열기
                if (getData() != null && getContext() != null) {
                    String PdsLogJson = getData().getPdsLogJson();

                    if (getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity) getContext()).sendPdsLog(PdsLogJson);
                    }
                }
                // The layer opens even when the log was skipped.
                mRlSmileSamplerHelp.setVisibility(View.VISIBLE);
                break;

            case R.id.rl_btn_close_help:
                // 도움말 닫기
                mRlSmileSamplerHelp.setVisibility(View.GONE);
                break;

            case R.id.rl_main_item:
                // 첫번째 상품 상세페이지 이동
                HomeCellData samplerData = (HomeCellData)cellData;
                // The items are read from cellData cast to HomeCellData; the log and navigation
                // need data, a context and at least one item.
                if (getData() != null && getContext() != null
                        && samplerData.getItems() != null
                        && samplerData.getItems().size() > 0) {
                    // The first item must be a BestChildItemData, or this cast throws
                    // ClassCastException.
                    BestChildItemData bestChildItemData = (BestChildItemData) samplerData.getItems().get(0);
                    String PdsLogJson = bestChildItemData.getPdsLogJson();

                    if (getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity) getContext()).sendPdsLog(PdsLogJson);
                    }
                    // Navigation requires the first item's landing URL to be non-empty; the URL
                    // opened is the first item's.
                    if (!TextUtils.isEmpty(bestChildItemData.getLandingUrl())) {
                        Navigator.openUrl(getContext(), bestChildItemData.getLandingUrl(), "ANIM_TYPE_PUSH");
                    }
                }

                break;
        }
    }

    @Override
    public void setData(HomeCellData data) {
        super.setData(data);
        // Null data hides the cell once it exists; the rootView null check covers a call made
        // before createView.
        if (data == null) {
            if (rootView != null)
                rootView.setVisibility(View.GONE);
        } else {
            // Before createView there are no views to fill, so non-null data is only stored.
            if (!isViewCreated())
                return;

            rootView.setVisibility(View.VISIBLE);

            // 타이틀
            mTvMainTitle.setText(data.getTitle());
            mTvTodayDate.setText(data.getTodayDate());
            mTvTodayDayOfTheWeek.setText(data.getTodayDayOfWeek());
            mTvNotice.setText(data.getNotice());

            // 베스트 아이템 영역
            if (data.getItems() != null && data.getItems().size() >= 1) {
                // 베스트 아이템 1개 추출
                BestChildItemData bestChildItemData = (BestChildItemData) data.getItems().get(0);

                // 베스트 셀러 정보
                if (!bestChildItemData.hasDisplayData()) {
                    // 표시할 상품 정보가 없는 경우 기본 이미지
                    mTvMainItemImage.setVisibility(View.GONE);
                    // Without display data, the featured area falls back to the default image.
                    // Notice and brand become INVISIBLE and keep their space, while name and price
                    // become GONE.
                    mIvEventLogo.setVisibility(View.GONE);
                    mTvMainItemStateImage.setVisibility(View.VISIBLE);
                    mTvMainItemStateImage.setImageResource(R.drawable.smile_delivery_sample_img_default);
                    mTvMainItemName.setVisibility(View.GONE);
                    mLlMainItemPrice.setVisibility(View.GONE);
                    mTvNotice.setVisibility(View.INVISIBLE);
                    mTvMainItemBrand.setVisibility(View.INVISIBLE);
                } else {
                    // The notice follows the featured item: visible here, and invisible whenever
                    // there is nothing to show.
                    mTvNotice.setVisibility(View.VISIBLE);
                    mTvMainItemImage.setVisibility(View.VISIBLE);
                    mTvMainItemName.setVisibility(View.VISIBLE);
                    if (bestChildItemData.isBigSmileItem() && !TextUtils.isEmpty(bestChildItemData.getBigSmileImageUrl())) {
                        mIvEventLogo.setVisibility(View.VISIBLE);
                        displayImage(bestChildItemData.getBigSmileImageUrl(), mIvEventLogo);
                    } else {
                        mIvEventLogo.setVisibility(View.GONE);
                    }


                    // Image, name and price are set before the state check, so a sold-out or
                    // coming-soon item still carries its price text in the hidden area.
                    displayImage(bestChildItemData.getImageUrl(), mTvMainItemImage);              // 이미지
                    mTvMainItemName.setText(bestChildItemData.getItemName());   // 메인아이템 상품명
                    mTvMainItemPrice.setText(bestChildItemData.getPrice());     // 메인아이템 가격

                    if (!TextUtils.isEmpty(bestChildItemData.getBrandName())) {
                        mTvMainItemBrand.setVisibility(View.VISIBLE);
                        mTvMainItemBrand.setText(bestChildItemData.getBrandName()); // 메인아이템 브랜드
                    } else {
                        mTvMainItemBrand.setVisibility(View.GONE);
                    }

                    // Sold out is checked before on-sale here, so an item that is both sold out
                    // and not on sale shows the sold-out image; the sub-items below check in the
                    // opposite order.
                    if (bestChildItemData.isSoldOut()) {
                        mTvMainItemStateImage.setVisibility(View.VISIBLE);
                        mTvMainItemStateImage.setImageResource(R.drawable.smile_delivery_sample_img_soldout);
                        mLlMainItemPrice.setVisibility(View.GONE);
                    } else if (!bestChildItemData.isOnSale()) {
                        mTvMainItemStateImage.setVisibility(View.VISIBLE);
                        mTvMainItemStateImage.setImageResource(R.drawable.smile_delivery_sample_img_comingsoon);
                        mLlMainItemPrice.setVisibility(View.GONE);
                    } else {
                        // Only an item that is on sale and not sold out shows its price.
                        mLlMainItemPrice.setVisibility(View.VISIBLE);
                        mTvMainItemStateImage.setVisibility(View.GONE);
                    }

                    //새로운 배송
                    if (bestChildItemData.getTransInfoDisplayTexts() != null && !bestChildItemData.getTransInfoDisplayTexts().isEmpty()) {
                        mTvShippingInfo.setVisibility(View.VISIBLE);
                        String transInfo = StringUtils.buildTransInfoText(bestChildItemData.getTransInfoDisplayTexts());
                        mTvShippingInfo.setText(transInfo);
                    } else {
                        mTvShippingInfo.setVisibility(View.GONE);
                    }
                }

                // Sub-items are read only inside this branch, so with no featured item they are
                // not bound at all.
                List<MainBannerChildItem> bannerItems = data.getSubItems();
                // 서브 아이템은 3개일 때만 표시
                if (bannerItems != null && bannerItems.size() == 3) {
                    // Each of the three slots repeats the same steps, using its index both in
                    // getSubItems and as the suffix of its view ids.
                    MainBannerChildItem mainBannerChildItem0 = bannerItems.get(0);
                    // Looked up on every bind instead of through @ViewId. The ids must exist in
                    // smile_delivery_home_cell_sampler.
                    TextView tvSubItemDate0 = (TextView) findViewById(R.id.tv_sub_item_date_0);
                    TextView tvSubItemDayOfTheWeek0 = (TextView) findViewById(R.id.tv_sub_item_day_of_the_week_0);
                    ImageView ivSubItemImage0 = (ImageView) findViewById(R.id.iv_sub_item_image_0);
                    ImageView ivSubItemStateImage0 = (ImageView) findViewById(R.id.iv_sub_item_state_image_0);
                    tvSubItemDate0.setText(mainBannerChildItem0.getDate());                   // Sub아이템 날자
                    tvSubItemDayOfTheWeek0.setText(mainBannerChildItem0.getDayOfWeek());      // Sub아이템 요일
                    displayImage(mainBannerChildItem0.getImageUrl(), ivSubItemImage0);        // Sub아이템 이미지 URL

                    // sub item 판매전/품절일 경우
                    if ( !mainBannerChildItem0.isOnSale()) {
                        // Not-on-sale is checked first, so a sub-item that is both not on sale and
                        // sold out shows the coming-soon badge.
                        ivSubItemStateImage0.setVisibility(View.VISIBLE);
                        ivSubItemStateImage0.setImageResource(R.drawable.smile_delivery_sampler_small_comingsoon);
                    } else if (mainBannerChildItem0.isSoldOut()) {
                        ivSubItemStateImage0.setVisibility(View.VISIBLE);
                        ivSubItemStateImage0.setImageResource(R.drawable.smile_delivery_sampler_small_soldout);
                    } else {
                        ivSubItemStateImage0.setVisibility(View.GONE);
                    }

                    // Second slot: bound from index 1 into the views ending in _1, with the same
                    // badge rules as slot 0.
                    MainBannerChildItem mainBannerChildItem1 = bannerItems.get(1);
                    TextView tvSubItemDate1 = (TextView) findViewById(R.id.tv_sub_item_date_1);
                    TextView tvSubItemDayOfTheWeek1 = (TextView) findViewById(R.id.tv_sub_item_day_of_the_week_1);
                    ImageView ivSubItemImage1 = (ImageView) findViewById(R.id.iv_sub_item_image_1);
                    ImageView ivSubItemStateImage1 = (ImageView) findViewById(R.id.iv_sub_item_state_image_1);
                    tvSubItemDate1.setText(mainBannerChildItem1.getDate());                   // Sub아이템 날자
                    tvSubItemDayOfTheWeek1.setText(mainBannerChildItem1.getDayOfWeek());      // Sub아이템 요일
                    displayImage(mainBannerChildItem1.getImageUrl(), ivSubItemImage1);        // Sub아이템 이미지 URL

                    if ( !mainBannerChildItem1.isOnSale()) {
                        ivSubItemStateImage1.setVisibility(View.VISIBLE);
                        ivSubItemStateImage1.setImageResource(R.drawable.smile_delivery_sampler_small_comingsoon);
                    } else if (mainBannerChildItem1.isSoldOut()) {
                        ivSubItemStateImage1.setVisibility(View.VISIBLE);
                        ivSubItemStateImage1.setImageResource(R.drawable.smile_delivery_sampler_small_soldout);
                    } else {
                        ivSubItemStateImage1.setVisibility(View.GONE);
                    }

                    // Third slot: bound from index 2 into the views ending in _2, with the same
                    // badge rules as slot 0.
                    MainBannerChildItem mainBannerChildItem2 = bannerItems.get(2);
                    TextView tvSubItemDate2 = (TextView) findViewById(R.id.tv_sub_item_date_2);
                    TextView tvSubItemDayOfTheWeek2 = (TextView) findViewById(R.id.tv_sub_item_day_of_the_week_2);
                    ImageView ivSubItemImage2 = (ImageView) findViewById(R.id.iv_sub_item_image_2);
                    ImageView ivSubItemStateImage2 = (ImageView) findViewById(R.id.iv_sub_item_state_image_2);
                    tvSubItemDate2.setText(mainBannerChildItem2.getDate());                   // Sub아이템 날자
                    tvSubItemDayOfTheWeek2.setText(mainBannerChildItem2.getDayOfWeek());      // Sub아이템 요일
                    displayImage(mainBannerChildItem2.getImageUrl(), ivSubItemImage2);        // Sub아이템 이미지 URL

                    if (!mainBannerChildItem2.isOnSale()) {
                        ivSubItemStateImage2.setVisibility(View.VISIBLE);
                        ivSubItemStateImage2.setImageResource(R.drawable.smile_delivery_sampler_small_comingsoon);
                    } else if (mainBannerChildItem2.isSoldOut()) {
                        ivSubItemStateImage2.setVisibility(View.VISIBLE);
                        ivSubItemStateImage2.setImageResource(R.drawable.smile_delivery_sampler_small_soldout);
                    } else {
                        ivSubItemStateImage2.setVisibility(View.GONE);
                    }
                }
            } else {
                // 데이터가 없을 경우 화면 처리
                mTvMainItemImage.setVisibility(View.GONE);
                // With no items, the featured area shows the same default state as an item without
                // display data; the shipping line and the sub-item views are left untouched.
                mIvEventLogo.setVisibility(View.GONE);
                mTvMainItemStateImage.setVisibility(View.VISIBLE);
                mTvMainItemStateImage.setImageResource(R.drawable.smile_delivery_sample_img_default);
                mTvMainItemName.setVisibility(View.GONE);
                mLlMainItemPrice.setVisibility(View.GONE);
                mTvNotice.setVisibility(View.INVISIBLE);
                mTvMainItemBrand.setVisibility(View.INVISIBLE);
            }
        }
    }
}
