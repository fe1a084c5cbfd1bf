// Stand-in for the RedLaser barcode SDK (com.ebay.redlasersdk), which no registry serves: the
// scanner screen that subclasses extend. There is no camera scanner here, so no barcode is ever
// found; doneScanning returns what was found (nothing) in "com.ebay.redlasersdk.results".
package com.ebay.redlasersdk;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class BarcodeScanActivity extends Activity {
    protected BarcodeTypes enabledTypes = new BarcodeTypes();
    protected final Set<BarcodeResult> foundBarcodes = new LinkedHashSet<>();

    /** A camera error. */
    protected void onError(int error) {
    }

    /** Scanner status: "FoundBarcodes" (Set of BarcodeResult) and "PartialBarcode". */
    protected void onScanStatusUpdate(Map<String, Object> status) {
    }

    /** "orientationPortrait" or "orientationLandscape". */
    public String getOrientationSetting() {
        return "orientationPortrait";
    }

    public void doneScanning() {
        Intent result = new Intent();
        result.putParcelableArrayListExtra("com.ebay.redlasersdk.results", new ArrayList<>(foundBarcodes));
        setResult(RESULT_OK, result);
        finish();
    }
}
