/*
 * Builds and binds a list footer cell. inflateView creates the layout and passes it, with this
 * cell, to ViewInjector. setData then labels the login button from the application's login state,
 * attaches one listener object per clickable view, and shows or hides the footer info layer from a
 * Boolean kept in that layer's tag. setFooterTopBlankSpace can insert a coloured spacer above the
 * footer's content.
 */
package com.ebay.kr.gmarketui.main.adapter.common;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;

import support.FooterCellCcListener;
import support.FooterCellCoInfoListener;
import support.FooterCellFooterInfoTitleListener;
import support.FooterCellLogoutListener;
import support.FooterCellPrivateListener;
import support.FooterCellProvisionListener;
import o.ViewId;
import o.ViewInjector;

public class HomeFooterCell extends BaseListCell implements View.OnClickListener {
    /**
     * None of the annotated fields is assigned in this class itself; setData and
     * setFooterTopBlankSpace rely on the ViewInjector calls in inflateView having filled them.
     */
    @ViewId(id = R.id.outerLl)
    LinearLayout outerLl;
    @ViewId(id = R.id.btnLogout)
    Button btnLogout;
    @ViewId(id = R.id.btnCC)
    Button btnCC;
    @ViewId(id = R.id.footer_info_title_ll)
    LinearLayout footer_info_title_ll;
    @ViewId(id = R.id.footer_info_arrow)
    public ImageView footer_info_arrow;
    @ViewId(id = R.id.footer_info_layer_ll)
    public LinearLayout footer_info_layer_ll;
    @ViewId(id = R.id.btnCoInfi)
    Button btnCoInfi;
    @ViewId(id = R.id.btnPrivate)
    Button btnPrivate;
    @ViewId(id = R.id.btnProvision)
    Button btnProvision;


    public HomeFooterCell(Context context) {
        super(context);
    }

    /**
     * Each call inserts another spacer at index 0, so two calls stack two strips above the
     * existing content; for example, a height of 24 gives a full-width strip 24 pixels tall in the
     * given colour.
     */
    public void setFooterTopBlankSpace(int height, int color) {
        View blankView = new View(getContext());
        FrameLayout.LayoutParams blankLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        blankView.setLayoutParams(blankLp);
        blankView.setBackgroundColor(color);
        outerLl.addView(blankView, 0);
    }

    @Override
    public void setData(Object object) {
        super.setData(object);

        // The label is recomputed on every bind, so it follows any login or logout that happened
        // since the previous bind.
        if (RalmelixApplication.getInstance().getLoginManager().isLoggedIn()) {
            btnLogout.setText("로그아웃");
        } else {
            btnLogout.setText("로그인");
        }

        // Fresh listener objects, each handed this cell, are created on every setData call and
        // replace the ones from the previous bind.
        btnLogout.setOnClickListener(new FooterCellLogoutListener(this));
        btnCC.setOnClickListener(new FooterCellCcListener(this));
        btnCoInfi.setOnClickListener(new FooterCellCoInfoListener(this));
        btnPrivate.setOnClickListener(new FooterCellPrivateListener(this));
        btnProvision.setOnClickListener(new FooterCellProvisionListener(this));
        footer_info_title_ll.setOnClickListener(new FooterCellFooterInfoTitleListener(this));

        // The layer's tag holds whether the footer info is expanded
        if (footer_info_layer_ll.getTag() != null && (Boolean) footer_info_layer_ll.getTag()) {
            // The tag must be null or a Boolean, since any other type fails the cast; a tag of
            // true keeps the layer open and the arrow in its open image across rebinds.
            footer_info_arrow.setImageResource(2130838199);
            footer_info_layer_ll.setVisibility(View.VISIBLE);
        } else {
            // A missing tag counts as collapsed, and writing false back makes that state explicit,
            // so the next bind reads false instead of null.
            footer_info_arrow.setImageResource(2130838198);
            footer_info_layer_ll.setVisibility(View.GONE);
            footer_info_layer_ll.setTag(false);
        }
    }


    @Override
    public final View inflateView(Context context, LayoutInflater layoutInflater) {
        // The layout is inflated without a parent view, and that same view is returned as the
        // cell's root after binding.
        View layout = layoutInflater.inflate(2130903311, null);
        ViewInjector.bind((Object) this, (KeyEvent.Callback) layout);
        ViewInjector.inject(this);
        return layout;
    }

    @Override
    public void onClick(View v) {

    }
}
