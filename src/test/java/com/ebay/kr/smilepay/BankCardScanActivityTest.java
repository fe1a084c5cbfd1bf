package com.ebay.kr.smilepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The card scan screen: without the card engine's native library it says it cannot be used for now and hands back a cancel. */
@RunWith(RobolectricTestRunner.class)
public class BankCardScanActivityTest {

    /** The page that asks for a card scan. */
    public static class Caller extends AppCompatActivity {
    }

    @Test
    public void scanWithoutCardEngineEndsWithTemporaryErrorAndCancel() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        BankCardScanActivity.start(caller, BankCardScanActivity.REQUEST_CODE, "app://card?callback=onCardScanned");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals("onCardScanned", intent.getStringExtra(BankCardScanActivity.EXTRA_DATA_FUNCTION));

        BankCardScanActivity scan = Robolectric.buildActivity(BankCardScanActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("일시적인 오류로 사용할 수 없습니다. 잠시 후 다시 시도해주세요", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }
}
