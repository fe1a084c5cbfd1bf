/*
 * Handles taps on the footer's link buttons, with the kind given at construction picking the
 * action. Every branch first sends an area tracking event for the tapped view, each with its own
 * section code, and then navigates. Kinds 0 and 2 open an address read from the preference store,
 * kind 1 starts the settings screen, kind 3 opens a fixed privacy page, and any other kind opens a
 * fixed buyer-terms page. MemberBenefitViewHolder creates one listener per button, with kinds 0 to
 * 4.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;

import tracking.AreaBuilder;
import display.SectionMapperFactory;
import app.navigation.UrlExecutorFactory;

import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity;

public final class FooterLinkClickListener implements View.OnClickListener {
    /**
     * Selects the footer action; any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * Supplies the context used for navigation, taken from the holder's item view rather than from
     * the clicked view.
     */
    public final MemberBenefitViewHolder holder;

    public FooterLinkClickListener(MemberBenefitViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String str;
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
        MemberBenefitViewHolder memberBenefitViewHolder = this.holder;
        switch (this.kind) {
            case 0:
                {
                    PrefsStore prefsStore = PrefsStore.INSTANCE;
                    // Reads the customer-center address stored under MOBILE_CS_URL, with a
                    // built-in default; the null check below falls back to the same default if the
                    // lookup still yields null.
                    String string = PrefsStore.getPrefs().getString("MOBILE_CS_URL", "http://mobile.shop.example/customercenter");
                    if (string != null) {
                        str = string;
                    } else {
                        str = "http://mobile.shop.example/customercenter";
                    }
                    // The tracking event is built from the clicked view and sent before the page
                    // is opened.
                    AreaBuilder areaBuilder = new AreaBuilder(view);
                    areaBuilder.areaCode = new SectionMapperFactory(3);
                    areaBuilder.send();
                    String str2 = str;
                    urlExecutorFactory.resolveExecutorFromString(memberBenefitViewHolder.itemView.getContext(), str2, false, true).launch(memberBenefitViewHolder.itemView.getContext());
                    return;
                }
            case 1:
                {
                    AreaBuilder areaBuilder = new AreaBuilder(view);
                    areaBuilder.areaCode = new SectionMapperFactory(1);
                    areaBuilder.send();
                    // Unlike the other kinds, kind 1 starts the settings screen directly and
                    // resolves no address.
                    SettingsActivity.Companion.start(memberBenefitViewHolder.itemView.getContext());
                    return;
                }
            case 2:
                {
                    AreaBuilder areaBuilder = new AreaBuilder(view);
                    areaBuilder.areaCode = new SectionMapperFactory(2);
                    areaBuilder.send();
                    // Uses the same lookup-then-default pattern as kind 0, but under the
                    // BIZ_INFO_URL key.
                    String string2 = PrefsStore.getPrefs().getString("BIZ_INFO_URL", "http://www.ftc.go.kr/bizCommPop.do?wrkr_no=&apv_perm_no=2006322008330210630");
                    if (string2 == null) {
                        string2 = "http://www.ftc.go.kr/bizCommPop.do?wrkr_no=&apv_perm_no=2006322008330210630";
                    }
                    urlExecutorFactory.resolveExecutorFromString(memberBenefitViewHolder.itemView.getContext(), string2, false, true).launch(memberBenefitViewHolder.itemView.getContext());
                    return;
                }
            case 3:
                {
                    AreaBuilder areaBuilder = new AreaBuilder(view);
                    areaBuilder.areaCode = new SectionMapperFactory(6);
                    areaBuilder.send();
                    urlExecutorFactory.resolveExecutorFromString(memberBenefitViewHolder.itemView.getContext(), "https://policy.shop.example/terms-policy/privacy", false, true).launch(memberBenefitViewHolder.itemView.getContext());
                    return;
                }
            // Kind 4 ends up here, as does any unexpected kind.
            default:
                {
                    AreaBuilder areaBuilder = new AreaBuilder(view);
                    areaBuilder.areaCode = new SectionMapperFactory(7);
                    areaBuilder.send();
                    urlExecutorFactory.resolveExecutorFromString(memberBenefitViewHolder.itemView.getContext(), "https://policy.shop.example/terms-policy/buyer-use", false, true).launch(memberBenefitViewHolder.itemView.getContext());
                    return;
                }
        }
    }
}
