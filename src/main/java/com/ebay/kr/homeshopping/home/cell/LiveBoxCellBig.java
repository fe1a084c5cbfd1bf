/*
 * Binds the wide live box item. It shows the company name and logo, a numbered product block with
 * title, optional HTML description, price, image and sold-out mark, and a play icon and
 * special-price tag chosen by play type. It handles taps on three regions: the company logo, the
 * media frame and the item info. Each region sends its own pds log JSON when hosted in a
 * GMKTBaseActivity and then navigates. The media frame starts SyroTroPlayerActivity for the
 * company's channel code only when the item has a non-zero play type, a play URL and a company;
 * every other case opens the landing URL.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity;

import logging.AppLogger;
import com.nostra13.universalimageloader.core.ImageLoader;
import lib.core.app.shopping.home.model.CompanyData;
import lib.core.app.shopping.home.model.LiveBoxItem;

public class LiveBoxCellBig extends BaseCell<LiveBoxItem> implements View.OnClickListener {

    /**
     * Taps on the logo, the media frame and the item info all reach onClick through click =
     * "this".
     */
    @ViewId(click = "this", id = R.id.ll_company_logo)
    private LinearLayout mCompanyLogoLayout;

    @ViewId(id = R.id.iv_company_logo)
    private ImageView mCompanyLogo;

    @ViewId(id = R.id.tv_company_name)
    private TextView mCompanyName;

    @ViewId(click = "this", id = R.id.fl_live_box)
    private FrameLayout mLiveBoxLayout;

    @ViewId(id = R.id.iv_live_play)
    private ImageView mPlayIcon;

    @ViewId(id = R.id.iv_syrotro_special_price)
    private TextView mSpecialTag;

    @ViewId(id = R.id.iv_image)
    private ImageView mLiveImageView;

    @ViewId(id = R.id.iv_soldout)
    private ImageView mSoldout;

    @ViewId(click = "this", id = R.id.ll_item_info)
    private LinearLayout mItemInfoLayout;

    @ViewId(id = R.id.tv_product_title)
    private TextView mItemTitle;

    @ViewId(id = R.id.tv_product_desc)
    private TextView mItemDesc;

    @ViewId(id = R.id.tv_index)
    private TextView mIndex;

    @ViewId(id = R.id.tv_product_price)
    private TextView mItemPrice;
    @ViewId(id = R.id.progress_layout)
    private SyroTroProgressLayout mProgressLayout;

    public LiveBoxCellBig(@NonNull Context context) {
        super(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater layoutInflater) {
        View contentView = layoutInflater.inflate(R.layout.home_shopping_tab_cell_live_big_item, null);
        ViewInjector.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Every tap is ignored until data has been set.
        if (getData() == null)
            return;

        switch (v.getId()) {
            case R.id.ll_company_logo: // 방송 로고
                // Without company data, a logo tap does nothing, not even the log.
                if (getData().getCompany() != null) {
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        CompanyData companyData = getData().getCompany();
                        String pdsLogJson = companyData.getPdsLogJson();
                        AppLogger.debug("AreaCode", "liveBoxItem : " + companyData.getPdsLogJson());
                        ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLogJson);
                    }
                    String url = getData().getCompany().getLandingUrl();
                    // An empty company landing URL still sends the log but does not navigate.
                    if (!TextUtils.isEmpty(url))
                        Navigator.openUrl(getContext(), url, "ANIM_TYPE_PUSH");
                }
                break;
            case R.id.fl_live_box: // layout
                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String pdsLogJson = getData().getLivePdsLogJson();
                    AppLogger.debug("AreaCode", "liveBoxItem : " + pdsLogJson);
                    ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLogJson);
                }
                // Example: play type 2 with a play URL and a company starts the player. The same
                // item with no company, or with an empty play URL, opens the landing URL, and so
                // does play type 0.
                if (getData().getPlayType() != 0) {
                    if (!TextUtils.isEmpty(getData().getPlayUrl())) { // 바로 재생
                        if (getData().getCompany() != null)
                            SyroTroPlayerActivity.start(getContext(), getData().getCompany().getChannelCode(), null);
                        else
                            Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
                    } else {
                        Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
                    }
                } else {
                    Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
                }
                break;
            // An item info tap logs the item pds JSON and always opens the item's landing URL.
            case R.id.ll_item_info: // 아이템 정보
                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String pdsLogJson = getData().getItemPdsLogJson();
                    AppLogger.debug("AreaCode", "liveBoxItem : " + pdsLogJson);
                    ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLogJson);
                }
                Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
                break;
        }
    }

    @Override
    public void setData(LiveBoxItem liveBoxItem) {
        super.setData(liveBoxItem);
        if (liveBoxItem == null)
            return;

        // Before onCreateView the views are unbound, so nothing is drawn here.
        if (isViewCreated()) {
            CompanyData item = liveBoxItem.getCompany();
            // A missing company clears the name and logo, so the cell does not keep the ones from
            // an earlier bind.
            if (item != null) {
                mCompanyName.setText(item.getName());
                ImageLoader.getInstance().load(getContext(), item.getLogoUrl(), mCompanyLogo);
            } else {
                mCompanyName.setText(null);
                mCompanyLogo.setImageDrawable(null);
            }

            // Shows the 1-based index that LiveBoxCell assigned.
            mIndex.setText(Integer.toString(liveBoxItem.getIndex()));
            mItemTitle.setText(liveBoxItem.getTitle());
            // An empty description hides its view so it takes no space.
            if (!TextUtils.isEmpty(liveBoxItem.getDescription())) { // 아이템 desc
                mItemDesc.setVisibility(View.VISIBLE);
                // Below API 24 only the one-argument fromHtml exists; from API 24 on, the compact
                // mode is passed explicitly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    mItemDesc.setText(Html.fromHtml(liveBoxItem.getDescription()));
                } else {
                    mItemDesc.setText(Html.fromHtml(liveBoxItem.getDescription(), Html.FROM_HTML_MODE_COMPACT));
                }
            } else {
                mItemDesc.setVisibility(View.GONE);
            }
            mItemPrice.setText(liveBoxItem.getPrice());

            ImageLoader.getInstance().load(getContext(), liveBoxItem.getImageUrl(), mLiveImageView);
            // The sold-out mark follows the item's flag on each bind.
            if (liveBoxItem.isSoldOut()) mSoldout.setVisibility(View.VISIBLE);
            else mSoldout.setVisibility(View.GONE);


            // 재생 타입별 재생 아이콘 및 특가 태그 표시
            if (liveBoxItem.getPlayType() != 0) {
                // Any non-zero type first shows the icon, and the cases below then adjust the icon
                // and the special-price tag. A non-zero type outside 1 to 3 keeps the icon and
                // leaves the tag as it was.
                mPlayIcon.setVisibility(View.VISIBLE);
                switch (liveBoxItem.getPlayType()) {
                    case 3:
                        mPlayIcon.setVisibility(View.VISIBLE);
                        mSpecialTag.setVisibility(View.GONE);
                        break;
                    // Type 2 shows the icon only when a play URL is present, and always shows the
                    // tag.
                    case 2:
                        if (!TextUtils.isEmpty(liveBoxItem.getPlayUrl())) { //있으면 플레이아이콘 보여주라고
                            mPlayIcon.setVisibility(View.VISIBLE);
                        } else {
                            mPlayIcon.setVisibility(View.GONE);
                        }
                        mSpecialTag.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mPlayIcon.setVisibility(View.VISIBLE);
                        mSpecialTag.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // Type 0 hides the play icon.
                mPlayIcon.setVisibility(View.GONE);
            }

            // The progress layout gets the whole item, and its own play icon is hidden right
            // after.
            mProgressLayout.setSyroTroData(liveBoxItem);
            mProgressLayout.setVisiblePlayIcon(false);
        }
    }
}
