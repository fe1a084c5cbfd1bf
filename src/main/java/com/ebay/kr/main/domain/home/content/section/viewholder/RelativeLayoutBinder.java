/*
 * Binds a shortcut RelativeLayout from a banner template's title area and serves as the Function1
 * handed to ViewUtils.setVisibleOrGone. Kind 0 sets up tracking and a LinkClickListener2 click.
 * Any other kind does the same with its own provider kinds, and it also relabels the accessibility
 * click action and sets the content description to the shortcut text. Tracking gets an area code
 * only when it is non-empty, and an origin only when both the area code and the origin are
 * non-empty. Each branch returns Unit.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.widget.RelativeLayout;

import app.home.model2.BannerTemplateModel;
import app.home.model2.TitleComponentModel;

import tracking.AreaBuilder;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.functions.Function1;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Unit;

public final class RelativeLayoutBinder implements Function1 {
    public final int kind;
    public final BannerTemplateModel model;

    public RelativeLayoutBinder(BannerTemplateModel bannerTemplateModel, int kind) {
        this.kind = kind;
        this.model = bannerTemplateModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the RelativeLayout being bound; any other view type throws
        // ClassCastException.
        RelativeLayout actionLayout = (RelativeLayout) obj;
        switch (this.kind) {
            case 0: {
                AreaBuilder bind = new AreaBuilder(actionLayout);
                TitleComponentModel titleArea = this.model.getTitleArea();
                if (titleArea != null) {
                    UTSTrackingDataV2 titleUts = titleArea.getUts();
                    if (titleUts != null) {
                        String areaCode = titleUts.getAreaCode();
                        if (areaCode != null && areaCode.length() > 0) {
                            bind.areaCode = new StringProvider(areaCode, 1);
                            String origin = titleUts.getOrigin();
                            if (origin != null && origin.length() > 0) {
                                bind.origin = new OriginProvider(titleUts, 1);
                            }
                        }
                    }
                }
                // Clicks open the shortcut landing URL through LinkClickListener2 kind 0.
                bind.clickListener = new LinkClickListener2(actionLayout, this.model, 0);
                bind.build();
                return Unit.INSTANCE;
            }
            default: {
                // Replaces the label of the standard click accessibility action with title1, a
                // space and a string resource, e.g. the title "Deals" gives "Deals " followed by
                // that string; the command passed is null.
                AccessibilityNodeInfoCompat.AccessibilityActionCompat role = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;
                StringBuilder sb2 = new StringBuilder();
                TitleComponentModel titleArea2 = this.model.getTitleArea();
                sb2.append(titleArea2 != null ? titleArea2.getTitle1() : null);
                sb2.append(' ');
                sb2.append(actionLayout.getContext().getString(2131886242));
                androidx.core.view.ViewCompat.replaceAccessibilityAction(actionLayout, role, sb2.toString(), null);
                AreaBuilder bind2 = new AreaBuilder(actionLayout);
                TitleComponentModel titleArea3 = this.model.getTitleArea();
                if (titleArea3 != null) {
                    UTSTrackingDataV2 uts = titleArea3.getUts();
                    if (uts != null) {
                        String areaCode2 = uts.getAreaCode();
                        if (areaCode2 != null && areaCode2.length() > 0) {
                            bind2.areaCode = new StringProvider(areaCode2, 3);
                            String origin2 = uts.getOrigin();
                            if (origin2 != null && origin2.length() > 0) {
                                bind2.origin = new OriginProvider(uts, 3);
                            }
                        }
                    }
                }
                // The click listener is kind 1, for which LinkClickListener2 runs the same URL
                // steps as for kind 0.
                bind2.clickListener = new LinkClickListener2(actionLayout, this.model, 1);
                bind2.build();
                TitleComponentModel titleArea4 = this.model.getTitleArea();
                // The content description is the shortcut text, or null when there is no title
                // area.
                actionLayout.setContentDescription(titleArea4 != null ? titleArea4.getShortcutText() : null);
                return Unit.INSTANCE;
            }
        }
    }
}
