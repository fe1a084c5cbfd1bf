/*
 * Opens a section title's shortcut link when the title image is tapped. The URL is read from the
 * template model at click time and handed to UrlExecutorFactory, whose executor runs in the image
 * view's context.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.home.model2.ItemTemplateModel;
import app.home.model2.TitleComponentModel;
import app.navigation.UrlExecutorFactory;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatImageView imageView;
    public final ItemTemplateModel model;

    public LinkClickListener(AppCompatImageView appCompatImageView, ItemTemplateModel itemTemplateModel, int i2) {
        this.kind = i2;
        this.imageView = appCompatImageView;
        this.model = itemTemplateModel;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds run identical code, so the kind only tells instances apart and does not
        // change behaviour.
        switch (this.kind) {
            case 0:
                View appCompatImageView = this.imageView;
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                Context context = appCompatImageView.getContext();
                // The title area is looked up on each click. If it is null, a null URL is passed
                // to resolveExecutorFromString.
                TitleComponentModel titleArea3 = this.model.getTitleArea();
                // The context is taken from the image view rather than the clicked view passed to
                // onClick.
                urlExecutorFactory.resolveExecutorFromString(context, (titleArea3 != null ? titleArea3.getShortcutLandingUrl() : null), false, true).execute(appCompatImageView.getContext());
                return;
            default:
                View appCompatImageView2 = this.imageView;
                UrlExecutorFactory urlExecutorFactory2 = UrlExecutorFactory.instance;
                Context context2 = appCompatImageView2.getContext();
                TitleComponentModel titleArea4 = this.model.getTitleArea();
                urlExecutorFactory2.resolveExecutorFromString(context2, (titleArea4 != null ? titleArea4.getShortcutLandingUrl() : null), false, true).execute(appCompatImageView2.getContext());
                return;
        }
    }
}
