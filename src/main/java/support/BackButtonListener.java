package support;

import android.view.View;

import com.ebay.kr.ralmelix.common.KakaotalkWebViewActivity;

/** The Kakaotalk web screen's back button: goes back in the page history, closing the screen at its start. */
public final class BackButtonListener implements View.OnClickListener {
    private final KakaotalkWebViewActivity activity;

    public BackButtonListener(KakaotalkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        KakaotalkWebViewActivity.tryGoBack(activity);
    }
}
