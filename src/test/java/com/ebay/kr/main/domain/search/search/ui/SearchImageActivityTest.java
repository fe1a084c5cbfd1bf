package com.ebay.kr.main.domain.search.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.mage.common.permission.PermissionActivity;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image search, opened by the app's image search link: it asks for the camera before its preview. */
@RunWith(RobolectricTestRunner.class)
public class SearchImageActivityTest {

    @Test
    public void imageSearchLinkOpensTheScreenWhichAsksForTheCamera() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        UrlExecutorFactory.instance.resolveExecutorFromString(caller, "ralmelix://search?type=image", false, false).execute(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(SearchImageActivity.class.getName(), intent.getComponent().getClassName());

        SearchImageActivity screen = Robolectric.buildActivity(SearchImageActivity.class, intent).setup().get();

        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertTrue(Arrays.asList(ask.getStringArrayExtra("IE_REQUEST_PERMISSIONS")).contains(Manifest.permission.CAMERA));
    }
}
