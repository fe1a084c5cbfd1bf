/*
 * Opens the title area's shortcut landing URL when the shortcut layout is clicked:
 * UrlExecutorFactory resolves the URL to an executor, which is run with the layout's context. Kind
 * 0 and every other kind run the same steps. The model is read at click time, so a missing title
 * area passes a null URL.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.home.model2.BannerTemplateModel;
import app.home.model2.TitleComponentModel;

import app.navigation.UrlExecutorFactory;

public final class LinkClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RelativeLayout layout;
    /**
     * Template whose title area supplies the URL at click time.
     */
    public final BannerTemplateModel model;

    public LinkClickListener2(RelativeLayout relativeLayout, BannerTemplateModel bannerTemplateModel, int kind) {
        this.kind = kind;
        this.layout = relativeLayout;
        this.model = bannerTemplateModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                // The stored layout, not the clicked view argument, provides the context.
                View actionLayout = this.layout;
                Context context = actionLayout.getContext();
                TitleComponentModel titleArea = this.model.getTitleArea();
                urlExecutorFactory.resolveExecutorFromString(context, titleArea != null ? titleArea.getShortcutLandingUrl() : null, false, true).execute(actionLayout.getContext());
                return;
            }
            default: {
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                View actionLayout = this.layout;
                Context context = actionLayout.getContext();
                TitleComponentModel titleArea = this.model.getTitleArea();
                urlExecutorFactory.resolveExecutorFromString(context, titleArea != null ? titleArea.getShortcutLandingUrl() : null, false, true).execute(actionLayout.getContext());
                return;
            }
        }
    }
}
