/*
 * Drives the location popup under Robolectric. Each test writes or removes the saved location
 * under the lastLocation preference key, then opens the popup with an intent carrying a result
 * type and a callback name. It taps controls by their visible text through Finger and reads the
 * result code, result extras and finishing state off the activity's shadow. The saved location is
 * stored before the popup is built, because the shown-text assertions follow setup directly. One
 * test recreates the activity before tapping, to check that the callback extra still reaches the
 * result.
 */
package com.ebay.kr.gmarketui.main.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.common.AppSettings;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMyPosition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import testsupport.Finger;

/** The location popup: it shows the saved location and hands the chosen one back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectDialogTest {

    /**
     * Builds the popup through create, start and resume with the extras these tests share; the
     * callback value is what the result intent is expected to echo back.
     */
    private static LocationSelectDialog open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationSelectDialog.class)
                .putExtra("type", "result")
                .putExtra("callback", "onLocation");
        return Robolectric.buildActivity(LocationSelectDialog.class, intent).setup().get();
    }

    @Test
    public void savedLocationIsShownAndSelectingItHandsItBack() {
        DeliveryMyPosition saved = new DeliveryMyPosition();
        saved.fullName = "서울 강남구 역삼동";
        saved.name = "역삼동";
        saved.zipcode = "06236";
        saved.latitude = 37.5;
        saved.longitude = 127.03;
        // Stored as JSON before the popup is built, so the text view already shows it right after
        // setup.
        AppSettings.getInstance().putString("lastLocation", saved.toJson());
        LocationSelectDialog popup = open();

        assertEquals("서울 강남구 역삼동", ((TextView) popup.findViewById(R.id.tv_current_location)).getText().toString());
        Finger.tap("현재 위치 선택");

        ShadowActivity shown = shadowOf(popup);
        assertEquals(Activity.RESULT_OK, shown.getResultCode());
        Intent result = shown.getResultIntent();
        assertEquals("서울 강남구 역삼동", result.getStringExtra("fullName"));
        assertEquals("06236", result.getStringExtra("zipcode"));
        assertEquals("onLocation", result.getStringExtra("callback"));
        assertTrue(popup.isFinishing());
    }

    @Test
    public void afterARotationTheChosenLocationIsStillHandedBack() {
        DeliveryMyPosition saved = new DeliveryMyPosition();
        saved.fullName = "서울 강남구 역삼동";
        saved.name = "역삼동";
        saved.zipcode = "06236";
        AppSettings.getInstance().putString("lastLocation", saved.toJson());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationSelectDialog.class)
                .putExtra("type", "result")
                .putExtra("callback", "onLocation");
        // recreate tears the activity down and builds a new one from the same intent, and get then
        // returns that new instance, so the tap lands on it.
        LocationSelectDialog popup = Robolectric.buildActivity(LocationSelectDialog.class, intent).setup().recreate().get();

        Finger.tap("현재 위치 선택");

        ShadowActivity shown = shadowOf(popup);
        assertEquals(Activity.RESULT_OK, shown.getResultCode());
        assertEquals("onLocation", shown.getResultIntent().getStringExtra("callback"));
    }

    @Test
    public void withoutALocationOrAQueryNothingIsChosen() {
        // The app's preferences outlive a test (PrefsStore holds them), so no saved location is left over.
        PrefsStore.getPrefs().edit().remove("lastLocation").commit();
        LocationSelectDialog popup = open();
        assertEquals("위치를 설정해주세요.", ((TextView) popup.findViewById(R.id.tv_current_location)).getText().toString());

        Finger.tap("현재 위치 선택");
        // With no location to hand back, the search tap with an empty query is what raises the
        // toast, and the popup must stay open.
        Finger.tap("검색");

        assertEquals("동(읍/면/가)명으로 검색어를 입력하세요.", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isFinishing());
    }
}
