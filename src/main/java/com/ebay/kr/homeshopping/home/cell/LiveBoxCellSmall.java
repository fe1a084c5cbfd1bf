/*
 * Binds the narrow live box item, which is used in pairs in the two-column grid. It shows the
 * company name with the small logo, index, title, price, image, sold-out mark and a play icon
 * chosen by play type. Media frame taps follow the same rule as the wide cell: they start
 * SyroTroPlayerActivity for the company channel only with a non-zero play type, a play URL and a
 * company, and otherwise open the landing URL. Taps on the company row and on the item info share
 * one path, which sends the item pds log JSON and opens the landing URL. Views are filled only
 * after onCreateView has bound them.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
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

public class LiveBoxCellSmall extends BaseCell<LiveBoxItem> implements View.OnClickListener {

    /**
     * The company row, media frame and item info route taps to onClick.
     */
    @ViewId(click = "this", id = R.id.ll_company_layout)
    private LinearLayout mCompanyLayout;

    @ViewId(id = R.id.iv_company_logo)
    private ImageView mCompanyLogo;

    @ViewId(id = R.id.tv_company_name)
    private TextView mCompanyName;

    @ViewId(click = "this", id = R.id.fl_live_box)
    private FrameLayout mLiveBoxLayout;

    @ViewId(id = R.id.iv_live_play)
    private ImageView mPlayIcon;

    @ViewId(id = R.id.iv_image)
    private ImageView mLiveImageView;

    @ViewId(id = R.id.iv_soldout)
    private ImageView mSoldout;

    @ViewId(click = "this", id = R.id.ll_item_info)
    private LinearLayout mItemInfoLayout;

    @ViewId(id = R.id.tv_product_title)
    private TextView mItemTitle;

    @ViewId(id = R.id.tv_index)
    private TextView mIndex;

    @ViewId(id = R.id.tv_product_price)
    private TextView mItemPrice;

    @ViewId(id = R.id.progress_layout)
    private SyroTroProgressLayout mProgressLayout;

    public LiveBoxCellSmall(@NonNull Context context) {
        super(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater layoutInflater) {
        View contentView = layoutInflater.inflate(R.layout.home_shopping_tab_cell_live_small_item, null);
        ViewInjector.bind(this, contentView);
        return contentView;
    }


    @Override
    public void onClick(View v) {
        // Taps are ignored until data has been set.
        if (getData() == null)
            return;

        switch (v.getId()) {
            case R.id.fl_live_box: // layout
                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String pdsLogJson = getData().getLivePdsLogJson();
                    AppLogger.debug("AreaCode", "liveBoxItem : " + pdsLogJson);
                    ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLogJson);
                }
                // Example: play type 1 with a play URL but no company opens the landing URL. With
                // a company, it starts the player on the company's channel code.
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
            // Company row taps fall through to the item info case. They therefore log the item pds
            // JSON, not a company log, and open the item landing URL.
            case R.id.ll_company_layout:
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
    public void setData(LiveBoxItem data) {
        super.setData(data);
        if (data == null)
            return;

        if (isViewCreated()) {
            // A missing company clears the name and logo, so a reused cell drops the previous
            // company.
            CompanyData item = data.getCompany();
            if (item != null) {
                mCompanyName.setText(item.getName());
                // Uses the company's small logo URL, where the wide cell uses the full logo URL.
                ImageLoader.getInstance().load(getContext(), item.getSmallLogoUrl(), mCompanyLogo);
            } else {
                mCompanyName.setText(null);
                mCompanyLogo.setImageDrawable(null);
            }

            // The 1-based index assigned by LiveBoxCell.
            mIndex.setText(Integer.toString(data.getIndex()));
            mItemTitle.setText(data.getTitle());
            mItemPrice.setText(data.getPrice());

            ImageLoader.getInstance().load(getContext(), data.getImageUrl(), mLiveImageView);
            if (data.isSoldOut()) mSoldout.setVisibility(View.VISIBLE);
            else mSoldout.setVisibility(View.GONE);

            // 재생 타입별 재생 아이콘 표시
            if (data.getPlayType() != 0) {
                // Any non-zero type starts with the icon shown. Only type 2 can hide it, when the
                // play URL is empty.
                mPlayIcon.setVisibility(View.VISIBLE);
                switch (data.getPlayType()) {
                    case 3:
                        mPlayIcon.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(data.getPlayUrl())) { //있으면 플레이아이콘 보여주라고
                            mPlayIcon.setVisibility(View.VISIBLE);
                        } else {
                            mPlayIcon.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        mPlayIcon.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                mPlayIcon.setVisibility(View.VISIBLE);
            }

            // The progress layout gets the whole item, and its own play icon is hidden.
            mProgressLayout.setSyroTroData(data);
            mProgressLayout.setVisiblePlayIcon(false);
        }
    }
}
