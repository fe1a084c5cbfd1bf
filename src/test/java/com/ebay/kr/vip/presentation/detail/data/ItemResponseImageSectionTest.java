/*
 * Checks that ItemResponse.buildItemList skips an image module whose IMAGE section comes without
 * section data and still builds the modules after it. Each test uses build to parse, with Gson, a
 * page that has the given image template first and a LIGHT_DIVIDER module second.
 */
package com.ebay.kr.vip.presentation.detail.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import viewdata.DividerViewData;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The item page's list build: an image module whose section arrives without section data adds
 * nothing, and the modules after it are still built.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemResponseImageSectionTest {

    private static List<Object> build(String imageTemplateCode) {
        // The image section carries only its sectionType, so every other section field is absent.
        String json = "{\"page\":{\"moduleList\":["
                + "{\"templateCode\":\"" + imageTemplateCode + "\",\"data\":[{\"sectionType\":\"IMAGE\"}]},"
                + "{\"templateCode\":\"LIGHT_DIVIDER\",\"data\":[{\"sectionType\":\"DIVIDER\"}]}]}}";
        return new Gson().fromJson(json, ItemResponse.class).buildItemList();
    }

    @Test
    public void normalImageSectionWithoutDataLeavesTheRestOfThePage() {
        List<Object> items = build("PRODUCTIMG_NORMAL");

        // The list holds one item, not two: the image module added nothing and the divider gave
        // its shared view data.
        assertEquals(1, items.size());
        assertEquals(DividerViewData.INSTANCE, items.get(0));
    }

    @Test
    public void dividedImageSectionWithoutDataLeavesTheRestOfThePage() {
        List<Object> items = build("PRODUCTIMG_DIVIDED");

        assertEquals(1, items.size());
        assertEquals(DividerViewData.INSTANCE, items.get(0));
    }
}
