package common;

import android.view.View;

import com.ebay.kr.ralmelix.search.cpp.CppActivity;

/** The category screen's best tab: shows the best item rows. */
public class TabBestClickListener implements View.OnClickListener {
    private final CppActivity activity;

    public TabBestClickListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CppActivity.showBest(activity);
    }
}
