/*
 * Receives a WebView script's result string and forwards it to one of four static sinks on the
 * player activity, chosen by kind: 0, 1, 2 or any other value.
 */
package app.pip;

import android.webkit.ValueCallback;

import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity;

public final class PipScriptCallback implements ValueCallback<String> {

    public final int kind;

    public PipScriptCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        switch (kind) {
            case 0 -> PipPlayerActivity.pipModeChangedSinkA(value);
            case 1 -> PipPlayerActivity.pipButtonVisibleSinkB(value);
            case 2 -> PipPlayerActivity.pipModeChangedSinkC(value);
            default -> PipPlayerActivity.pipButtonVisibleSinkZ(value);
        }
    }
}
