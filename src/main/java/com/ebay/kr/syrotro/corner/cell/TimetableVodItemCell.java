/*
 * Binds one VOD timetable entry to a list row and routes taps on the row's parts. setData fills
 * the image, title, price, start time and company views from a TimetableVodItem, then sets the
 * play icon, dim layer, sold-out mark, divider or shadow, favorite selection and time color from
 * the item's flags. onClick reads the same item through data. Taps on the video area, product text
 * or company open a link with LinkNavigator and then pass the matching area code to a hosting
 * GMKTBaseActivity. A tap on the favorite icon needs a login session; it flips item.favorite and,
 * when turning it on, posts the goods codes to the favorite API under a loading dialog.
 */
package com.ebay.kr.syrotro.corner.cell;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import java.util.HashMap;

import o.LoadingDialog;
import common.FavoriteCallback;
import common.TimetableVodItem;
import common.CompanyInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import common.ApiUrls;
import o.LinkNavigator;
import common.ApiRequest;
import o.ViewInjector;
import o.ImageLoaderFactory;
import com.ebay.kr.base.ui.list.BaseListCell;
import logging.AppLogger;
import o.ViewId;

public class TimetableVodItemCell extends BaseListCell<TimetableVodItem> implements View.OnClickListener {
    
    /**
     * The seven fields tagged parent "this" are exactly the views whose ids onClick switches on;
     * the untagged ones are only written by setData.
     */
    @ViewId(id = R.id.program_img, parent = "this")
    private ImageView mProgramImg;            // 방송화면
    @ViewId(id = R.id.timetable_sale_price)
    private TextView mProductPrice;            // 판매가
    @ViewId(id = R.id.timetable_company_logo, parent = "this")
    private ImageView mCompanyLogo;            // 업체로고
    @ViewId(id = R.id.timetable_company_name, parent = "this")
    private TextView mCompanyName;            // 업체명
    @ViewId(id = R.id.timetable_title)
    private TextView mProgramTitle;            // 방송제목
    @ViewId(id = R.id.play_icon, parent = "this")
    private ImageView mPlayIcon;            // 베스티 VOD 플레이 아이콘
    @ViewId(id = R.id.timetable_start_time)
    private TextView mStartTime;            // 방송시간
    @ViewId(id = R.id.shopp_vod_favorite, parent = "this")
    private ImageView mVodFavorite;            // 베스티 VOD 즐겨찾기 아이콘
    @ViewId(id = R.id.soldout)
    private ImageView mSoldout;            // 품절 표시
    @ViewId(id = R.id.divider)
    private View mDivider;            // 즐겨찾기 리스트 아이템 디바이더
    @ViewId(id = R.id.shadow_item)
    private View mShadow;            // 쉐도우 라인
    @ViewId(id = R.id.product_info, parent = "this")
    private RelativeLayout mProductInfo;    // 문구영역
    @ViewId(id = R.id.vod_dim_layer, parent = "this")
    private ImageView mProgramDim;    // 방송화면 dim

    public TimetableVodItemCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        // Inflating with a null root means the layout's root layout_ attributes are not resolved
        // against any parent here.
        View view = inflater.inflate(R.layout.timetable_vod_list_item, null);
        // Fills the @ViewId fields from the inflated view; setData and onClick dereference them
        // without null checks.
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);
        return view;
    }


    @Override
    public void setData(TimetableVodItem item) {
        super.setData(item);
        // The base call runs before this guard, so it still runs when binding is skipped; a null
        // item or views not yet created leave every widget unchanged.
        if (item == null || !viewCreated) return;

        // 이미지
        if (!TextUtils.isEmpty(item.imageUrl))
            ImageLoader.getInstance().load(item.imageUrl, new ImageViewAware(mProgramImg), null, null);

        // 상품명
        mProgramTitle.setText(item.programTitle);
        // 상품 판매가
        mProductPrice.setText(item.price);
        // 방송시간
        mStartTime.setText(item.startTime);

        // Without company info, the name and logo keep their previous contents; the logo URL is
        // passed to the loader without the empty check used for the program image.
        CompanyInfo companyInfo = item.company;
        if (companyInfo != null) {
            // 업체명
            mCompanyName.setText(companyInfo.name);
            // 업체 로고 이미지
            ImageLoaderFactory.create().load(companyInfo.logoUrl, new ImageViewAware(mCompanyLogo), null, null);
        }

        //비디오 관련 아이콘, dim
        if (item.playState != 0) {
            // The play icon and dim layer appear together only when playState is nonzero and a
            // video URL exists; playState 1 with an empty URL hides both, as does playState 0.
            if (!TextUtils.isEmpty(item.videoUrl)) {
                mPlayIcon.setVisibility(View.VISIBLE);
                mProgramDim.setVisibility(View.VISIBLE);
            } else {          // 비디오 URL이 없는 경우
                mPlayIcon.setVisibility(View.GONE);
                mProgramDim.setVisibility(View.GONE);
            }
        } else {
            mPlayIcon.setVisibility(View.GONE);
            mProgramDim.setVisibility(View.GONE);
        }

        // 품절 표시
        if (item.soldOut) {
            mSoldout.setVisibility(View.VISIBLE);
        } else {
            mSoldout.setVisibility(View.GONE);
        }

        // The last row swaps its divider for the shadow line, so exactly one of the two is
        // visible.
        if (item.lastItem) {
            mDivider.setVisibility(View.GONE);
            mShadow.setVisibility(View.VISIBLE);
        } else {
            mDivider.setVisibility(View.VISIBLE);
            mShadow.setVisibility(View.GONE);
        }

        //즐겨찾기
        if (item.favorite) {
            mVodFavorite.setSelected(true);
        } else {
            mVodFavorite.setSelected(false);
        }

        //highlight 처리
        if (item.highlighted) {
            // Only the start time's color reflects the highlight flag; its text was already set
            // above.
            mStartTime.setTextColor(ContextCompat.getColor(getContext(), R.color.highlight_red_on));
        } else {
            mStartTime.setTextColor(ContextCompat.getColor(getContext(), R.color.highlight_red_off));
        }
    }

    @Override
    public void onClick(View v) {
        // Every handled branch checks data first, so a tap before any item is bound does nothing;
        // ids not listed fall through without effect.
        switch (v.getId()) {
            // Vod Area
            case R.id.program_img:
            case R.id.vod_dim_layer:
            case R.id.play_icon:
                if (data != null) {
                	// Navigation happens first; the area code is then logged even when empty, but
                	// it is passed to moveToArea only when non-empty and the context is a
                	// GMKTBaseActivity.
                	LinkNavigator.navigate(getContext(), data.link, null);

                	// 클릭한 아이템이 속한 지역전시 코드 넘김.
                	if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String areaCode = data.programAreaCode;
                        AppLogger.log("AreaCode", "vodtimetable : " + areaCode);
                        if (!TextUtils.isEmpty(areaCode)) {
                    		GMKTBaseActivity activity = (GMKTBaseActivity)getContext();
                    		GMKTBaseActivity.moveToArea(activity.getAreaManager(), areaCode);
                        }
                	} 
                }
                break;

            // 상품 영역
            case R.id.product_info:
                if (data != null) {
                	LinkNavigator.navigate(getContext(), data.link, null);
                	
                	// 클릭한 아이템이 속한 지역전시 코드 넘김.
                	if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        // Same flow as the video area, but the product text reports
                        // productAreaCode instead of programAreaCode.
                        String areaCode = data.productAreaCode;
                        AppLogger.log("AreaCode", "vodtimetable : " + areaCode);
                        if (!TextUtils.isEmpty(areaCode)) {
                    		GMKTBaseActivity activity = (GMKTBaseActivity)getContext();
                    		GMKTBaseActivity.moveToArea(activity.getAreaManager(), areaCode);
                        }
                	} 
                }
                break;

            // 업체 
            case R.id.timetable_company_logo:
            case R.id.timetable_company_name:
                if (data != null) {
                    if (data.company != null) {
                        // A missing company skips navigation, yet the company area code below is
                        // still reported.
                        LinkNavigator.navigate(getContext(), data.company.link, null);
                    }
                    
                	// 클릭한 아이템이 속한 지역전시 코드 넘김.
                	if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String areaCode = data.companyAreaCode;
                        AppLogger.log("AreaCode", "vodtimetable : " + areaCode);
                        if (!TextUtils.isEmpty(areaCode)) {
                    		GMKTBaseActivity activity = (GMKTBaseActivity)getContext();
                    		GMKTBaseActivity.moveToArea(activity.getAreaManager(), areaCode);
                        }
                	} 
                }
                break;

            // 즐겨찾기
            case R.id.shopp_vod_favorite:
                if (data == null) {
                    break;
                }
                TimetableVodItem item = data;
                // Without a login, the user sees a toast and the login screen is brought forward,
                // or started if absent; item.favorite and the icon stay as they were.
                if (!RalmelixApplication.getInstance().getLoginSession().isLoggedIn()) {
                    Toast.makeText(v.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(v.getContext(), LoginWebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    v.getContext().startActivity(intent);
                } else {
                    // The local flag and the icon change before any server reply; turning a
                    // favorite off changes only the icon, and no request is sent.
                    item.favorite = !item.favorite; // 변경될 즐겨찾기 상태

                    if (item.favorite) {
                        mVodFavorite.setSelected(true);

                        HashMap<String, String> params = new HashMap<>();
                        // The customer number comes from saved login preferences, falling back to
                        // an empty string when the key is missing.
                        params.put("CustNo", RalmelixApplication.getAppInstance().getLoginSession().preferences.getString("cust_no", ""));
                        params.put("GoodsCodeList", item.goodsCodes);

                        ApiRequest apiRequest = new ApiRequest(getContext());
                        // FavoriteCallback receives this cell, so the reply is handled with access
                        // to the same row.
                        apiRequest.setCallback(GoodsGroupData.class, new FavoriteCallback(this))
                                .request(ApiUrls.getVodFavoriteUrl(getContext()), params);

                        // The dialog is shown after the request has been issued.
                        LoadingDialog dialog = new LoadingDialog(getContext());
                        dialog.rootView.setBackgroundResource(R.drawable.patten_full);
                        dialog.show();
                    } else {
                        mVodFavorite.setSelected(false);
                    }
                }

                // 클릭한 아이템이 속한 지역전시 코드 넘김.
                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String areaCode = data.favoriteAreaCode;
                    AppLogger.log("AreaCode", "vodtimetable : " + areaCode);
                    if (!TextUtils.isEmpty(areaCode)) {
                        GMKTBaseActivity activity = (GMKTBaseActivity)getContext();
                        GMKTBaseActivity.moveToArea(activity.getAreaManager(), areaCode);
                    }
                }

                break;
        }

    }
}
