/*
 * Rewrites cart header modules after an add-to-cart event. From a mixed module list it keeps only
 * the header entries and stamps each one with the event's post-add text and image.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse;
import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleHeaderResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CartEventUpdater {
    public static List applyAddCartEvent(List list, boolean skipUpdate, BaseCartResponse.AddCartEvent.GeneralEvent generalEvent) {
        if (!skipUpdate) {
            if (list == null) {
                return null;
            }
            // The result holds only the headers. For example, [header, banner, header] becomes the
            // two headers. Those same objects are mutated, so the input list sees the new text and
            // image too.
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (obj instanceof GeneralCartStaticModuleHeaderResponse) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                GeneralCartStaticModuleHeaderResponse generalCartStaticModuleHeaderResponse = (GeneralCartStaticModuleHeaderResponse) it.next();
                generalCartStaticModuleHeaderResponse.setCartText(generalEvent.getAfterAddCartText());
                generalCartStaticModuleHeaderResponse.setImageUrl(generalEvent.getImage());
            }
            return arrayList;
        }
        // With skipUpdate set, the list is returned untouched, even when it is null.
        return list;
    }
}
