/*
 * Binds the shortcut row of a section header: the header's shortcut text view gets the title's
 * shortcut text, and the LinearLayout passed in is wired through AreaBuilder with tracking data
 * and a LinkClickListener3 that opens the shortcut landing URL. Type 0 and any other type run the
 * same steps and differ only in the codes handed to StringProvider and OriginProvider (4 or 9) and
 * to LinkClickListener3 (0 or 1).
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.widget.LinearLayout;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import tracking.AreaBuilder;
import app.ui.binding.ItemCardInfoBinding2;
import kotlin.jvm.functions.Function1;
import app.home.model2.TitleComponentModel;

import kotlin.Unit;

public final class TextBindingFunction implements Function1 {
    public final int type;
    public final ItemCardInfoBinding2 header;
    public final TitleComponentModel title;

    public TextBindingFunction(ItemCardInfoBinding2 headerBinding, TitleComponentModel titleComponentModel, int i10) {
        this.type = i10;
        this.header = headerBinding;
        this.title = titleComponentModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                LinearLayout linearLayout = (LinearLayout) obj;
                this.header.shortcutTextView.setText(this.title.getShortcutText());
                AreaBuilder areaBuilder = new AreaBuilder(linearLayout);
                UTSTrackingDataV2 uts = this.title.getUts();
                // The area code is attached only when tracking data exists and its area code is
                // non-empty; origin only after that and when it is non-empty too. Example:
                // areaCode "" with origin "x" attaches neither.
                if (uts != null) {
                    String areaCode = uts.getAreaCode();
                    if (areaCode != null && areaCode.length() > 0) {
                        areaBuilder.areaCode = new StringProvider(areaCode, 4);
                        String origin = uts.getOrigin();
                        if (origin != null && origin.length() > 0) {
                            areaBuilder.origin = new OriginProvider(uts, 4);
                        }
                    }
                }
                areaBuilder.clickListener = new LinkClickListener3(linearLayout, this.title, 0);
                // build runs after every field is set, so the builder gets the listener and the
                // tracking values.
                areaBuilder.build();
                return Unit.INSTANCE;
            default:
                LinearLayout linearLayout2 = (LinearLayout) obj;
                this.header.shortcutTextView.setText(this.title.getShortcutText());
                AreaBuilder areaBuilder2 = new AreaBuilder(linearLayout2);
                UTSTrackingDataV2 uts2 = this.title.getUts();
                // Same checks as in type 0, with codes 9 and 1 in place of 4 and 0.
                if (uts2 != null) {
                    String areaCode2 = uts2.getAreaCode();
                    if (areaCode2 != null && areaCode2.length() > 0) {
                        areaBuilder2.areaCode = new StringProvider(areaCode2, 9);
                        String origin2 = uts2.getOrigin();
                        if (origin2 != null && origin2.length() > 0) {
                            areaBuilder2.origin = new OriginProvider(uts2, 9);
                        }
                    }
                }
                areaBuilder2.clickListener = new LinkClickListener3(linearLayout2, this.title, 1);
                areaBuilder2.build();
                return Unit.INSTANCE;
        }
    }
}
