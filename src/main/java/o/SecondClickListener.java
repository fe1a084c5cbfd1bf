package o;

import android.view.View;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The search screen's second tab (QR code): starts the QR code scan. */
public final class SecondClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    public SecondClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.triggerQrScan(activity);
    }
}
