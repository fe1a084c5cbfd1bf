package o;

import android.view.View;

import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The search screen's third tab (barcode): starts the barcode scan. */
public final class ThirdClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    public ThirdClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.triggerBarcodeScan(activity);
    }
}
