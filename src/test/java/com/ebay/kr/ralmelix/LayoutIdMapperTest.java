/*
 * Reads the integer LayoutIdMapper.layoutIds holds for the key layout/category_fragment_0. It then
 * checks through the app's Resources that this id is a layout resource named category_fragment,
 * and inflates it with no parent to show the id is usable at run time.
 */
package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data binding layout map's numeric ids name the app's layouts, which inflate. */
@RunWith(RobolectricTestRunner.class)
public class LayoutIdMapperTest {

    @Test
    public void layoutTagsResolveToTheirPinnedLayouts() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        // The cast unboxes the map's value, so a missing key gives null and a NullPointerException
        // here instead of an assertion failure.
        int id = (Integer) LayoutIdMapper.layoutIds.get("layout/category_fragment_0");

        assertEquals("layout", resources.getResourceTypeName(id));
        assertEquals("category_fragment", resources.getResourceEntryName(id));
        assertNotNull(LayoutInflater.from(context).inflate(id, null));
    }
}
