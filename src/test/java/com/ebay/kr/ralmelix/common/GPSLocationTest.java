package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GPS / voice search / intro page screen, started with no search of either kind: it opens the intro page it is handed. */
@RunWith(RobolectricTestRunner.class)
public class GPSLocationTest {

    @Test
    public void opensTheIntroPageItIsHanded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GPSLocation.class)
                .putExtra(GPSLocation.EVENT_TYPE_KEY, new boolean[] {false, false, false})
                .putExtra(GPSLocation.INTRO_URL_KEY, "https://m.shopmall.co.example/intro");

        GPSLocation screen = Robolectric.buildActivity(GPSLocation.class, intent).setup().get();

        WebView page = screen.findViewById(R.id.location_webview);
        assertEquals("https://m.shopmall.co.example/intro", shadowOf(page).getLastLoadedUrl());
    }
}
