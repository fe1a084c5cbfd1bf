/*
 * Shows one company's logo and name in the bottom company grid. Tapping the root sends the
 * company's PDS log when the host is a GMKTBaseActivity, then opens the corner tab screen at index
 * 0 for that company id.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;

import logging.AppLogger;
import com.ebay.kr.mage.common.ImageLoader;
import lib.common.core.homeshopping.home.model.CompanyData;

public class BottomCompanyItemCell extends BaseCell<CompanyData> implements View.OnClickListener {
    /**
     * 루트 뷰
     */
    @ViewId(click = "this", id = R.id.rl_root)
    private RelativeLayout mRoot;

    /**
     * company logo
     */
    @ViewId(id = R.id.iv_company_logo)
    private ImageView mCompanyLogo;

    /**
     * company name
     */
    @ViewId(id = R.id.tv_company_name)
    private TextView mCompanyName;


    public BottomCompanyItemCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_tab_cell_bottom_company_item, null);

        ViewInjector.bind(this, view);

        return view;
    }

    /**
     * Taps arrive through the click = "this" binding on mRoot; with no data bound, nothing
     * happens.
     */
    @Override
    public void onClick(View v) {
        CompanyData item = getData();

        if (item == null) {
            return;
        }

        if (item != null && getContext() != null && getContext() instanceof GMKTBaseActivity) {
            String pdsJson = getData().getPdsLogJson();
            AppLogger.log("Areacode", "areacode : " + pdsJson);
            ((GMKTBaseActivity) getContext()).sendPdsLog(pdsJson);
        }

        // Runs even when logging was skipped because the context is another kind.
        SyroTroCornerTabActivity.openWithCompany(getContext(), 0, item.getCompanyId());
    }

    @Override
    public void setData(CompanyData data) {
        super.setData(data);

        // super.setData runs first, so a null company leaves the previous logo and name on screen.
        if (data == null) {
            return;
        }

        ImageLoader.getInstance().loadImage(getContext(), data.getLogoUrl(), mCompanyLogo);
        mCompanyName.setText(data.getName());
    }
}
