/*
 * Binds the same footer layout as HomeFooterCell for a recycling list, and reports itself as
 * recyclable. inflateView inflates the layout and passes it to ViewInjector. setData rebuilds
 * everything shown: it sets the login button label from the login manager and installs a new
 * listener on each clickable view. It also restores the info layer's open or closed state from a
 * Boolean stored in the layer's tag. That tag stays on the view itself, so the open state survives
 * each rebind of a reused instance.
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

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;

import com.ebay.kr.base.ui.list.BaseListCell;
import support.FooterRecyclerCcListener;
import support.FooterRecyclerCoInfoListener;
import support.FooterRecyclerFooterInfoTitleListener;
import support.FooterRecyclerLogoutListener;
import support.FooterRecyclerPrivateListener;
import support.FooterRecyclerProvisionListener;
import o.ViewId;
import o.ViewInjector;

public class HomeFooterRecyclerCell extends BaseListCell implements View.OnClickListener {
    /**
     * These fields are assigned nowhere in this class; setData and setFooterTopBlankSpace depend
     * on inflateView having run its ViewInjector calls first.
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

    public HomeFooterRecyclerCell(Context context) {
        super(context);
    }

    @Override
    public final boolean isRecyclable() {
        // The answer is unconditional, and a reused instance still shows current state because
        // setData recomputes the label, the listeners and the layer visibility on each bind.
        return true;
    }

    /**
     * Every call adds one more spacer at index 0, so repeated calls stack strips; for example,
     * height 16 yields a full-width strip 16 pixels tall in the given colour.
     */
    public void setFooterTopBlankSpace(int height, int color) {
        View blankView = new View(getContext());
        FrameLayout.LayoutParams blankLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        blankView.setLayoutParams(blankLp);
        blankView.setBackgroundColor(color);
        outerLl.addView(blankView, 0);
    }

    @Override
    public final View inflateView(Context context, LayoutInflater layoutInflater) {
        // The layout is inflated with no parent, and the same view becomes the cell's root once
        // binding is done.
        View layout = layoutInflater.inflate(2130903311, null);
        ViewInjector.bind((Object) this, (KeyEvent.Callback) layout);
        ViewInjector.inject(this);
        return layout;
    }

    @Override
    public void setData(Object obj) {
        // The bound object is never read and super.setData is not called; the footer's content
        // comes only from login state and the layer's tag.
        if (RalmelixApplication.getInstance().getLoginManager().isLoggedIn()) {
            btnLogout.setText("로그아웃");
        } else {
            btnLogout.setText("로그인");
        }

        // Each bind creates new listener objects that receive this cell, replacing whatever the
        // views held before.
        btnLogout.setOnClickListener(new FooterRecyclerLogoutListener(this));
        btnCC.setOnClickListener(new FooterRecyclerCcListener(this));
        btnCoInfi.setOnClickListener(new FooterRecyclerCoInfoListener(this));
        btnPrivate.setOnClickListener(new FooterRecyclerPrivateListener(this));
        btnProvision.setOnClickListener(new FooterRecyclerProvisionListener(this));
        footer_info_title_ll.setOnClickListener(new FooterRecyclerFooterInfoTitleListener(this));

        // The layer's tag holds whether the footer info is expanded
        if (footer_info_layer_ll.getTag() != null && (Boolean) footer_info_layer_ll.getTag()) {
            // The tag must be null or a Boolean, because another type fails the cast; true keeps
            // the layer visible with its open arrow image.
            footer_info_arrow.setImageResource(2130838199);
            footer_info_layer_ll.setVisibility(View.VISIBLE);
        } else {
            // A null tag is treated as collapsed and replaced with an explicit false, so later
            // binds read a Boolean.
            footer_info_arrow.setImageResource(2130838198);
            footer_info_layer_ll.setVisibility(View.GONE);
            footer_info_layer_ll.setTag(false);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
