/*
 * Opens the scan screen with symbology extras, checks the instruction text those extras select,
 * then calls onScanStatusUpdate directly with a map shaped like the scanner's report, so no camera
 * is involved. The map's FoundBarcodes key carries the found set, and Guidance carries a guidance
 * code.
 */
package com.ebay.kr.ralmelix.search.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.ebay.kr.ralmelix.R;
import com.ebay.redlasersdk.BarcodeResult;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The barcode scan screen: its extras choose the symbologies, and a found barcode ends the scan. */
@RunWith(RobolectricTestRunner.class)
public class RedLaserSDKTest {

    private static RedLaserSDK open(Intent intent) {
        // setup() brings the scanner to resumed state, so its instruction text is already set from
        // the intent extras.
        return Robolectric.buildActivity(RedLaserSDK.class, intent).setup().get();
    }

    private static Map<String, Object> found() {
        Map<String, Object> status = new HashMap<>();
        // A one-element set holding a single result is what counts as a found barcode here.
        status.put("FoundBarcodes", Collections.singleton(new BarcodeResult("8801234567890")));
        return status;
    }

    @Test
    public void qrScanShowsTheQrHintAndEndsOnTheFirstBarcode() {
        RedLaserSDK scanner = open(new Intent().putExtra(RedLaserSDK.QRCODE_KEY, true));
        assertEquals("QRCode를 자동으로 인식합니다.",
                ((TextView) scanner.findViewById(R.id.instructionText)).getText().toString());

        // With no multi-scan extra, one found barcode ends the screen and sets RESULT_OK.
        scanner.onScanStatusUpdate(found());

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultCode());
    }

    @Test
    public void multiScanKeepsScanningAndGuidanceIsShown() {
        RedLaserSDK scanner = open(new Intent()
                .putExtra(RedLaserSDK.EAN13_KEY, true)
                .putExtra("intent_multi_scan", true));
        assertEquals("바코드를 자동으로 인식합니다.",
                ((TextView) scanner.findViewById(R.id.instructionText)).getText().toString());

        Map<String, Object> status = found();
        // The guidance value is passed as it stands; only the text it leads to is checked.
        status.put("Guidance", 1);
        scanner.onScanStatusUpdate(status);

        // With intent_multi_scan set, a found barcode does not finish the screen.
        assertFalse(scanner.isFinishing());
        assertEquals(scanner.getText(R.string.guidanceClose).toString(),
                ((TextView) scanner.findViewById(R.id.guidanceText)).getText().toString());
    }
}
