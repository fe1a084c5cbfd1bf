/*
 * Invoked with the title view to bind. It is given the image view or the row layout to match the
 * kind, and each branch casts it without checking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.home.model2.ItemTemplateModel;
import app.home.model2.TitleComponentModel;
import app.image.ImageUtils;

import tracking.AreaBuilder;
import kotlin.jvm.functions.Function1;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Unit;

/**
 * Binds a section title area. Kind 0 sets up the title image and any other kind sets up the title
 * row container. Both configure an AreaBuilder with tracking and a click action, then call build()
 * last.
 */
public final class ThumbnailBinder implements Function1 {
    public final int kind;
    public final ItemTemplateModel binding;

    public ThumbnailBinder(ItemTemplateModel itemTemplateModel, int i2) {
        this.kind = i2;
        this.binding = itemTemplateModel;
    }

    @Override
    public final Object invoke(Object parent) {
        UTSTrackingDataV2 uts;
        switch (this.kind) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) parent;
                ItemTemplateModel itemTemplateModel = this.binding;
                TitleComponentModel titleArea2 = itemTemplateModel.getTitleArea();
                // The image loads only when a title area and title image both exist. Otherwise the
                // view keeps whatever it showed before.
                if (titleArea2 != null) {
                    String titleImage = titleArea2.getTitleImage();
                    if (titleImage != null) {
                        ImageUtils.loadImage(appCompatImageView, titleImage, null, null, false, 126);
                    }
                }
                TitleComponentModel titleArea3 = itemTemplateModel.getTitleArea();
                if (titleArea3 != null) {
                    String titleImageAltText = titleArea3.getTitleImageAltText();
                    // The content description is set only when alt text exists, so a rebinding
                    // view keeps an earlier description if none is given.
                    if (titleImageAltText != null) {
                        appCompatImageView.setContentDescription(titleImageAltText);
                    }
                }
                AreaBuilder areaBuilder = new AreaBuilder(appCompatImageView);
                TitleComponentModel titleArea4 = itemTemplateModel.getTitleArea();
                // The area code is set only when it is non-empty, and the origin only when the
                // area code was set and the origin is also non-empty. With an empty area code
                // neither is set, even if an origin exists.
                if (titleArea4 != null && (uts = titleArea4.getUts()) != null) {
                    String areaCode = uts.getAreaCode();
                    if (areaCode != null && areaCode.length() > 0) {
                        // Kinds 6 and 7 on the providers only tell instances apart. Both return
                        // the captured value.
                        areaBuilder.areaCode = new StringProvider(areaCode, 6);
                        String origin = uts.getOrigin();
                        if (origin != null && origin.length() > 0) {
                            // The provider keeps the whole tracking record and reads its origin
                            // when the builder asks, not now.
                            areaBuilder.origin = new OriginProvider(uts, 6);
                        }
                    }
                }
                // The click opens the title's shortcut landing URL via the image view's context.
                areaBuilder.clickListener = new LinkClickListener(appCompatImageView, itemTemplateModel, 1);
                // Build runs only after every field on the builder is assigned, so it sees the
                // full configuration.
                areaBuilder.build();
                return Unit.INSTANCE;
            default:
                RelativeLayout relativeLayout = (RelativeLayout) parent;
                ItemTemplateModel itemTemplateModel2 = this.binding;
                TitleComponentModel titleArea = itemTemplateModel2.getTitleArea();
                // Replaces the row's click accessibility label with the first title line, a space,
                // and a string resource from the row's context. No custom command is supplied.
                androidx.core.view.ViewCompat.replaceAccessibilityAction(relativeLayout, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, (titleArea != null ? titleArea.getTitle1() : null) + ' ' + relativeLayout.getContext().getString(2131886242), null);
                AreaBuilder areaBuilder2 = new AreaBuilder(relativeLayout);
                TitleComponentModel titleArea5 = itemTemplateModel2.getTitleArea();
                if (titleArea5 != null && (uts = titleArea5.getUts()) != null) {
                    String areaCode2 = uts.getAreaCode();
                    if (areaCode2 != null && areaCode2.length() > 0) {
                        areaBuilder2.areaCode = new StringProvider(areaCode2, 7);
                        String origin2 = uts.getOrigin();
                        if (origin2 != null && origin2.length() > 0) {
                            areaBuilder2.origin = new OriginProvider(uts, 7);
                        }
                    }
                }
                areaBuilder2.clickListener = new SectionClickListener(relativeLayout, 4, itemTemplateModel2);
                // Build runs last here too, after the area code, origin and click listener are
                // set.
                areaBuilder2.build();
                return Unit.INSTANCE;
        }
    }
}
