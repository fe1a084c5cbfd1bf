/*
 * Writes a String key and its List value into the view model's couponResponseMap, for use as a
 * map-filling callback.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ContentMapPutAction implements kotlin.jvm.functions.Function2 {

    public final ContentViewModel viewModel;

    public ContentMapPutAction(ContentViewModel contentViewModel) {
        this.viewModel = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of other types throw ClassCastException here, before the map is touched.
        String str = (String) obj;
        List list = (List) obj2;
        Map map = this.viewModel.couponResponseMap;
        // When couponResponseMap is null, the pair is dropped and the call still returns Unit.
        if (map != null) {
            map.put(str, list);
        }
        return Unit.INSTANCE;
    }
}
