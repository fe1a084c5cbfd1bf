/*
 * Binds one home-feed deal item to a card view. The card has a header (banner or store logo), a
 * product image with GIF support, sold-out state, price and discount text, a cashback or info
 * line, a horizontal list of grouped child items, a bottom theme or sale strip, the like state and
 * the buy count. createView must run first: it inflates the layout, fills the annotated view
 * fields, sizes the product image to the screen width and prepares the horizontal RecyclerView and
 * its adapter. setData then reads the ItemResult field by field, sets text and visibility, and
 * attaches click listeners built around this cell. Subclasses supply the four abstract click
 * callbacks, and the inner decoration adds dp-based spacing around the child items.
 */
package com.ebay.kr.gmarketui.main.adapter.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;
import com.ebay.kr.gmarketui.main.adapter.home.cell.GroupItemCell;
import com.ebay.kr.gmarketui.main.adapter.home.cell.GroupItemMoreCell;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import o.AppContextHolder;
import o.AppContextHolder2;
import com.ebay.kr.base.ui.list.BaseListCell;
import core.BaseRecyclerAdapter;
import core.BottomClickListener;
import com.ebay.kr.base.model.ListItem;
import o.DisplayUtils;
import core.GifLoader;
import core.HeaderClickListener;
import app.image4.ImageLoadListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ebay.kr.ralmelix.feature.common.header.ImageSize;
import core.ItemClickListener;
import core.LikeClickListener;
import o.LoadingDialog;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

import pl.droidsonroids.gif.GifImageView;

public abstract class RootDealCell extends BaseListCell<MobileHomeResult.ItemResult>
{
	@ViewId (resId = R.id.rl_dept_header)
    RelativeLayout mRlDepartmentHeader;

    @ViewId (resId = R.id.ll_item_root)
    LinearLayout mLlItemRoot;

    @ViewId (resId = R.id.rl_header)
    RelativeLayout mRlHeader;

    @ViewId (resId = R.id.iv_header_icon)
    public ImageView mIvHeaderIcon;

    @ViewId (resId = R.id.tv_header_name)
    TextView mTvHeaderName;

    @ViewId (resId = R.id.tv_header_sub_name)
    TextView mTvHeaderSubName;

    @ViewId (resId = R.id.tv_header_sub_homeplus)
    TextView mTvHeaderSubHomeplus;

    @ViewId (resId = R.id.rl_image)
    RelativeLayout mRlImage;

    @ViewId (resId = R.id.iv_logo_smile_club)
    ImageView mIvLogoSmileClub;

    @ViewId (resId = R.id.giv_item_image)
    GifImageView mGivItemImage;

    @ViewId (resId = R.id.iv_soldout)
    ImageView mIvSoldout;

    @ViewId (resId = R.id.tv_item_main_title)
    TextView mTvItemMainTitle;

    @ViewId (resId = R.id.tv_other_type_text)
    TextView mTvOtherTypeText;

    @ViewId (resId = R.id.tv_discount_percent_number)
    TextView mTvDiscountPercentNumber;

    @ViewId (resId = R.id.tv_discount_percent_text)
    TextView mTvDiscountPercentText;

    @ViewId (resId = R.id.tv_original_price)
    TextView mTvOriginalPrice;

    @ViewId (resId = R.id.tv_original_price_won)
    TextView mTvOriginalPriceWon;

    @ViewId (resId = R.id.tv_discount_price)
    TextView mTvDiscountPrice;

    @ViewId (resId = R.id.ll_smile_cash)
    LinearLayout mLlSmileCash;

    @ViewId (resId = R.id.iv_smile_cash_image)
    ImageView mIvSmileCashImage;

    @ViewId (resId = R.id.tv_smile_cash_text)
    TextView mTvSmileCashText;

    @ViewId (resId = R.id.ll_add_info)
    LinearLayout mLlAddInfo;

    @ViewId (resId = R.id.tv_info_text)
    TextView mTvInfoText;

    @ViewId (resId = R.id.iv_seperator)
    ImageView mIvSeperator;

    @ViewId (resId = R.id.ll_btn_like_buycount)
    LinearLayout mLlBtnLikeBuycount;

    @ViewId (resId = R.id.bt_like)
    public Button mBtLike;

    @ViewId (resId = R.id.iv_buy_count_plus)
    ImageView mIvBuyCountPlus;

    @ViewId (resId = R.id.tv_buy_count)
    TextView mTvBuyCount;

    @ViewId (resId = R.id.tv_buy_count_text)
    TextView mTvBuyCountText;


	@ViewId (resId = R.id.ll_discount_price)
    RelativeLayout mLlDiscountPrice;
	
    @ViewId (resId = R.id.rl_group_item_list)
    RelativeLayout mRlGroupItemList;

    @ViewId (resId = R.id.rv_recyclerview)
    RecyclerView mRvRecyclerview;

    @ViewId (resId = R.id.ll_bottom)
    RelativeLayout mLlBottom;

    @ViewId (resId = R.id.tv_bottom_text)
    TextView mTvBottomText;

    @ViewId (resId = R.id.tv_bottom_bold_text)
    TextView mTvBottomBoldText;

    @ViewId (resId = R.id.iv_bottom_coupon)
    ImageView mIvBottomCoupon;

    /**
     * Created once in createView and reused; setData replaces its items on every bind that has
     * child items.
     */
    private GroupItemAdapter groupAdapter;
    
    private int imageDesignWidth = 361; // 기준이미지 넓이
    private int imageDesignHeight =  188; // 기준이미지 높이
    /**
     * Fixed at construction; when true, the header shows the department background and its texts
     * turn white.
     */
    private boolean isDepartment = false; // 부문일경우 true
    
    // 좋아요 다이얼로그 표시 후 좋아요 버튼 선택 처리
    public static void showLikeDialog(RootDealCell cell)
    {
        // The dialog uses a fixed background resource id, then the like button is marked selected
        // directly, and invalidate redraws it in the new state.
        LoadingDialog dialog = new LoadingDialog(cell.getContext());
        dialog.contentView.setBackgroundResource(2130838121);
        dialog.show();
        cell.mBtLike.setSelected(true);
        cell.mBtLike.invalidate();
    }
    
    public RootDealCell(Context context)
    {
        super(context);
    }
    
    /**
     * Any byte value marks the cell as department; the parameter only selects this overload.
     */
    public RootDealCell(Context context, byte isDepartment)
    {
        super(context);
        this.isDepartment = true;
    }
    
    @Override
    public final View createView(Context context, LayoutInflater inflater)
    {
        // Layout inflation
    	View cellView= inflater.inflate(R.layout.category_main_list_item_root_deal, null);

    	ViewInjector.bind(this, cellView);
    	ViewInjector.bind(this);
        
    	// ItemImage 의사이즈 사용
    	int DesignWidth = ScreenSize.getSize(getContext()).x - DisplayUtils.dipToPx(getContext(), 14); // 디자인상의 이미지 넓이
    	// Height keeps the 361:188 design ratio of the width. For example, a 1080 px screen at
    	// density 3 loses 42 px to the 14 dp margin, giving 1038 px wide and 1038*188/361 = 540 px
    	// high after truncation.
    	int DesignHeight = (int) (DesignWidth * 188.0F / 361.0F); // 디자인상의 이미지 높이
    	RelativeLayout.LayoutParams imageViewLayoutParam = new RelativeLayout.LayoutParams( DesignWidth, DesignHeight ); 
    	mGivItemImage.setLayoutParams(imageViewLayoutParam);

    	// The grouped child items scroll sideways, with padding from SpaceItemDecoration.
    	LinearLayoutManager llm = new LinearLayoutManager(getContext());
    	llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvRecyclerview.setLayoutManager(llm);
        mRvRecyclerview.addItemDecoration(new SpaceItemDecoration());

        // The adapter is only created here; it is attached to the RecyclerView in setData, and
        // only when the item has children.
        groupAdapter = new GroupItemAdapter(getContext());

        return cellView;
    }

    @Override
    public void setData(MobileHomeResult.ItemResult itemResult){
        super.setData(itemResult);

        // isVisible comes from the base class; when it is false nothing is bound and the views
        // keep whatever they showed before.
        if( isVisible )
        {
            // 헤더영역 Visible 체크  
            boolean isTheme = TextUtils.isEmpty(itemResult.DealCardBannerImageUrl) && !itemResult.IsStoreInfo;
            
            if(isTheme)
            {
            	mTvHeaderName.setText("");
            	mTvHeaderSubName.setText("");
            	mRlHeader.setVisibility(View.GONE);
            }
            else
            {
            	// 기본 이미지 사이즈 설정
	            int defaultWidth = DisplayUtils.dipToPx(getContext(), 24);
	            int defaultHeight = DisplayUtils.dipToPx(getContext(), 24);

	            // 로고 이미지, 헤더 텍스트
	            String headerImage = itemResult.BrandServiceStoreImageUrl;
	            String headerText = itemResult.BrandServiceStoreText;
	            String headerSubText = itemResult.BrandServiceStoreSubText;

	            if(!TextUtils.isEmpty(itemResult.DealCardBannerImageUrl))
	            {
	            	// The banner dimensions from the data are passed through dipToPx, so they are
	            	// treated as dp values.
	            	defaultHeight = DisplayUtils.dipToPx(getContext(), itemResult.DealCardBannerImageHeight);
	            	defaultWidth = DisplayUtils.dipToPx(getContext(), itemResult.DealCardBannerImageWidth);
	        		headerImage = itemResult.DealCardBannerImageUrl;
	        		headerText = itemResult.DealCardBannerText;
	        		headerSubText = itemResult.DealCardBannerSubText;
	        		mTvHeaderSubName.setVisibility(View.VISIBLE);
	        		mTvHeaderSubHomeplus.setVisibility(View.GONE);
	            }
	            else if(itemResult.IsStoreInfo)
	            {
	            	// For a special store type, the homeplus label replaces the plain sub name.
	            	if(itemResult.StoreSpecialType)
	            	{
	            		//브랜드스토어 특가체크
	            		mTvHeaderSubName.setVisibility(View.GONE);
	            		mTvHeaderSubHomeplus.setVisibility(View.VISIBLE);
	            	}
	            	else
	            	{
	            		mTvHeaderSubName.setVisibility(View.VISIBLE);
	            		mTvHeaderSubHomeplus.setVisibility(View.GONE);
	            	}
	            }

	            // Department cards use white header text over the department background; others
	            // use dark and grey text with that background hidden.
	            if(isDepartment)
	    	    {
	    	    	// 부문일경우
	            	mRlDepartmentHeader.setVisibility(View.VISIBLE);
	            	mTvHeaderName.setTextColor(Color.parseColor("#ffffff"));
	            	mTvHeaderSubName.setTextColor(Color.parseColor("#ffffff"));
	            	mTvHeaderSubHomeplus.setTextColor(Color.parseColor("#ffffff"));
	    	    }
	    	    else
	    	    {
	    	    	mRlDepartmentHeader.setVisibility(View.GONE);
	            	mTvHeaderName.setTextColor(Color.parseColor("#222222"));
	            	mTvHeaderSubName.setTextColor(Color.parseColor("#999999"));
	            	mTvHeaderSubHomeplus.setTextColor(Color.parseColor("#222222"));
	    	    }

	            // 헤더영역 보이기
	            mRlHeader.setVisibility(View.VISIBLE);
	            // 제이미지 사이즈 설정
	            ViewGroup.LayoutParams params = mIvHeaderIcon.getLayoutParams();
	            params.width = defaultWidth;
	            params.height = defaultHeight;
	            mIvHeaderIcon.setLayoutParams(params);
	            // 로고 및 이넘 이미지 셋팅
	            ImageLoader.getInstance().load(headerImage, new ImageSize(defaultWidth, defaultHeight), null, new ImageLoadListener(this));
	        
	            // 헤더 텍스트 적용
	            mTvHeaderName.setText(headerText);
	            mTvHeaderSubName.setText(headerSubText);
            }

            // 스마일 클럽 Visible 체크
            if (itemResult.IsSmileClubItem)
            {
                mIvLogoSmileClub.setVisibility(View.VISIBLE);
            }
            else
            {
                mIvLogoSmileClub.setVisibility(View.GONE);
            }

            // 상품 이미지 셋팅
            if(!TextUtils.isEmpty(itemResult.ImageUrl))
            {
            	// ItemImage  GIF 처리
            	if(itemResult.ImageUrl.toLowerCase().contains("gif"))
            	{
            		GifLoader.getInstance().load(itemResult.ImageUrl, mGivItemImage);
        		}
            	else
            	{
            		loadImage(itemResult.ImageUrl, mGivItemImage);
            	}
            }
            else
            {
            	// With no URL the drawable is cleared, so no earlier image is left showing.
            	mGivItemImage.setImageDrawable(null);
            }
            
            // Sold out 처리
            if (itemResult.IsSoldOut)
            {
                mIvSoldout.setVisibility(View.VISIBLE);
            }
            else
            {
                mIvSoldout.setVisibility(View.GONE);
            }
            
            // 상품 Title
            mTvItemMainTitle.setText(itemResult.ItemTitle);

            // 이미지 아래 상품 Text 영역 Layout 처리
            // Sold out 처리
            if (itemResult.IsSoldOut)
            {
            	// A sold-out item shows "SOLD OUT" in the other-type slot and hides prices, likes,
            	// buy count and extra info. It also removes the item click listener, so taps on
            	// the item root do nothing.
            	mTvOtherTypeText.setVisibility(View.VISIBLE);
            	mTvOtherTypeText.setText("SOLD OUT");
                mTvDiscountPercentNumber.setVisibility(View.GONE);
                mTvDiscountPercentText.setVisibility(View.GONE);
                mTvOriginalPrice.setVisibility(View.GONE);
                mTvOriginalPriceWon.setVisibility(View.GONE);
                mLlDiscountPrice.setVisibility(View.GONE);
                mLlBtnLikeBuycount.setVisibility(View.GONE);
                mLlAddInfo.setVisibility(View.GONE);
                mLlItemRoot.setOnClickListener(null);
            }
            else
            {
            	// These containers are shown again because an earlier sold-out bind may have
            	// hidden them.
            	mLlAddInfo.setVisibility(View.VISIBLE);
            	mLlBtnLikeBuycount.setVisibility(View.VISIBLE);
                mLlDiscountPrice.setVisibility(View.VISIBLE);

                // 할인율 표기 Visible 체크
                if (itemResult.DiscountRate == 0)
                {
                    mTvDiscountPercentNumber.setVisibility(View.GONE);
                    mTvDiscountPercentText.setVisibility(View.GONE);
                }
                else
                {
                    // 할인율 표기
                    mTvDiscountPercentNumber.setText(String.valueOf(itemResult.DiscountRate));
                    mTvDiscountPercentNumber.setVisibility(View.VISIBLE);
                    mTvDiscountPercentText.setVisibility(View.VISIBLE);
                }

                // 정가/할인가 표기 체크
                if (TextUtils.isEmpty(itemResult.OriginalPrice) && TextUtils.equals(itemResult.Price, itemResult.DiscountPrice))
                {

                    // 할인된 가격 표기
                    mTvDiscountPrice.setText(itemResult.Price);

                    // 원래 가격이 SKIP 될 때
                    mTvOriginalPrice.setVisibility(View.GONE);
                    mTvOriginalPriceWon.setVisibility(View.GONE);

                    // 할인율 표기 Visible 체크
                    mTvDiscountPercentNumber.setVisibility(View.GONE);
                    mTvDiscountPercentText.setVisibility(View.GONE);

                    // 다른 텍스트들 안보임처리
                    mTvOtherTypeText.setVisibility(View.GONE);
                }
                else
                {
                    // 정가/할인가가 둘다 존재 할 때
                    String oriPriceText = itemResult.Price;

                    // The original price falls back to Price. For example, OriginalPrice empty,
                    // Price "10,000" and DiscountPrice "8,000" show 10,000 as the original and
                    // 8,000 as the discount price.
                    if (!TextUtils.isEmpty(itemResult.OriginalPrice))
                    {
                        oriPriceText = itemResult.OriginalPrice;
                    }

                    // 원래 가격이 SKIP 될 때
                    if (TextUtils.equals(oriPriceText, itemResult.DiscountPrice))
                    {
                        mTvOriginalPrice.setVisibility(View.GONE);
                        mTvOriginalPriceWon.setVisibility(View.GONE);
                    }
                    else
                    {
                        // 원래 가격 표기
                        mTvOriginalPrice.setVisibility(View.VISIBLE);
                        mTvOriginalPriceWon.setVisibility(View.VISIBLE);
                        mTvOriginalPrice.setText(oriPriceText);
                    }

                    mLlDiscountPrice.setVisibility(View.VISIBLE);

                    // 할인된 가격 표기
                    mTvDiscountPrice.setText(itemResult.DiscountPrice);
                }

                // 가입상품인 경우 가격 안보임처리
                if (TextUtils.equals("가입상품", itemResult.Price) || TextUtils.equals("가입상품", itemResult.DiscountPrice))
                {
                	mLlDiscountPrice.setVisibility(View.GONE);
                    mTvOtherTypeText.setVisibility(View.VISIBLE);
                    mTvOtherTypeText.setText("가입상품");
                }
                else
                {
                    mTvOtherTypeText.setVisibility(View.GONE);
                    mLlDiscountPrice.setVisibility(View.VISIBLE);
                }
                
                // Only items that are not sold out get an item click listener.
                mLlItemRoot.setOnClickListener(new ItemClickListener(this));
            }

            // 추가정보 처리
            mTvInfoText.setVisibility(View.GONE);
            mLlSmileCash.setVisibility(View.GONE);

            // 여행특가 및 스마일캐시
            if (itemResult.IsSmileCashback 
                    && !(TextUtils.isEmpty(itemResult.getSmileCashbackNormalText())) 
                    && !(TextUtils.isEmpty(itemResult.getSmileCashbackHighlightText())))
            {
                // 스마일 캐시 영역 처리
                mLlSmileCash.setVisibility(View.VISIBLE);

                // 이미지 처리
                if (!TextUtils.isEmpty(itemResult.getSmileCashbackImageUrl()))
                {
                    mIvSmileCashImage.setVisibility(View.VISIBLE);
                    loadImage(itemResult.getSmileCashbackImageUrl(), mIvSmileCashImage);
                }
                else
                {
                	mIvSmileCashImage.setVisibility(View.GONE);
                }

                // 스마일캐시 컬러 표기 처리
                SpannableStringBuilder ssb = new SpannableStringBuilder(itemResult.getSmileCashbackNormalText());
                // Only the first occurrence of the highlight text is colored. For example, normal
                // text "up to 5% back" with highlight "5%" gives start 6 and a span over 6 to 8;
                // if the highlight is absent, the text stays uncolored.
                int start = itemResult.getSmileCashbackNormalText().indexOf(itemResult.getSmileCashbackHighlightText());

                // 해당 글자가 존재할떄 처리
                if (start != -1)
                {
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#2e8de5")), 
                            start, start + itemResult.getSmileCashbackHighlightText().length(), 
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // 텍스트 설정
                mTvSmileCashText.setText(ssb);
            }
            else
            {
            	mLlSmileCash.setVisibility(View.GONE);
            	// 백화점만 문구표시
                if (itemResult.IsDeptOnly && !( itemResult.DeptServiceStoreText == null) )
                {
                    mTvInfoText.setVisibility(View.VISIBLE);
                    mTvInfoText.setText(itemResult.DeptServiceStoreText);
                }
            }

            // Tour text, then same-day delivery (type 3), then free delivery (type 1) override any
            // department text set above. Any other DeliveryType leaves the info text as it is.
            if (itemResult.IsTourInfo && !TextUtils.isEmpty(itemResult.TourShopServiceStoreText))
            {
                mTvInfoText.setVisibility(View.VISIBLE);
                mTvInfoText.setText(itemResult.TourShopServiceStoreText);
            }
            else if (itemResult.DeliveryType == 3)
            {
                mTvInfoText.setText("당일배송");
                mTvInfoText.setVisibility(View.VISIBLE);
            }
            else if (itemResult.DeliveryType == 1)
            {
                mTvInfoText.setText("무료배송");
                mTvInfoText.setVisibility(View.VISIBLE);
            }

            // Seperator 설정
            if (mLlSmileCash.getVisibility() == View.VISIBLE && mTvInfoText.getVisibility() == View.VISIBLE)
            {
                mIvSeperator.setVisibility(View.VISIBLE);
            }
            else
            {
                mIvSeperator.setVisibility(View.GONE);
            }

            // 그룹화 아이템 설정
            List<MobileHomeResult.HomeMainItemChildInfo> childInfo = itemResult.getChildInfo();

            // A null or empty child list hides the group area; the adapter keeps its previous
            // items but is not attached again.
            if (childInfo != null && childInfo.size() > 0)
            {
                mRlGroupItemList.setVisibility(View.VISIBLE);

                // 리스트 생성
                ArrayList<ListItem> cellList = new ArrayList<ListItem>();
                // addAll compiles here only because HomeMainItemChildInfo is a ListItem; the
                // children are copied into a new list on every bind.
                cellList.addAll(childInfo);

                // 어댑터 설정
                groupAdapter.items = cellList;
                mRvRecyclerview.setAdapter(groupAdapter);
            }
            else
            {
                mRlGroupItemList.setVisibility(View.GONE);
            }

            // "N" hides the strip. "THEME" needs both theme names to be non-null, "SALE" shows the
            // coupon icon with the two expose texts, and any other value hides the strip.
            if (TextUtils.equals("N", itemResult.BottomRelContents))
            {
                mLlBottom.setVisibility(View.GONE);
            }
            else if (TextUtils.equals("THEME", itemResult.BottomRelContents))
            {
                if (itemResult.ThemeNm == null || itemResult.MainExposeThemeNm == null)
                {
                    mLlBottom.setVisibility(View.GONE);
                    mIvBottomCoupon.setVisibility(View.GONE);
                }
                else
                {
                    mLlBottom.setVisibility(View.VISIBLE);
                    mTvBottomText.setText(itemResult.ThemeNm);
                    mTvBottomBoldText.setText(itemResult.MainExposeThemeNm);
                    mIvBottomCoupon.setVisibility(View.GONE);
                }
            }
            else if (TextUtils.equals("SALE", itemResult.BottomRelContents))
            {
                mLlBottom.setVisibility(View.VISIBLE);
                mIvBottomCoupon.setVisibility(View.VISIBLE);
                mTvBottomText.setText(itemResult.ExposeText1);
                mTvBottomBoldText.setText(itemResult.ExposeText2);
            }
            else
            {
                mLlBottom.setVisibility(View.GONE);
                mIvBottomCoupon.setVisibility(View.GONE);
            }

            // When logged out, IsFavorite is forced to false on the item object itself, so the
            // flag stays false on that object after this bind.
            if (!RalmelixApplication.getApplication().getLoginManager().isLoggedIn())
            {
                itemResult.IsFavorite = false;
            }
            
            if (itemResult.IsFavorite)
            {
                mBtLike.setBackgroundResource(R.drawable.ico_btn_like_on_s);
            }
            else
            {
                mBtLike.setBackgroundResource(R.drawable.ico_btn_like_off_s);
            }
            
            // A new listener is made on each bind and holds both this cell and the current item.
            mBtLike.setOnClickListener(new LikeClickListener(this, itemResult));

            // 구매수 처리
            if (itemResult.BuyCount != 0)
            {
                // The count uses integer division by 10,000. For example, 25,000 gives 2, shown as
                // "2만" with the plus icon, while 9,999 gives 0 and is shown as "9,999". A count of
                // 0 shows "NEW" and hides the suffix text.
                int manCount = itemResult.BuyCount / 10000;

                if (manCount > 0)
                {
                    mTvBuyCount.setText(manCount + "만");
                    mIvBuyCountPlus.setVisibility(View.VISIBLE);
                }
                else
                {
                    mTvBuyCount.setText(new DecimalFormat("#,##0").format(itemResult.BuyCount));
                    mIvBuyCountPlus.setVisibility(View.GONE);
                }

                mTvBuyCountText.setVisibility(View.VISIBLE);
            }
            else
            {
                mTvBuyCount.setText("NEW");
                mTvBuyCountText.setVisibility(View.GONE);
                mIvBuyCountPlus.setVisibility(View.GONE);
            }
            
            // Both listeners are set on every bind, even when the header or bottom strip is
            // hidden.
            mLlBottom.setOnClickListener(new BottomClickListener(this));
            mRlHeader.setOnClickListener(new HeaderClickListener(this));
        }
    }

    final class GroupItemAdapter extends BaseRecyclerAdapter<ListItem>
    {
    	public GroupItemAdapter(Context context)
    	{
    		super(context);
    	}

    	@Override
    	protected final void registerTypes()
    	{
    		// Each GroupType ordinal maps to the cell class that draws it, one class for Normal
    		// and one for More.
    		cellTypes.put(MobileHomeResult.GroupType.Normal.ordinal(), GroupItemCell.class);
    		cellTypes.put(MobileHomeResult.GroupType.More.ordinal(), GroupItemMoreCell.class);
    	}
    	
    	@Override
    	public final int getItemCount()
    	{
    		return super.getItemCount();
    	}
    }

    /**
     * Subclasses must implement these four callbacks; this class only builds the listeners around
     * itself.
     */
    public abstract void onItemClick();
    public abstract void onHeaderClick();
    public abstract void onBottomClick();
    public abstract void onLikeClick();

    public final class SpaceItemDecoration extends RecyclerView.ItemDecoration
	{
    	private int spacing;
    	
		public SpaceItemDecoration()
		{
			// The shared holder and its resourceHolder are created on first use, so the 4 dp
			// conversion always has a context whose display metrics it can read. The result is
			// cached in spacing.
			if (AppContextHolder.instance == null)
			{
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.resourceHolder == null)
			{
				holder.resourceHolder = new AppContextHolder2(holder.context);
			}
			spacing = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 
							4, 
							holder.resourceHolder.context
								.getResources()
									.getDisplayMetrics());
		}
		
        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // The first item gets 12 dp on the left and the last item gets 12 dp on the right,
            // with 4 dp elsewhere, so neighbors end up 8 dp apart. With three items: 12/4, 4/4,
            // 4/12. A single item takes the first branch and gets only 4 dp on its right.
            int position= parent.getChildAdapterPosition(view);
            if (position == 0) {
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.resourceHolder == null) {
                    holder.resourceHolder = new AppContextHolder2(holder.context);
                }
                // Unlike spacing, the 12 dp edge padding is converted again on every call.
                outRect.left= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, holder.resourceHolder.context.getResources().getDisplayMetrics());
                outRect.right= spacing;
                
            } else if (position + 1 >= parent.getAdapter().getItemCount()) {

                outRect.left= spacing;
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.resourceHolder == null) {
                    holder.resourceHolder = new AppContextHolder2(holder.context);
                }
                outRect.right= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, holder.resourceHolder.context.getResources().getDisplayMetrics());
            } else {
                outRect.left= spacing;
                outRect.right= spacing;
            }
        }
	}
	
}
